/*
 * Shows an inspection-task map screen. It sets the title, binds the view model, asks the view
 * model to set up the map in init, and forwards resume and pause to it. A click on pause toasts
 * and calls the view model's pause. A click on continue only toasts. A click on refresh spins that
 * view with the rotation animator held in mRotation, which onDestroy cancels.
 */
package com.jalrozo.dispatcher.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityInspectionBinding;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.InspectionMapViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * 巡检地图
 */

public class InspectionMapActivity extends BaseActivity<ActivityInspectionBinding, InspectionMapViewModel> {

    /**
     * Holds the single current refresh spin so that a later click or onDestroy can cancel it. It
     * is null before the first refresh click and again after destroy.
     */
    private ObjectAnimator mRotation;

    /**
     * Every click on the refresh view starts another animator with an infinite repeat count, so
     * the spin runs until the next click replaces it or the activity is destroyed.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_inspection;
    }

    @Override
    public InspectionMapViewModel getViewModel() {
        // Passes mBinding into the new view model, so the binding must already exist when this is
        // called.
        return new InspectionMapViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("巡检任务"));
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mViewModel.initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the endlessly repeating animator stops driving the
        // view once the screen goes away.
        if (mRotation != null) {
            mRotation.cancel();
            mRotation = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reacts only to gaining focus, so the bottom view is shown again each time the window
        // regains focus, and nothing happens when focus is lost.
        if (hasFocus) {
            mViewModel.bottomViewShow();
        }
    }


    /**
     * 点击的监听
     *
     * @param v v
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.pause:
                ToastUtils.showShortToast(this,"暂停");
                mViewModel.pause();
                break;
            case R.id.inspection_continue:
                ToastUtils.showShortToast(this,"继续");
                break;
            case R.id.refresh:
                // The previous animator is cancelled first, so repeated clicks never leave two
                // infinite animators driving the same rotation property.
                if (mRotation != null) {
                    mRotation.cancel();
                }
                mRotation = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f);

                // One full turn, 0 to 360 degrees, every 800 ms, repeating with no end.
                mRotation.setDuration(800).setRepeatCount(ValueAnimator.INFINITE);
                mRotation.start();
                break;
            default:
                break;
        }
    }
}
