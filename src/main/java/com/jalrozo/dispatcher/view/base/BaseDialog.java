package com.jalrozo.dispatcher.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Data-bound dialog, full width at the bottom unless a subclass moves it. The layout is inflated
 * on the first showDioalg, so initBinding runs after the subclass constructor; callers pass their
 * data through initInfo after showing.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {

    private ViewDataBinding mBinding;

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    protected abstract int getLayoutId();

    protected abstract void initBinding(ViewDataBinding binding);

    public abstract void initInfo(Object... objects);

    public void showDioalg() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
            setContentView(mBinding.getRoot());
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            initBinding(mBinding);
            setOnDismissListener(this);
        }
        show();
    }

    public void closeDialog() {
        dismiss();
    }
}
