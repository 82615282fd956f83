/*
 * Main screen. It hands setup and saved-state tagging to MainViewModel, disables swipe-back and
 * applies a translucent status bar. On restart it processes pending push messages when the App
 * flags say one or a work item arrived. Back needs two presses within two seconds to finish the
 * activity and exit the app.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityMainBinding;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.StatusBarUtil;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.MainViewModel;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Time in ms of the last back press that showed the toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long firstTime = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel getViewModel() {
        // Creates the view model once and caches it in mViewModel, so repeated calls return the
        // same instance.
        if (null == mViewModel) {
            mViewModel = new MainViewModel(this, mBinding);
        }
        return mViewModel;
    }

    @Override
    protected void setViewModel() {
        mBinding.setMainViewModel(mViewModel);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle()); //系统状态不写入 outState
        // Only the view model's tag goes into outState.
        mViewModel.saveTag(outState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mViewModel.init(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (App.isReceiverMSG || App.isReceverWork) {
            LogTool.e("========onCreateView===onRestart====");
            // An IllegalStateException while handling the push message leads to a toast and a full
            // app exit rather than a crash.
            try {
                mViewModel.disposePushMsg();
            } catch (IllegalStateException e) {
                ToastUtils.showShortToast(this, "请重新打开app...");
                App.getInstance().exit();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press counts, and auto-repeat events from holding the key
        // are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at 1000 and 2500 ms differ by 1500, so the second press finishes
            // and exits. At 1000 and 4000 ms the gap of 3000 just shows the toast again and resets
            // firstTime.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShortToast(this, "再按一次退出程序");
                firstTime = secondTime;

                // Consumes the event so default back handling does not close the screen on the
                // first press.
                return true;
            } else {
                finish();
                App.getInstance().exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
