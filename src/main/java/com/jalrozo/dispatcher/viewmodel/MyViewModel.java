/*
 * Keeps the profile screen's ObservableField sp pointing at the shared App.pre preferences. init
 * binds it at once, and updateUserMesssge fetches the user by the stored id. onSuccess copies the
 * returned fields into the preferences before setting sp again, and exitThisAccount only shows the
 * exit dialog.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.dialog.ExitDialog;

public class MyViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {

    private BaseSubscribe mSubscribe;
    public ObservableField<PrefUtils> sp = new ObservableField<>();

    @Override
    public void destroy() {
        if (mSubscribe != null) {
            mSubscribe.unSubscribe();
        }
    }

    /**
     * 更新用户信息
     */
    public void updateUserMesssge() {
        mSubscribe = new BaseSubscribe(this);
        HttpManager.getInstance().updateUserMesssge(mSubscribe, App.pre.getId());
    }

    @Override
    public void onSuccess(Object user) {
        //设置
        User u = (User) user;
        App.pre.setCityId(u.getCityId());
        App.pre.setCityName(u.getCityName());
        App.pre.setId(u.getId());
        App.pre.setPhone(u.getMobile());
        App.pre.setUserName(u.getName());
        App.pre.setDepartment(u.getDepartment());
        App.pre.setIsAuthorised(u.isAuthorised());
        // Setting sp only after all the writes lets views bound to it read the complete new
        // values.
        sp.set(App.pre);
    }

    @Override
    public void onError(Object e) {
    }

    public void init() {
        sp.set(App.pre);
    }

    /**
     * 退出当前账号
     */
    public void exitThisAccount(Context context) {
        new ExitDialog(context, R.layout.exit)
                .show();
    }
}
