/*
 * Dispatch task menu that opens the charge work-order screen or the staff status screen on click,
 * and passes DispatchTaskEvent messages to its view model.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityDispatherManagerBinding;
import com.jalrozo.dispatcher.event.DispatchTaskEvent;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.DisManagerViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * 调度管理界面
 */
public class DispatherManagerActivity extends BaseActivity<ActivityDispatherManagerBinding, DisManagerViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dispather_manager;
    }

    @Override
    public DisManagerViewModel getViewModel() {
        return new DisManagerViewModel();
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setTitlemodel(new TitleViewModel().setTitle("调度任务"));
    }


    public void onClick(View view) {
        switch (view.getId()) {
            //充电调度工单
            case R.id.rela_charge:
                startActivity(new Intent(this, ChargeOrderActivity.class));
                break;
            case R.id.rela_member:  //员工状态
                startActivity(new Intent(this, MemberStateActivity.class));
                break;
            // Clicks from any other view fall through and do nothing.
            default:
        }
    }

    //事件接收实现
    @Subscribe
    public void onEvent(DispatchTaskEvent mEvent) {
        // No thread mode is given, so this runs on whichever thread posted the event, and that
        // need not be the main thread.
        mViewModel.newJphshMsg(mEvent);
    }
}
