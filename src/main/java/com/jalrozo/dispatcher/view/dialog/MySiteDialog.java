/*
 * Confirms adding or removing a followed station for the logged-in user. initInfo receives the
 * StationDetails and a flag that says whether this is a removal. The binding's MySitePresenter
 * handles button clicks: it fires an add or remove request through HttpManager and closes the
 * dialog at once. The result arrives later in the presenter's onSuccess or onError, which show a
 * toast and report through MySiteCallBack: 1 for added, 0 for removed, -1 for cancel or any
 * failure. onDestroy unsubscribes both request subscribers.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.MySiteSettingBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.base.BaseDialog;

/**
 * desc ==> 关注重点站点
 */
public class MySiteDialog extends BaseDialog {

    private StationDetails stationDetails;

    private MySiteSettingBinding mSettingBinding;

    public MySiteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setWindowAnimations(R.style.DialogBottom);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_site_setting;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mSettingBinding = (MySiteSettingBinding) binding;
        // The presenter is an inner class, so its callbacks read this dialog's isCancelFocus,
        // stationDetails and callBack.
        mSettingBinding.setPreseneter(new MySitePresenter());
    }

    private boolean isCancelFocus;


    @Override
    public void initInfo(Object... objects) {
        // Expects objects[0] to be a StationDetails and objects[1] a Boolean; true switches the
        // prompt to the cancel-follow message.
        stationDetails = (StationDetails) objects[0];
        isCancelFocus = (boolean) objects[1];
        if (isCancelFocus) {
            mSettingBinding.messageDialog.setText("是否取消关注");
        }
    }

    private Context mContext;

    public class MySitePresenter implements OnResultCallBack {

        /**
         * id is compared as a string with the button names. Confirm starts a request and cancel
         * reports -1; either way the dialog closes at once, without waiting for the result.
         */
        public void onClick(String id) {
            switch (id) {
                case "confirm_dialog":
                    if (isCancelFocus) {
                        // A new subscriber is made for each request, with this presenter as its
                        // result handler, and kept in a field so onDestroy can unsubscribe it.
                        mRemoveSubscriber = new BaseSubscribe<HttpResult>(this);
                        HttpManager.getInstance().removeSite(mRemoveSubscriber, App.pre.getId(),
                                stationDetails.getId());

                    } else {
                        mAddSubscriber = new BaseSubscribe<HttpResult>(this);
                        HttpManager.getInstance().addSites(mAddSubscriber, App.pre.getId(),
                                stationDetails.getId());
                    }
                    break;
                case "cancel_dialog":
                    if (callBack != null) {
                        callBack.mySiteCallBack(-1);
                    }
                    break;
                default:
                    break;
            }
            closeDialog();
        }

        @Override
        public void onSuccess(Object o) {
            LogTool.e("---------------onSuccess--->" + o);
            HttpResult httpResult = (HttpResult) o;
            if (isCancelFocus) {
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "取消站点成功");
                    callBack.mySiteCallBack(0);
                } else {
                    ToastUtils.showShortToast(mContext, httpResult.getMsg());
                    callBack.mySiteCallBack(-1);
                }

            } else {
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    callBack.mySiteCallBack(1);
                    ToastUtils.showShortToast(mContext, "添加关注站点成功");
                } else {
                    ToastUtils.showShortToast(mContext, httpResult.getMsg());
                    callBack.mySiteCallBack(-1);
                }

            }
        }

        @Override
        public void onError(Object e) {
            if (isCancelFocus) {
                callBack.mySiteCallBack(-1);
                ToastUtils.showShortToast(mContext, "移除失败");
            } else {
                callBack.mySiteCallBack(-1);
                ToastUtils.showShortToast(mContext, "添加失败");
            }
        }
    }

    private BaseSubscribe mAddSubscriber;
    private BaseSubscribe mRemoveSubscriber;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public void onDestroy() {
        if (mAddSubscriber != null) {
            mAddSubscriber.unSubscribe();
        }
        if (mRemoveSubscriber != null) {
            mRemoveSubscriber.unSubscribe();
        }
    }


    private MySiteCallBack callBack;

    public void setCallBack(MySiteCallBack callBack) {
        this.callBack = callBack;
    }

    public interface MySiteCallBack {
        void mySiteCallBack(int result);
    }

}
