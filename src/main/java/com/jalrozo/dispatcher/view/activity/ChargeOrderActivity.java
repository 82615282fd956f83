/*
 * Hosts the charge dispatch work-order screen, and its view model receives the binding in init.
 * The title's right-hand text opens the canceled orders list, and WaitAppointOrder events update
 * the counts. When a launched screen returns RESULT_OK, this screen posts RefreshSchedulingEvent.
 */
package com.jalrozo.dispatcher.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityChargeOrderBinding;
import com.jalrozo.dispatcher.event.RefreshSchedulingEvent;
import com.jalrozo.dispatcher.model.pojo.WaitAppointOrder;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.ChargeOrderViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeOrderActivity extends BaseActivity<ActivityChargeOrderBinding, ChargeOrderViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_charge_order;
    }

    @Override
    public ChargeOrderViewModel getViewModel() {
        return new ChargeOrderViewModel(this);
    }

    @Override
    protected void setViewModel() {
        TitleViewModel mTitleViewModel = new TitleViewModel().setTitle("充电调度工单");
        mTitleViewModel.isShowRightText.set(View.VISIBLE);
        mBinding.setTitlemodel(mTitleViewModel);
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mViewModel.init(mBinding);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.right_text) {
            startActivity(new Intent(this, CanceledOrderActivity.class));
        }
    }

    //刷新UI
    @Subscribe
    public void onEvent(WaitAppointOrder eventMsg){
        // No thread mode is given, so this runs on the posting thread. Cancelling the delivery
        // stops lower-priority subscribers from receiving the same event, and EventBus permits
        // this only from a posting-thread handler like this one.
        mViewModel.updateNum(eventMsg);
        EventBus.getDefault().cancelEventDelivery(eventMsg);
    }

    //返回成功时通知刷新调度工单
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a success from any screen started here triggers the
        // refresh.
        if (resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new RefreshSchedulingEvent());
        }
    }
}
