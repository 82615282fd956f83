/*
 * Loads the people available for one charge work order and filters them by search text.
 * getFreePeople requests nearby members for the stored city and order id, appends them to dataList
 * on the main thread, then chains into the current user's group-leader status. If that call
 * succeeds and the user is free, the user is appended too before the list is shown. SearchView
 * callbacks rebuild filterList from dataList, and refreshData clears everything and reloads.
 * mSubscribe holds the running chain so destroy can dispose it.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.databinding.FragmentFreePeopleBinding;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.model.pojo.GroupLeaderStatus;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.utils.CharacterParser;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.view.fragment.FreePeopleFragment;
import com.jalrozo.dispatcher.view.iview.FreePeopleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FreePeopleViewModel extends BaseViewModel implements ViewModel, SearchView.TextChangeListener {

    /**
     * Replaced on each getFreePeople call, so destroy disposes only the most recent chain.
     */
    Disposable mSubscribe;
    private FreePeopleView mView;
    private Context mContext;
    private List<FreePeople> dataList;
    private List<FreePeople> filterList;
    private String chargeWorkOrderId;
    private FragmentFreePeopleBinding mBinding;

    public FreePeopleViewModel(FreePeopleFragment view, String orderId, FragmentFreePeopleBinding binding) {
        mView = view;
        mContext = view.getActivity();
        chargeWorkOrderId = orderId;
        mBinding = binding;
        dataList = new ArrayList<>();
        filterList = new ArrayList<>();
        init();
    }

    private void init() {
        // Makes this object receive both search and change callbacks from the search view.
        mBinding.searchview.setTextChangeListener(this);
    }


    @Override
    public void destroy() {
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
            mSubscribe = null;
        }
    }

    public void getFreePeople() {
        //获取所有空闲人员
        mSubscribe = HttpManager.getInstance().mApiService
                .findNearbyMembers(App.pre.getCityId(), "" + chargeWorkOrderId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mListHttpResult -> {
                    // onRefreshComplete is called on the success, doOnError and final error paths,
                    // so the spinner stops whichever path the chain takes.
                    mBinding.recyclerview.onRefreshComplete();
                    List<FreePeople> data = null;
                    // If reading the data throws, data stays null, nothing is appended, and the
                    // chain still continues to the leader-status request.
                    try {
                        data = mListHttpResult.getData();
                    } catch (Exception mE) {
                        mE.printStackTrace();
                    }
                    if (data != null && !data.isEmpty()) {
                        // Results are appended, not replaced, so dataList must be cleared first,
                        // as refreshData does; otherwise entries are duplicated.
                        dataList.addAll(data);
                    }
                })
                .doOnError(mThrowable -> {
                    mBinding.recyclerview.onRefreshComplete();
                })
                .observeOn(Schedulers.io())
                .flatMap(mListHttpResult -> HttpManager.getInstance().mApiService.getGroupLeaderStatus(App.pre.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mO -> {
                    // Runs after the leader-status response, so dataList already holds the nearby
                    // members added in doOnNext.
                    mBinding.recyclerview.onRefreshComplete();
                    if (mO instanceof HttpResult) {
                        HttpResult mResult = (HttpResult) mO;
                        // Only SUCCESS_CODE is handled as success. Any other code shows the server
                        // message and leaves the list unchanged.
                        if (mResult.getCode() == Constant.SUCCESS_CODE) {
                            //获取当前用户状态，若当前用户空闲，将自己加入列表
                            GroupLeaderStatus mLeaderStatus = (GroupLeaderStatus) mResult.getData();
                            // Stores the user's inspection areas in a static field on CommonUtils,
                            // replaced on every successful load.
                            CommonUtils.mAreasBeanList = mLeaderStatus.getInspectionAreas();
                            if (mLeaderStatus.isIsFree()) {
                                FreePeople my = new FreePeople();
                                my.setUserId(App.pre.getId());
                                my.setUserName(App.pre.getUserName());
                                // The user's own entry takes its position from the coordinates
                                // last held in App's MLatLng.
                                my.setLongitude(App.getInstance().MLatLng.longitude);
                                my.setLatitude(App.getInstance().MLatLng.latitude);
                                dataList.add(my);
                            }
                            // The list is shown only if it holds at least one person, counting the
                            // current user added just above.
                            if (dataList.size() > 0) {
                                mView.showContent();
                                mView.updatas(dataList);
                            } else {
                                mView.showNoData();
                            }
                        } else {
                            ToastUtils.showShortToast(mContext, mResult.getMsg());
                        }
                    }
                }, mThrowable -> {
                    // An error from either request ends here. assignMemberFree(null) clears the
                    // member chosen in the activity.
                    mView.showNetError(mThrowable);
                    mBinding.recyclerview.onRefreshComplete();
                    ((PeopleSelectActivity) mContext).assignMemberFree(null);
                });
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return refreshView -> refreshData();
    }

    /**
     * The empty list is shown and the search box cleared before reloading, so old and filtered
     * rows are not shown during the request.
     */
    public void refreshData() {
        dataList.clear();
        mView.refresh();
        mView.updatas(dataList);
        mBinding.searchview.clear();
        getFreePeople();
    }


    @Override
    public void search(String keyword) {
        // Submitting a search uses the same filter as typing.
        change(keyword);
    }

    @Override
    public void change(String keyword) {
        // filterList is rebuilt from scratch on each call. An empty keyword matches every name,
        // because both contains and startsWith return true for an empty string.
        filterList.clear();
        //遍历当前数据源，若用户姓名包含关键字，则添加至过滤结果
        for (FreePeople mPeople : dataList) {
            String mName = mPeople.getUserName();
            // A person matches if the keyword appears anywhere in the name, or if
            // CharacterParser's getSelling form of the name starts with it.
            if (mName.contains(keyword) || CharacterParser.getInstance().getSelling(mName).startsWith(keyword)) {
                filterList.add(mPeople);
            }
            // These updates run once per person, so the final view state reflects filterList after
            // the last person. If dataList is empty, the view is left unchanged.
            mView.updatas(filterList);
            mView.refresh();
            if (filterList.isEmpty())
                mView.showNoData();
            else
                mView.showContent();
        }
    }
}
