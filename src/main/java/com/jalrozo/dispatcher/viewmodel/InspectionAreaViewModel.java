/*
 * Pages through the charge work orders of one area for an activity: the constructor reads the area
 * number and type from the launching intent, and type 1 marks the list as "out". Pull-down resets
 * to page 1, pull-up moves to the next page, and a search stores the keyword and restarts; all
 * three call chargeWorkOrderList, which replaces the single in-flight request. Results build up in
 * one list that is handed whole to the view, and a failed later page rolls the page number back.
 * The nested ItemPresenter formats each row and, after a confirm dialog, accepts an order, then
 * closes claim screens and posts a refresh event.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityInspectionAreaBinding;
import com.jalrozo.dispatcher.databinding.ItemWaitAppointBinding;
import com.jalrozo.dispatcher.event.RefreshSchedulerTaskEvent;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.TimeUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.LoadDatasView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectionAreaViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private Context context;
    private ActivityInspectionAreaBinding binding;
    private BaseSubscribe subscribe;
    /**
     * Page last requested; starts at 1 and returns to 1 on pull-down and on search.
     */
    private int mPage = 1;
    private LoadDatasView mView;
    /**
     * currentPage and totalPages are copied from the last successful response; both stay 0 until
     * one arrives.
     */
    private int currentPage;
    private int totalPages;
    private final String mAreaNo;
    private final int mStatus;
    private String mStationName;
    boolean isOut;

    public InspectionAreaViewModel(Context context, ViewDataBinding binding, IView view) {
        this.context = context;
        this.binding = (ActivityInspectionAreaBinding) binding;
        mView = (LoadDatasView) view;

        // The context must be an Activity, since its launching intent supplies the area and type.
        Intent intent = ((Activity) this.context).getIntent();
        mAreaNo = intent.getStringExtra("areaNo");
        // Type defaults to 0 when the extra is missing and is sent as the status in every request.
        mStatus = intent.getIntExtra("type", 0);

        // True only for type 1; exposed through isOut for choosing which electricity value a row
        // shows.
        isOut = mStatus == 1 ? true : false;
    }

    public PullToRefreshBase.OnRefreshListener2 getOnRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                mPage = 1;
                chargeWorkOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Page moves up before the check, which compares the last response's page numbers.
                // Example: a last response of page 3 of 3 posts noMoreData and sends no request.
                // The post runs it after this callback returns.
                mPage++;
                if (currentPage >= totalPages) {
                    binding.refreshView.post(() -> mView.noMoreData());
                } else {
                    chargeWorkOrderList();
                }
            }
        };
    }
    
    public SearchView.TextChangeListener getTextChangeListener() {
        return new SearchView.TextChangeListener() {
            @Override
            public void change(String content) {
            }

            @Override
            public void search(String keyWord) {
                // The keyword is kept so that later page requests use it. Every search restarts at
                // page 1.
                mStationName = keyWord;

                mPage = 1;
                chargeWorkOrderList();
            }
        };
    }

    public boolean isOut() {
        return isOut;
    }

    /**
     * Replaces any earlier request, with this class as the callback.
     */
    public void chargeWorkOrderList() {
        if (subscribe != null) {
            subscribe.unSubscribe();
        }
        subscribe = new BaseSubscribe<>(this);
        // An empty or null keyword is sent as null, so no name filter applies.
        if(TextUtils.isEmpty(mStationName)){
            HttpManager.getInstance().chargeWorkOrderList(mAreaNo, mStatus,null,mPage,subscribe);
        }else {
            HttpManager.getInstance().chargeWorkOrderList(mAreaNo, mStatus,mStationName,mPage,subscribe);
        }
    }

    /**
     * All loaded pages; the same list instance is passed to updatas every time.
     */
    private ArrayList data = new ArrayList();

    @Override
    public void onSuccess(Object o) {
        // Any other result, null included, shows the no-data state.
        if (o instanceof WaitAppointOrder.PageInfoBean) {
            mView.showContent();
            WaitAppointOrder.PageInfoBean result = (WaitAppointOrder.PageInfoBean) o;
            currentPage = result.getPage();
            totalPages = result.getTotalPages();
            // A page-1 response clears the list first, so a refresh or a new search never appends
            // to old rows.
            if (mPage == 1) {
                data.clear();
            }
            if (result.getResultList() != null) {
                data.addAll(result.getResultList());
            }

            // Shows no-data for an empty list, yet still passes the empty list to updatas.
            if ((data.size()) == 0) {
                mView.showNoData();
            }

            mView.updatas(data);
        } else {
            mView.showNoData();
        }
    }

    @Override
    public void onError(Object error) {
        binding.refreshView.onRefreshComplete();
        // A failed later page moves mPage back so the next pull-up retries the same page, and
        // shows a toast. Example: page 3 fails, mPage returns to 2, and the next pull-up asks for
        // 3 again. A first-page failure shows the network error view instead.
        if(mPage>1){
            mPage--;
            ToastUtils.showLongToast(context, "加载失败");
        }else {
            mView.showNetError(error);
        }
    }

    @Override
    public void destroy() {
        if (subscribe != null) {
            subscribe.unSubscribe();
        }
    }

    /**
     * Row decorator and accept flow in one object: chargeWorkOrderId holds the id of the last
     * tapped row and mDialog its confirm dialog.
     */
    public static class ItemPresenter implements BaseViewAdapter.Decorator, ViewModel, OnResultCallBack, CommonDialog.OnFetchViewListener, View.OnClickListener {

        private Context mContext;
        private CommonDialog mDialog;
        private String chargeWorkOrderId;
        private BaseSubscribe mSubscribe;
        boolean isOut;

        public ItemPresenter(Context mContext, boolean isOut) {
            this.mContext = mContext;
            this.isOut = isOut;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int type) {
            ItemWaitAppointBinding binding = (ItemWaitAppointBinding) holder.getBinding();
            // The root's layout params must be MarginLayoutParams; each row gets 15dp side
            // margins.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
            lp.leftMargin = CommonUtils.dip2px(mContext, 15);
            lp.rightMargin = CommonUtils.dip2px(mContext, 15);
            WaitAppointOrder.PageInfoBean.ResultListBean mItem = binding.getItem();
            binding.getRoot().setLayoutParams(lp);
            // Scales the fraction to a percent with no decimals, e.g. 0.856 becomes "86" and shows
            // "电量:86%". Out lists use the end-of-charge value, the others the remaining value.
            String number = String.format("%.0f", isOut ? mItem.getEndChargeElectricity() * 100.0 : mItem.getRemainderElectricity() * 100.0);
            binding.carBtNumber.setText("电量:" + number + "%");
            binding.tvDispatcher.setText("领取");
            // Order status 0 shows the creation time; any other status shows the end-of-charge
            // time.
            String showTime = TimeUtils.getFriendlyTimeSpanByNow(mItem.getOrderStatus() == 0 ? mItem.getCreateTime() : mItem.getEndChargeTime());
            binding.orderTime.setText("工单时间:" + showTime);
            binding.tvDispatcher.setOnClickListener(view -> {
                // The id is read from the binding at click time, so a reused holder reports the
                // row it currently shows.
                chargeWorkOrderId = binding.getItem().getId();
                // This presenter is the dialog's view listener, so getContentView fills the
                // dialog.
                mDialog = CommonDialog.builder().setLayoutResource(R.layout.dialog_go_setting).isWrap(true).setCanceledOnTouchOutside(false)
                        .setContext(mContext).setThemeResId(R.style.BottomDialog).setWindowAnimations(R.style.DialogBottom).setOnFetchViewListener(this).build();
                mDialog.show();
            });
        }

        @Override
        public void getContentView(View contentView) {
            TextView mDialogContentTv = (TextView) contentView.findViewById(R.id.message_dialog);
            mDialogContentTv.setText("领取工单不再支持自主撤回！如需撤回请联系组长或管理员");
            // Both buttons route to onClick below.
            contentView.findViewById(R.id.cancel_dialog).setOnClickListener(this);
            contentView.findViewById(R.id.confirm_dialog).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel_dialog:
                    mDialog.cancel();
                    break;
                case R.id.confirm_dialog:
                    // The dialog closes first; then the accept request goes out with the stored
                    // id, and its result returns to this presenter.
                    mDialog.cancel();
                    mSubscribe = new BaseSubscribe<>(this);
                    HttpManager.getInstance().acceptChargeWorkOrder(chargeWorkOrderId, mSubscribe);
                    break;
            }
        }

        @Override
        public void onSuccess(Object result) {
            HttpResult httpResult = (HttpResult) result;
            // Only SUCCESS_CODE counts as accepted. Any other code closes nothing and shows no
            // message.
            if (httpResult.getCode() == Constant.SUCCESS_CODE) {

                // On success, every open activity whose class name contains "OrderClaimActivity"
                // is finished, a refresh event is posted, and the hosting activity (mContext must
                // be an Activity) closes too.
                List<Activity> mList = App.getInstance().activityList;

                for (Activity activity : mList) {
                    if (activity.getLocalClassName().contains("OrderClaimActivity")) {
                        activity.finish();
                    }
                }
                EventBus.getDefault().post(new RefreshSchedulerTaskEvent());

                ((Activity) mContext).finish();
            }
        }

        @Override
        public void onError(Object error) {
            // A failed accept only shows a short toast; the dialog is already closed.
            ToastUtils.showShortToast(mContext, "请求失败");
        }

        @Override
        public void destroy() {
            // Cancels the accept request if one was sent.
            if (mSubscribe != null) {
                mSubscribe.unSubscribe();
            }
        }
    }
}
