/*
 * Drives the login screen: a text watcher turns on the get-code button once the phone number
 * passes CommonUtils.checkPhoneNumber, and highlights login once the password field is also
 * filled. An SMS code is requested through a bottom dialog. showDialog builds it with this object
 * as the view listener, getContentView wires its views and loads an image code, and a completed
 * pin calls getcheckCode, whose success starts the countdown in receiveCode. login posts the
 * credentials, and this class's own onSuccess/onError handle the reply by storing the user in
 * App.pre and opening MainActivity. destroy disposes the subscriptions and dismisses any open
 * dialog.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityLoginBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.model.update.CheckUpdateTask;
import com.jalrozo.dispatcher.utils.AESutils;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.JpushUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.activity.MainActivity;
import com.jalrozo.dispatcher.view.custom.PinEntryEditText;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginViewModel implements ViewModel,OnResultCallBack,CommonDialog.OnFetchViewListener{

    private Context mContext;
    private ActivityLoginBinding mBinding;
    /**
     * Countdown length in seconds: receiveCode emits time+1 values, from 60 down to 0.
     */
    private int time=60;
    private BaseSubscribe mLoginSubscriber;
    private ProgressDialog mLoginDialog;
    private BaseSubscribe mCodeSubscriber;
    private ImageView mImageCode;
    private TextView mInputError;
    private LinearLayout mRefreshCode;
    private ProgressDialog mDialogImageCode;
    private PinEntryEditText mTxtPinentry;
    private CommonDialog mDialog;
    /**
     * Countdown subscription, captured in onSubscribe so destroy can stop the ticks.
     */
    private Disposable mDisposable;
    /**
     * Current image-code request; getImageCode disposes the previous one first, so only the newest
     * response is applied.
     */
    private Disposable mImageDisposable;
    private CheckUpdateTask mCheckUpdateTask;
    /**
     * Kept so destroy can detach it from both the phone and password fields.
     */
    private TextWatcher mTextWatcher;


    /**
     * The binding is cast to ActivityLoginBinding, so any other binding type throws
     * ClassCastException here.
     */
    public LoginViewModel(Context mContext, ViewDataBinding binding){
        this.mContext=mContext;
        this.mBinding= (ActivityLoginBinding) binding;
        mCheckUpdateTask=new CheckUpdateTask(mContext);
    }



    /**
     * Each call builds a new watcher and replaces mTextWatcher, which destroy later removes from
     * both input fields.
     */
    public TextWatcher getUserEditTextWatcher(){
        mTextWatcher= new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads both fields from the binding instead of using s, so the same watcher gives the
            // same result whichever field changed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当手机号码输入正确时，才能点击获取验证码按钮
                if(CommonUtils.checkPhoneNumber(mBinding.etUserNum.getText().toString())==true){
                    mBinding.loginReceiveCode.setBackgroundResource(R.drawable.alter_back);
                    mBinding.loginReceiveCode.setEnabled(true);
                }else {
                    mBinding.loginReceiveCode.setBackgroundResource(R.drawable.login_back);
                    mBinding.loginReceiveCode.setEnabled(false);
                }
                //手机号码和验证码都不为空的情况下，才可以点击登录
                if (!TextUtils.isEmpty(mBinding.etUserNum.getText().toString())&& CommonUtils.checkPhoneNumber(mBinding.etUserNum.getText().toString())&&
                        !TextUtils.isEmpty(mBinding.etUserPassword.getText().toString())) {
                    mBinding.llLogin.setBackgroundResource(R.drawable.login_back_blue);
                } else {
                    mBinding.llLogin.setBackgroundResource(R.drawable.login_back);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        return mTextWatcher;
    }


    /**弹出图形验证码dialog*/
    public void showDialog() {
        // This object is passed as the fetch-view listener, so getContentView below receives the
        // views of dialog_image_code.
        mDialog = CommonDialog.builder()
                .setContext(mContext)
                .setCanceledOnTouchOutside(true)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(this)
                .setLayoutResource(R.layout.dialog_image_code)
                .build();
        mDialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input-method focus, so the
        // soft keyboard can appear for the pin field.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**图形验证码*/
    @Override
    public void getContentView(View view) {
        // These four views are only set once the dialog content exists; getImageCode and the
        // getcheckCode callbacks use them, so they must not run before this method.
        mImageCode = (ImageView)view. findViewById(R.id.image_code);
        mInputError = (TextView)view. findViewById(R.id.input_error);
        mRefreshCode = (LinearLayout)view. findViewById(R.id.refresh_code);
        mTxtPinentry = (PinEntryEditText)view. findViewById(R.id.txt_pin_entry);
        CommonUtils.focusInput(mTxtPinentry);
        getImageCode();
        // A fresh progress dialog is created each time the content view is delivered; it is shown
        // while the SMS-code request runs.
        mDialogImageCode = new ProgressDialog(mContext);
        mDialogImageCode.setMessage("获取短信验证码中...");
        mDialogImageCode.setCanceledOnTouchOutside(false);
        mRefreshCode.setOnClickListener(v -> {
            getImageCode();
        });
        // An empty entry is ignored. Otherwise the progress dialog is shown before the request,
        // and both getcheckCode callbacks dismiss it.
        mTxtPinentry.setOnPinEnteredListener(str -> {
            LogTool.e("-------str->"+str.toString());
            if(!TextUtils.isEmpty(str.toString())){
                mDialogImageCode.show();
                getcheckCode(str.toString());
            }
        });
    }

    /**
     * Sends the phone number currently typed, so the image code is tied to that number. A failure
     * only shows a toast and leaves the old image in place.
     */
    public void getImageCode() {
        if(mImageDisposable!=null&&!(mImageDisposable.isDisposed())){
            mImageDisposable.dispose();
        }
        // observeOn comes before the two map steps, so the byte stream is read and decoded into a
        // Bitmap on the main thread.
        mImageDisposable = HttpManager.getInstance().mApiService.getImageValidCode(mBinding.etUserNum.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> responseBody.byteStream())
                .map(imageStream-> BitmapFactory.decodeStream(imageStream))
                .subscribe(bitmap -> mImageCode.setImageBitmap(bitmap),
                        throwable -> ToastUtils.showShortToast(mContext,"获取图片验证码失败"));

    }

    /**
     * Requests the SMS code using the typed image code. SUCCESS_CODE starts the countdown, hides the
     * keyboard and closes the dialog. Any other code loads a new image and clears the pin, so the
     * user retries against a fresh image.
     */
    private void getcheckCode(String imgVerifyCode){

        // Each call replaces mCodeSubscriber, and destroy unsubscribes whichever one is current.
        mCodeSubscriber=new BaseSubscribe<>(new OnResultCallBack() {

            @Override
            public void onSuccess(Object o) {
                mDialogImageCode.dismiss();
                HttpResult httpResult = (HttpResult) o;
                if(httpResult.getCode()==Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "获取验证码成功");
                    //开始倒计时
                    receiveCode();
                    CommonUtils.closeKeyboard(mTxtPinentry);
                    mDialog.dismiss();
                }else {
                    getImageCode();
                    mTxtPinentry.setText("");
                    mInputError.setVisibility(View.VISIBLE);
                }
            }



            @Override
            public void onError(Object t) {
                mDialogImageCode.dismiss();
                mInputError.setVisibility(View.VISIBLE);
                // Puts the main get-code button back to its idle label and clickable state, as
                // onComplete in receiveCode does.
                mBinding.loginReceiveCode.setClickable(true);
                mBinding.loginReceiveCode.setText("获取验证码");
                ToastUtils.showShortToast(mContext, "获取验证码失败");
                getImageCode();
                mTxtPinentry.setText("");
            }
        });

        // The key is derived from the phone number by AESutils and sent with the stored time from
        // App.pre and the typed image code.
        HttpManager.getInstance().getCheckCode(mCodeSubscriber,
                mBinding.etUserNum.getText().toString(),
                new AESutils().getKey(mBinding.etUserNum.getText().toString()),
                App.pre.getTime(),
                imgVerifyCode);

    }

    public void login(String userName,String passWord){

        // The progress dialog is created on the first login and reused afterwards.
        if(mLoginDialog==null) {
            mLoginDialog = new ProgressDialog(mContext);
            mLoginDialog.setCanceledOnTouchOutside(false);
            mLoginDialog.setMessage("正在请求中...");
        }
        mLoginDialog.show();

        // This class is the callback, so the onSuccess and onError methods below handle the login
        // reply.
        mLoginSubscriber=new BaseSubscribe<>(LoginViewModel.this);
        HttpManager.getInstance().login(mLoginSubscriber,
                userName,
                passWord,
                new AESutils().getKey(userName),App.pre.getTime());

    }



    /**
     * 获取验证码按钮倒计时
     */
    public void receiveCode() {
        // interval(0, 1s) fires at once and then every second. take(61) with map(time - aLong)
        // turns ticks 0..60 into 60..0. For example, tick 0 shows 重获(60) and tick 60 shows 重获(0),
        // after which onComplete makes the button clickable again.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(time+1)
                .map(aLong -> time-aLong)
                .doOnSubscribe(disposable -> {
                    // The button stays unclickable for the whole countdown, which blocks a second
                    // request while it runs.
                    mBinding.loginReceiveCode.setClickable(false);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                            mDisposable= d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.loginReceiveCode.setText("重获(" + aLong + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loginReceiveCode.setClickable(true);
                        mBinding.loginReceiveCode.setText("获取验证码");
                    }
                });

    }

    @Override
    public void onSuccess(Object o) {

        mLoginDialog.dismiss();
        User user= (User) o;
        LogTool.e("--------loginBean----->"+user.toString());
        App.pre.setIsLogin(true);
        App.pre.setCityId(user.getCityId());
        App.pre.setCityName(user.getCityName());
        App.pre.setPhone(user.getMobile());
        App.pre.setId(user.getId());
        App.pre.setToken(user.getToken());
        App.pre.setUserName(user.getName());
        App.pre.setDepartment(user.getDepartment());
        App.pre.setIsAuthorised(user.isAuthorised());
        //登录成功后在已登录的情况下设置别名
        JpushUtils.getIns().setAlias(mContext.getApplicationContext(), App.pre.getId());

        // The login activity is finished after MainActivity starts, so Back does not return to the
        // login screen.
        Intent intent=new Intent(mContext, MainActivity.class);
        // MainViewModel.init starts an update check only when this extra is DIRECT_LOGIN, so DEFAULT_LOGIN skips it.
        intent.putExtra("login", Constant.DEFAULT_LOGIN);
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }

    @Override
    public void onError(Object t) {
        mLoginDialog.dismiss();
        LogTool.e("------onError--->"+mContext);
    }

    @Override
    public void destroy() {
        if(mCheckUpdateTask!=null){
            mCheckUpdateTask.unSubcrible();
            mCheckUpdateTask=null;
        }

        if(mTextWatcher!=null){
            mBinding.etUserNum.removeTextChangedListener(mTextWatcher);
            mBinding.etUserPassword.removeTextChangedListener(mTextWatcher);
            mTextWatcher=null;
        }


        if(mLoginSubscriber!=null){
            mLoginSubscriber.unSubscribe();
        }

        if(mDisposable!=null&&!(mDisposable.isDisposed())){
            mDisposable.dispose();
        }

        if(mCodeSubscriber!=null){
            mCodeSubscriber.unSubscribe();
        }
        if(mImageDisposable!=null&&!(mImageDisposable.isDisposed())){
            mImageDisposable.dispose();
        }
        if(mLoginDialog!=null&&mLoginDialog.isShowing()){
            mLoginDialog.dismiss();
        }
        if(mDialogImageCode!=null&&mDialogImageCode.isShowing()){
            mDialogImageCode.dismiss();
        }
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
}
