/*
 * Login screen. Before any button action it checks that the phone number field is non-empty and
 * passes CommonUtils.checkPhoneNumber. The login button then also requires a password and calls
 * LoginViewModel.login. The receive-code button asks the view model to show its dialog. init
 * stores the intent's login extra in flag.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityLoginBinding;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Set once in init from the launching intent's login extra.
     */
    private int flag;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        return new LoginViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setLoginViewModel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Defaults to DEFAULT_LOGIN when the intent has no "login" extra.
        flag = getIntent().getIntExtra("login", Constant.DEFAULT_LOGIN);
    }

    public void onClick(View view) {
        //判断手机号码
        if (TextUtils.isEmpty(mBinding.etUserNum.getText().toString())) {
            // setError marks the field and the early return stops both button actions.
            mBinding.etUserNum.setError("手机号不能为空");
            return;
        }
        // The phone checks run before the switch, so requesting a code also needs a valid number.
        // Each failure sets the error on the field and returns.
        if (!CommonUtils.checkPhoneNumber(mBinding.etUserNum.getText().toString())) {
            mBinding.etUserNum.setError("手机号输入不正确");
            return;
        }

        switch (view.getId()) {
            case R.id.ll_login: //登录功能
                String userName = mBinding.etUserNum.getText().toString();
                String passWord = mBinding.etUserPassword.getText().toString();
                // The password is checked only for the login button, and only after both phone
                // checks have passed.
                if (TextUtils.isEmpty(passWord)) {
                    mBinding.etUserPassword.setError("密码不能为空");
                    return;
                }
                mViewModel.login(userName, passWord);
                break;
            case R.id.login_receiveCode://显示dialog
                // The code button needs only a valid phone number and never reads the password
                // field.
                mViewModel.showDialog();
                break;
        }
    }
}
