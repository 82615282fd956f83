/*
 * Drives a duty-roster screen: the constructor fetches the city list, moves the city whose code
 * matches the stored city id to the front, and adds one tab per city. Selecting a tab or pulling
 * down resets paging and reloads page 1 of users for the selected city, while pulling up requests
 * the next page until a short page sets noMore. The page, noMore and dutyUser fields carry state
 * across requests, and currentItem indexes citys. getFooterLayout and getHeaderLayout must be
 * called before any refresh callback runs, because those layouts are used here without null
 * checks.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.ActivityDutyTableBinding;
import com.jalrozo.dispatcher.model.pojo.BaseResponse;
import com.jalrozo.dispatcher.model.pojo.City;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.DutyTableActivity;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.iview.DutyTableView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DutyTableViewModel extends BaseViewModel implements ViewModel {

    private DutyTableView mView;
    private ActivityDutyTableBinding mBinding;

    /**
     * Index of the selected tab. Tabs are added in citys order, so a tab position is also an index
     * into citys.
     */
    private int currentItem;
    /**
     * The city subscription is kept so destroy can cancel it.
     */
    private BaseSubscribe mCitySubscriber;
    /**
     * Cancelled before each new list request, so an older response cannot append to dutyUser, and
     * also cancelled in destroy.
     */
    private BaseSubscribe mDutySubscriber;
    Context mContext;
    FooterLayout mFooterLayout;
    private HeaderLayout mHeaderLayout;
    /**
     * Copy-on-write lets getCitys remove entries while iterating over the same list with for-each.
     */
    private CopyOnWriteArrayList<City> citys = new CopyOnWriteArrayList<>();
    /**
     * One-based page number sent to getRotas. It is overwritten from each response and decremented
     * when a load-more fails.
     */
    int page = 1;
    boolean noMore;
    List<User> dutyUser = new ArrayList<>();

    public DutyTableViewModel(ViewDataBinding binding, DutyTableActivity view) {
        mBinding = (ActivityDutyTableBinding) binding;
        mContext = view;
        mView = view;
        // Tabs appear only after this asynchronous request succeeds.
        getCitys();
    }

    public PullToRefreshBase.OnRefreshListener2 getOnRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // With no cities loaded, for example after a failed first request, pull-down
                // retries the city request instead of refreshData, which reads
                // citys.get(currentItem).
                if (citys.size() == 0) {
                    getCitys();
                } else {
                    refreshData();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // While more pages may exist, the page is advanced before the request, and onError
                // rolls it back if the request fails.
                if (!noMore) {
                    page++;
                    getDutyList(citys.get(currentItem).getCode());
                } else {
                    // With no more pages, only the footer is updated, posted to the list view's
                    // queue.
                    mBinding.dutyActivityPullRv.post(() -> mFooterLayout.completeSetText(mBinding.dutyActivityPullRv));
                }
            }
        };
    }


    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The activity is told the new position before the reload starts.
                currentItem = tab.getPosition();
                mView.getCurrentItem(currentItem);
                // The pull-to-refresh library's setRefreshing(true) also fires the pull-down
                // listener, so the list reloads once through that path; if a refresh is already
                // showing, refreshData is called directly.
                if (!mBinding.dutyActivityPullRv.isRefreshing())
                    mBinding.dutyActivityPullRv.setRefreshing(true);
                else
                    refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    /**
     * Resets to page 1 of the selected city. The cleared list is pushed to the view first, so rows
     * of the previous city disappear before the new response arrives.
     */
    public void refreshData() {
        noMore = false;
        dutyUser.clear();
        mView.onSuccess(dutyUser);
        mBinding.dutyActivityPullRv.post(() -> {
            mFooterLayout.pullDown();
        });
        page = 1;
        getDutyList(citys.get(currentItem).getCode());
    }

    public void getCitys() {
        mCitySubscriber = new BaseSubscribe<List<City>>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                citys.clear();
                citys.addAll((List<City>) o);
                // Example: cities with codes 1, 2, 3 and stored city id 2 give new_citys [2] and
                // citys [1, 3], which are rejoined as [2, 1, 3].
                List<City> new_citys = new ArrayList<>();
                for (City city : citys) {
                    if (city.getCode() == App.pre.getCityId()) {
                        new_citys.add(0,city);
                        citys.remove(city);
                    }
                }
                new_citys.addAll(citys);
                citys.clear();
                citys.addAll(new_citys);

                LogTool.e("------citys--->" + citys.toString());
                // Six or more cities switch the tabs to scrollable; fewer keep the default mode.
                if (citys.size() >= 6)
                    mBinding.dutyActivityTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                for (City city : citys)
                    mBinding.dutyActivityTab.addTab(mBinding.dutyActivityTab.newTab().setText(city.getName()));
                mView.getCities(citys);
                mBinding.dutyActivityTab.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Object e) {
                // On failure the view still receives the current list, which may be empty.
                mView.getCities(citys);
                mView.onFail(e);
            }
        });
        HttpManager.getInstance().getAllCtiys(mCitySubscriber);
    }

    public void getDutyList(int cityId) {
        if (mDutySubscriber != null)
            mDutySubscriber.unSubscribe();
        mDutySubscriber = new BaseSubscribe<BaseResponse<List<User>>>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (o instanceof BaseResponse) {
                    BaseResponse result = (BaseResponse) o;
                    // The page counter follows the page number the server reports.
                    page = result.getPage();
                    List<User> users = (List<User>) result.getResultList();
                    // Example: pageSize 10 with 7 users sets noMore. A full page of 10 leaves it
                    // false, so one more request may return an empty page.
                    if ((users == null) || (result.getPageSize() > users.size())) {
                        noMore = true;
                    }
                    // Pages that are null or empty add nothing, so rows already loaded stay on
                    // screen.
                    if (users != null && !users.isEmpty()) {
                        dutyUser.addAll(users);
                        mView.onSuccess(dutyUser);
                    }
                    // The no-data state is shown only when nothing has accumulated across all
                    // pages.
                    if (dutyUser.isEmpty()) {
                        mView.showNoData();
                    }
                    mHeaderLayout.completeSetTime(mBinding.dutyActivityPullRv);
                }
            }

            @Override
            public void onError(Object e) {
                // The refresh indicator is stopped here on error; on success completeSetTime is
                // called on the header instead.
                mBinding.dutyActivityPullRv.onRefreshComplete();
                // A failed load-more steps back one page so the next pull-up retries it and shows
                // a toast. A failed first page is reported through onFail.
                if (page > 1) {
                    page--;
                    ToastUtils.showShortToast(mContext, "加载更多失败");
                } else {
                    mView.onFail(e);
                }
            }
        });
        HttpManager.getInstance().getRotas(mDutySubscriber, cityId, page);
    }

    /**
     * Created lazily once and reused, so the pull-to-refresh view and the callbacks above share
     * one footer instance.
     */
    public FooterLayout getFooterLayout() {
        if (mFooterLayout == null) {
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    /**
     * Created lazily once, like the footer, so completeSetTime acts on the same header the view
     * shows.
     */
    public HeaderLayout getHeaderLayout() {
        if (mHeaderLayout == null) {
            mHeaderLayout = new HeaderLayout(mContext);
        }
        return mHeaderLayout;
    }

    @Override
    public void destroy() {
        // Cancels any pending city and duty requests so their callbacks no longer update the
        // binding after the screen is closed.
        if (mCitySubscriber != null)
            mCitySubscriber.unSubscribe();
        if (mDutySubscriber != null)
            mDutySubscriber.unSubscribe();
        if (dutyUser != null)
            dutyUser.clear();
    }
}
