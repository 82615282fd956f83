/*
 * Drives the home station list: on construction it reads the saved habit code (0 to 3) to set the
 * selector label and the blue flag, disables the area selector, and starts a location request. A
 * successful fix stores the position in App, stops location and requests the city's areas, and the
 * area result re-enables the selector and hands the areas to the view. Station lists come from
 * getSortStations or getMySiteData, and getHabitData chooses between them by habit, with both
 * sending results to the view's upDatas or onFail. The search box listeners ask the view to
 * refresh, and destroy cancels whichever of the three requests exist.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentHomeBinding;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.SitsBean;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.iview.HomeFragmentView;
import com.jalrozo.dispatcher.view.iview.IView;

import java.util.List;

public class HomeViewModel extends BaseViewModel implements ViewModel, LocationCallBack, OnResultCallBack {
    /**
     * Selector label, set from the habit code in init and again in getHabitData for habit 2.
     */
    public final ObservableField<String> tvSelectHome = new ObservableField<>();
    public final ObservableField<String> areaHomeTxt = new ObservableField<>();
    /**
     * False only for habit 2; habits 0, 1 and 3 set it true, and any other code leaves the initial
     * true.
     */
    public final ObservableBoolean isShowBlue = new ObservableBoolean(true);
    private Context mContext;
    private FragmentHomeBinding mBinding;
    private HomeFragmentView mIView;
    /**
     * The requests in flight for areas, sorted stations and my sites; destroy unsubscribes each
     * one that is not null.
     */
    private BaseSubscribe mAreasSubscriber, mStationsSubscriber, mMySiteSubscriber;

    /**
     * Casts binding and iView to the home-specific types, so other types throw ClassCastException;
     * init runs last because it needs all three fields assigned.
     */
    public HomeViewModel(Context context, ViewDataBinding binding, IView iView) {
        mContext = context;
        mBinding = (FragmentHomeBinding) binding;
        mIView = (HomeFragmentView) iView;
        areaHomeTxt.set("全城");
        //初始化选中的选项
        init();
    }

    //初始化选中的选项
    private void init() {
        mIView.getPullToListView().getRefreshableView().setHeaderDividersEnabled(false);
        //设置分割线高度
        mIView.getPullToListView().getRefreshableView().setDividerHeight(CommonUtils.dip2px(mContext, 10));
        // Maps the habit code to the label; any code outside 0 to 3 leaves tvSelectHome unset.
        switch (App.pre.getMyHabit()) {
            case 0:
                isShowBlue.set(true);
                tvSelectHome.set("超停");
                break;
            case 1:
                isShowBlue.set(true);
                tvSelectHome.set("可租");
                break;
            case 2:
                isShowBlue.set(false);
                tvSelectHome.set("我的");
                break;
            case 3:
                isShowBlue.set(true);
                tvSelectHome.set("能源");
                break;
            default:
                break;
        }
        //防止没有获取到区域而点击事件
        mBinding.selectHome.setEnabled(false);
        //开始定位拿到经纬度加载区域数据
        startLocationAddGetData();
    }

    //开始定位拿到经纬度加载区域数据
    public void startLocationAddGetData() {
        // Passes this as the callback, so the result arrives in onLocationSuccess or
        // onLocationFail.
        MapLoader.getInstance().startLocation(this);
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        // A good fix resets the app's failure count to 0 before the position is stored.
        App.getInstance().setFaileCount(0);
        App.getInstance().setMLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        // Location stops after the first fix, so each startLocationAddGetData leads to a single
        // area request.
        MapLoader.getInstance().stopLocation();
        // The area request uses this class as its callback, so the outer onSuccess and onError
        // handle only areas; the station requests use their own anonymous callbacks.
        mAreasSubscriber = new BaseSubscribe(this);
        HttpManager.getInstance().getArea(mAreasSubscriber, App.pre.getCityId());
    }

    @Override
    public void onLocationFail(BDLocation location) {
        App.getInstance().goSetting();
    }

    /**
     * The unchecked cast assumes the area request delivers a List of Area.
     */
    @Override
    public void onSuccess(Object result) {
        //当区域加载完成后才允许点击
        mBinding.selectHome.setEnabled(true);
        //加载区域数据并进行请求
        mIView.setAreas((List<Area>) result);
    }

    @Override
    public void onError(Object error) {
        // Ending the pull-to-refresh here stops the spinner, which would otherwise keep running
        // after a failed area load.
        mIView.showNetError(error);
        mIView.getPullToListView().onRefreshComplete();
    }

    //按顺序获取站点数据
    public void getSortStations(String areaIds, String nvSiteStatus, String siteStyle, String keyword, int page) {
        // Each call cancels the previous request before replacing mStationsSubscriber.
        if (mStationsSubscriber != null) {
            mStationsSubscriber.unSubscribe();
        }
        // Both outcomes go straight to the view, not to this class's onSuccess or onError.
        mStationsSubscriber = new BaseSubscribe<SitsBean>(new OnResultCallBack<SitsBean>() {
            @Override
            public void onSuccess(SitsBean sitsBean) {
                mIView.upDatas(sitsBean);
            }

            @Override
            public void onError(Object error) {
                mIView.onFail(error);
            }
        });
        // City id and user id from App.pre are sent along with the caller's area, status, style,
        // keyword and page filters.
        HttpManager.getInstance().getSortStations(mStationsSubscriber, App.pre.getCityId(), App.pre.getId(), areaIds,
                nvSiteStatus, siteStyle, keyword, page);
    }

    //获取我的站点数据
    public void getMySiteData(String keyword, int page) {
        // Sends only keyword and page with the user id; no city, area or status filter is sent.
        mMySiteSubscriber = new BaseSubscribe<SitsBean>(new OnResultCallBack<SitsBean>() {
            @Override
            public void onSuccess(SitsBean sitsBean) {
                mIView.upDatas(sitsBean);
            }

            @Override
            public void onError(Object e) {
                mIView.onFail(e);
            }
        });
        HttpManager.getInstance().getMySite(mMySiteSubscriber, App.pre.getId(), keyword, page);
    }

    /**
     * 监听器编辑框监听事件
     */
    public TextWatcher getEditTextWatcher() {
        // Only onTextChanged acts; the other two callbacks are empty.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change: empty text, or text containing "搜索", shows the search icon
                // and refreshes the list; anything else shows the delete icon. Example: typing "A"
                // gives the delete icon, and clearing it gives the search icon plus a refresh. The
                // first child of searchRightIvHome must be an ImageView.
                if (s.toString().contains("搜索") || TextUtils.isEmpty(s.toString())) {
                    ((ImageView) mBinding.searchRightIvHome.getChildAt(0)).setImageResource(R.drawable.search);
                    //不管是主动删除还是清除，只要输入框为空，那么就进行搜索
                    mIView.setRefresh();
                } else {
                    ((ImageView) mBinding.searchRightIvHome.getChildAt(0)).setImageResource(R.drawable.delect);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * 监听器editText键盘上搜索
     */
    public TextView.OnEditorActionListener getOnEditorActionListener() {
        // Returns true, consuming the action, only for the IME search key; any other action
        // returns false and is left to default handling.
        return (textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mIView.setRefresh();
                // 剔除软键盘
                CommonUtils.closeKeyboard(mBinding.etSelectHomeMax);
                return true;
            }
            return false;
        };
    }

    /**
     * Habits 0 and 1 both call getStations and habit 3 calls getEnergyStations. Habit 2 is handled
     * here: the label and flag are reset, the area selector is disabled, and my sites load with
     * the current search text and the view's page. Any other code does nothing.
     */
    public void getHabitData() {
        int habitStyle = App.pre.getMyHabit();
        switch (habitStyle) {
            case 0:
                mIView.getStations();
                break;
            case 1:
                mIView.getStations();
                break;
            case 2:
                isShowBlue.set(false);
                //防止没有获取到区域而点击事件
                mBinding.selectHome.setEnabled(false);
                tvSelectHome.set("我的");
                //获取我的站点
                getMySiteData(mBinding.etSelectHomeMax.getText().toString(), mIView.getPage());
                break;
            case 3:
                mIView.getEnergyStations();
                break;
            default:
                break;
        }
    }

    //赋值区域的名字
    public void setAreasName(List<Area> mAreas, List<Integer> callSelectAreas) {
        //即使有areas属性不为0但还是要看习惯，因为我的不需要地区，调试可以的就是有数据，但是页面要显示全城
        if (App.pre.getMyHabit() == 2) {
            // Habit 2 needs no area, so the selector stays disabled and the label shows "全城"
            // whatever the lists hold.
            mBinding.selectHome.setEnabled(false);
            areaHomeTxt.set("全城");
            return;
        }
        // An empty area list returns early and leaves the label at its last value.
        if (mAreas.size() == 0) {
            return;
        }
        // Single selection: id 0 means the whole city; otherwise the matching area's name is
        // shown. Example: [5] with an area of id 5 shows that area's name. If no area matches, the
        // label keeps its previous value.
        if (callSelectAreas.size() == 1) {
            if (callSelectAreas.get(0) == 0) {
                areaHomeTxt.set("全城");
            } else {
                //单个选中
                Area area;
                for (int i = 0; i < mAreas.size(); i++) {
                    area = mAreas.get(i);
                    if (area.getId() == callSelectAreas.get(0)) {
                        areaHomeTxt.set(area.getName());
                    }
                }
            }
        } else {
            //多个选中
            Area area;
            // Multiple selection: only the first selected id is looked up, and its name gets the
            // suffix "等". Example: [3, 7] shows the name of area 3 followed by "等".
            for (int i = 0; i < mAreas.size(); i++) {
                area = mAreas.get(i);
                if (area.getId() == callSelectAreas.get(0)) {
                    areaHomeTxt.set(area.getName() + "等");
                }
            }
        }
    }

    //这个用来获取刚展示item的上面隐藏的位置
    public int getScrollY(ListView listView) {
        // An empty list has no first child and returns 0.
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        // Assumes every row is as tall as the first visible one. Example: position 3, height 200,
        // top -50 gives 50 + 600 = 650.
        return -top + firstVisiblePosition * c.getHeight();
    }

    @Override
    public void destroy() {
        // Each request is cancelled only if it was ever started.
        if (mAreasSubscriber != null) {
            mAreasSubscriber.unSubscribe();
        }
        if (mStationsSubscriber != null) {
            mStationsSubscriber.unSubscribe();
        }
        if (mMySiteSubscriber != null) {
            mMySiteSubscriber.unSubscribe();
        }
    }
}
