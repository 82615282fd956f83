/*
 * Keeps an observable count of charge work orders that are waiting to be assigned. The constructor
 * requests the count at once, newJphshMsg requests it again when a dispatch event arrives, and
 * onSuccess writes the reply into count. Each request unsubscribes the previous subscriber first,
 * so only the latest request is tracked.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.databinding.ObservableInt;

import com.jalrozo.dispatcher.event.DispatchTaskEvent;
import com.jalrozo.dispatcher.model.pojo.ChargeOrderWaitAssign;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;

public class DisManagerViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {

    /**
     * Stays at 0 until the first successful reply, and bound views follow each set.
     */
    public ObservableInt count = new ObservableInt();

    private BaseSubscribe mBaseSubscribe;

    public DisManagerViewModel() {
        getChargeWorkOrderWaitingAssignNum();
    }

    @Override
    public void destroy() {
        if (mBaseSubscribe != null) {
            mBaseSubscribe.unSubscribe();
            // Nulling the field lets a later request skip the unsubscribe step.
            mBaseSubscribe = null;
        }
    }

    /**
     * 获取待指派工单数量
     */
    private void getChargeWorkOrderWaitingAssignNum() {
        // A new subscriber is made for each request and kept, so destroy can cancel the
        // latest one.
        if (mBaseSubscribe != null) {
            mBaseSubscribe.unSubscribe();
        }
        mBaseSubscribe = new BaseSubscribe(DisManagerViewModel.this);
        HttpManager.getInstance().getChargeWorkOrderWaitingAssignNum(mBaseSubscribe);
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type is ignored and leaves count unchanged.
        if (response instanceof ChargeOrderWaitAssign) {
            ChargeOrderWaitAssign mAssign = (ChargeOrderWaitAssign) response;
            count.set(mAssign.getCount());
        }
    }

    /**
     * Failures are dropped, so count keeps its last value.
     */
    @Override
    public void onError(Object e) {

    }

    // 收到调度消息后重新获取数量
    public void newJphshMsg(DispatchTaskEvent mEvent) {
        // The event's contents are not read; any dispatch event triggers a fresh request.
        getChargeWorkOrderWaitingAssignNum();
    }
}
