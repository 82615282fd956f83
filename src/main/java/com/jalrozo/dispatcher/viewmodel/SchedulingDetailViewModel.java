/*
 * Loads the detail of one dispatch work order from the server and exposes it to data binding. The
 * order id is read once from the activity's intent. A pull-to-refresh gesture or a direct call to
 * loadData sends the request. On success the observable fields are filled, the operation log goes
 * to the view and content is shown. destroy cancels the stored request subscription when the
 * screen goes away.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.databinding.ObservableField;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.databinding.ActivitySchedulingBinding;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.activity.SchedulingActivity;
import com.jalrozo.dispatcher.view.iview.SchedulingActivityView;

import java.util.List;

public class SchedulingDetailViewModel extends BaseViewModel implements ViewModel {


    private SchedulingActivityView mView;
    private ActivitySchedulingBinding mBinding;
    /**
     * Observed by the layout and replaced with the whole response on each successful load.
     */
    public ObservableField<LeaderLookUpOrderDetail> data = new ObservableField<>();
    /**
     * Display label derived from the order's numeric status by setOrderStatus, set in the same
     * callback just before data.
     */
    public ObservableField<String> orderStatus = new ObservableField<>();

    private String mChargeWorkOrderId;
    private List<LeaderLookUpOrderDetail.OperationLogListBean> mList;
    private BaseSubscribe mLoadDataSubScribe;

    /**
     * The activity's intent should carry a chargeWorkOrderId extra; if it is absent the id is null
     * and is passed to the request unchanged.
     */
    public SchedulingDetailViewModel(SchedulingActivity mView, ActivitySchedulingBinding mBinding) {
        this.mChargeWorkOrderId = mView.getIntent().getStringExtra("chargeWorkOrderId");//调度单号
        this.mView = mView;
        this.mBinding = mBinding;

        init();

    }

    private void init() {

    }

    public PullToRefreshBase.OnRefreshListener getRefreshListener() {
        return refreshView -> {
            loadData();
        };
    }

    @Override
    public void destroy() {
        // Cancels the stored request subscription, if loadData has ever created one.
        if (mLoadDataSubScribe != null) mLoadDataSubScribe.unSubscribe();
    }

    public void loadData() {
        // Each call cancels and replaces the stored subscription, so only the most recent request
        // stays active.
        if (mLoadDataSubScribe != null) mLoadDataSubScribe.unSubscribe();
        mLoadDataSubScribe = new BaseSubscribe<LeaderLookUpOrderDetail>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object mO) {
                // The refresh indicator is stopped first, so it ends even when the payload is not
                // the expected type.
                mBinding.recyclerview.onRefreshComplete();
                if (mO instanceof LeaderLookUpOrderDetail) {
                    LeaderLookUpOrderDetail result = (LeaderLookUpOrderDetail) mO;
                    setOrderStatus(result);
                    data.set(result);
                    mList = result.getOperationLogList();
                    // A missing or empty operation log means upDatas is not called, so the view
                    // keeps whatever list it showed before.
                    if (mList != null && mList.size() > 0)
                        mView.upDatas(mList);
                }
                // Content is shown even when the payload type did not match.
                mView.showContent();
            }

            @Override
            public void onError(Object e) {
                // Errors only stop the refresh indicator; the previous data and status label stay
                // on screen.
                LogTool.e(e.toString());
                mBinding.recyclerview.onRefreshComplete();
            }
        });
        // The subscription is stored before the request starts, so destroy or the next loadData
        // can cancel it while it is pending.
        HttpManager.getInstance().getLeaderLookUpWorkOrderDetail(mLoadDataSubScribe, mChargeWorkOrderId);
    }

    private void setOrderStatus(LeaderLookUpOrderDetail mResult) {
        // Codes 1 to 11 each map to one fixed label; any other value, such as 0 or 12, falls to
        // the default label.
        switch (mResult.getChargeWorkOrderStatus()) {
            case 1:
                orderStatus.set("充电-待取车");
                break;
            case 2:
                orderStatus.set("充电-调度中");
                break;
            case 3:
                orderStatus.set("充电-待充电");
                break;
            case 4:
                orderStatus.set("充电中");
                break;
            case 5:
                orderStatus.set("调出-待指派");
                break;
            case 6:
                orderStatus.set("调出-待取车");
                break;
            case 7:
                orderStatus.set("调出-调度中");
                break;
            case 8:
                orderStatus.set("完成");
                break;
            case 9:
                orderStatus.set("已取消");
                break;
            case 10:
                orderStatus.set("充电-待开始");
                break;
            case 11:
                orderStatus.set("调出-待开始");
                break;
            default:
                orderStatus.set("未知");

        }


    }

}
