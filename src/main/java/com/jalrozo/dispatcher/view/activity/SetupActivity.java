/*
 * Settings screen whose actions live in SetupViewModel. init has the view model set up its initial
 * state, and onClick maps the three entries to a version check, a time picker or a toast.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySetupBinding;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.SetupViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

/**
 * 功能：我的页面
 */

public class SetupActivity extends BaseActivity<ActivitySetupBinding, SetupViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setup;
    }

    @Override
    public SetupViewModel getViewModel() {
        return new SetupViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("我的设置"));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mViewModel.initialization();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sidebar_update:
                mViewModel.checkVersion();
                break;
            case R.id.side_alter_time:
                mViewModel.showTimePicker();
                break;
            case R.id.side_alter_pw:
                // Password change is not offered; the toast explains that login uses a
                // verification code, so there is no password to change.
                Toast.makeText(this,"验证码登录，不存在修改密码", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
