/*
 * Hides the car icon and the station row while the soft keyboard appears to be open. This is
 * judged by how far the bottom of the root view's visible area sits above the bottom of the
 * screen.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.view.View;

import com.jalrozo.dispatcher.databinding.ActivityRemarkOrderBinding;
import com.jalrozo.dispatcher.utils.CommonUtils;

public class RemarkViewModel extends BaseViewModel implements ViewModel {
    private Context mContext;
    private ActivityRemarkOrderBinding mBinding;
    /**
     * Gap in pixels above which the keyboard is taken as shown.
     */
    private int keybordHeight = 400;

    public RemarkViewModel(Context context, ViewDataBinding binding) {
        mContext = context;
        mBinding = (ActivityRemarkOrderBinding) binding;
        // Registered once from the constructor; the listener then runs on every global layout
        // pass.
        keybordListener();
    }


    /**
     * 监听键盘，隐藏车图标
     */
    public void keybordListener() {
        mBinding.rootview.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {

                    Rect mRect = new Rect();
                    mBinding.rootview.getGlobalVisibleRect(mRect);
                    int mHeight = CommonUtils.getScreeHeight((Activity) mContext);

                    // Example: a 1920 px screen whose visible area ends at 1100 leaves a gap of
                    // 820, which is over 400, so both views are hidden. A gap of 0 shows them
                    // again.
                    if (mHeight - mRect.bottom > keybordHeight) {
                        mBinding.carIcon.setVisibility(View.GONE);
                        mBinding.llStation.setVisibility(View.GONE);
                    } else {
                        mBinding.carIcon.setVisibility(View.VISIBLE);
                        mBinding.llStation.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void destroy() {

    }
}
