/*
 * Runs the main screen's four bottom tabs and refreshes the stored user profile. The constructor
 * requests the user record for App.pre's id, and onSuccess writes it back to App.pre and sets the
 * crash-report user id. init may start an update check and then shows the first tab. onClick and
 * disposePushMsg switch tabs through showFragment, which adds each fragment once under a tag "0"
 * to "3", hides the fragment under the current tag and records the new one. tag is the state these
 * methods share, and saveTag writes it into the saved-state bundle.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.bugly.crashreport.CrashReport;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityMainBinding;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.model.update.CheckUpdateTask;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.fragment.CarFragment;
import com.jalrozo.dispatcher.view.fragment.HomeFragment;
import com.jalrozo.dispatcher.view.fragment.MyFragment;
import com.jalrozo.dispatcher.view.fragment.WorkFragment;

import java.util.HashMap;

public class MainViewModel implements ViewModel,OnResultCallBack {

    private Context mContext;
    private ActivityMainBinding mBinding;
    private WorkFragment fragment1;
    private CarFragment fragment2;
    private HomeFragment fragment3;
    private MyFragment fragment4;
    /**
     * Maps tab tag "0" to "3" to its fragment. Entries are added only when showFragment is called
     * with isAdd true.
     */
    private HashMap<String ,Fragment>fragments=new HashMap<>();
    /**
     * Tag of the fragment on screen. It stays null until the first showFragment, and onClick calls
     * tag.equals, so init must run before any click.
     */
    private  String tag;
    private CheckUpdateTask mCheckUpdateTask;
    /**
     * When true, onClick skips clearing the old highlight and re-shows the chosen fragment even if
     * its tag is already current. onClick resets it to false at the end.
     */
    private boolean isRestart;
    private BaseSubscribe mSubscribe;

    public MainViewModel(Context context, ViewDataBinding binding){
        this.mContext=context;
        this.mBinding=(ActivityMainBinding)binding;

        // The profile request goes out as soon as the view model is built.
        updateUserMesssge();
    }

    /**更新用户信息*/
    public void updateUserMesssge(){

        mSubscribe=new BaseSubscribe<>(this);
        HttpManager.getInstance().updateUserMesssge(mSubscribe, App.pre.getId());
    }


    @Override
    public void onSuccess(Object obj) {

        User o = (User) obj;
        App.pre.setCityId(o.getCityId());
        App.pre.setCityName(o.getCityName());
        App.pre.setId(o.getId());
        App.pre.setPhone(o.getMobile());
        App.pre.setUserName(o.getName());
        App.pre.setDepartment(o.getDepartment());
        App.pre.setIsAuthorised(o.isAuthorised());
        CrashReport.setUserId(o.getMobile());
    }

    @Override
    public void onError(Object t) {

    }

    /**
     * Only a "login" extra of DIRECT_LOGIN starts an update check. LoginViewModel passes DEFAULT_LOGIN.
     */
    public void init(Bundle bundle){

        Intent intent2=((Activity) mContext).getIntent();
        // A missing extra defaults to DEFAULT_LOGIN, so no update check is created.
        int loginMode=intent2.getIntExtra("login", Constant.DEFAULT_LOGIN);
        if(loginMode ==  Constant.DIRECT_LOGIN){
            mCheckUpdateTask=new CheckUpdateTask(mContext);
        }

        initFragments();

    }

    /**
     * Clears the highlight of the tab under tag, then highlights the clicked one. The first click
     * on a tab creates and adds its fragment; later clicks re-show it only if it is not the
     * current tab. For example, from tab "0", a first tap on item3 adds a HomeFragment under "2",
     * hides "0" and sets tag to "2".
     */
    public void onClick(View view){

        if(!isRestart){
            if(tag.equals("0")){
                hideSelect(mBinding.include.item1);
            }else if(tag.equals("1")){
                hideSelect(mBinding.include.item2);
            } else if(tag.equals("2")){
                hideSelect(mBinding.include.item3);
            }else if(tag.equals("3")){
                hideSelect(mBinding.include.item4);
            }
        }


        switch (view.getId()){
            case R.id.item1:
                showSelect((LinearLayout)view);
                if(fragment1==null){
                    fragment1=new WorkFragment();
                    showFragment(fragment1,"0",true);
                }else{
                    if((!(tag.equals("0")))||isRestart){
                        showFragment(fragments.get("0"),"0",false);
                    }
                }
                break;
            case R.id.item2:
                showSelect((LinearLayout)view);
                if(fragment2==null){
                    fragment2=new CarFragment();
                    showFragment(fragment2,"1",true);
                }else{
                    if((!(tag.equals("1")))||isRestart){
                        showFragment(fragments.get("1"),"1",false);
                    }
                }
                break;
            case R.id.item3:
                showSelect((LinearLayout)view);
                if(fragment3==null){
                    fragment3=new HomeFragment();
                    showFragment(fragment3,"2",true);
                }else{
                    if((!(tag.equals("2")))||isRestart){
                        showFragment(fragments.get("2"),"2",false);
                    }
                }
                break;
            case R.id.item4:
                showSelect((LinearLayout)view);
                if(fragment4==null){
                    fragment4=new MyFragment();
                    showFragment(fragment4,"3",true);
                }
                // This check also runs right after fragment4 is created; tag is then already "3",
                // so it shows again only when isRestart is true.
                if((!(tag.equals("3")))||isRestart){
                    showFragment(fragments.get("3"),"3",false);
                }
                break;
        }

        isRestart=false;
    }

    public void saveTag(Bundle outState){
        // Stores the current tab under key "tag"; it may be null if no fragment has been shown
        // yet.
        outState.putString("tag",tag);
    }

    /**
     * 初始化首个界面
     */
    private void initFragments() {

        showSelect(mBinding.include.item1);
        if(fragment1==null){
            fragment1=new WorkFragment();
            showFragment(fragment1,"0",true);
        }

    }


    /**
     * 切换到不同的界面
     */
    private void showFragment(Fragment fragment, String tabTag,boolean isAdd){

        FragmentManager fragmentManager=((AppCompatActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        if (isAdd) {
            transaction.add(R.id.fl_main,
                    fragment, tabTag);
            fragments.put(tabTag, fragment);
            LogTool.e("=========当前开启的fragment个数有=："+fragments.size());
        }

        // The first call has no previous tag, so nothing is hidden.
        if(!TextUtils.isEmpty(tag)){
            transaction.hide(fragments.get(tag));
        }
        transaction.show(fragment);

        tag=tabTag;
        transaction.commitAllowingStateLoss();

    }

    /**
     * Chooses the tab from the App flags. If App.isReceverWork is set, it is cleared and the work
     * tab "0" is shown. Otherwise App.isReceiverMSG is cleared and tab "2" is shown; an existing
     * HomeFragment also restarts location and data fetching through its view model.
     */
    public void disposePushMsg() {
        if(App.isReceverWork){
            App.isReceverWork = false;
            //隐藏当前显示那个
            if (tag == "0") {
                hideSelect(mBinding.include.item1);
            } else if(tag == "1") {
                hideSelect(mBinding.include.item2);
            } else if(tag == "2") {
                hideSelect(mBinding.include.item3);
            }else if(tag == "3"){
                hideSelect(mBinding.include.item4);
            }
            showSelect(mBinding.include.item1);
            if(fragment1==null){
                fragment1=new WorkFragment();
                showFragment(fragment1,"0",true);
            }else{
                showFragment(fragment1,"0",false);
            }

        }else{
            App.isReceiverMSG = false;
            //隐藏当前显示那个
            if (tag == "0") {
                hideSelect(mBinding.include.item1);
            } else if(tag == "1") {
                hideSelect(mBinding.include.item2);
            } else if(tag == "2") {
                hideSelect(mBinding.include.item3);
            }else if(tag == "3"){
                hideSelect(mBinding.include.item4);
            }
            showSelect(mBinding.include.item3);
            if(fragment3==null){
                fragment3=new HomeFragment();
                showFragment(fragment3,"2",true);
            }else{
                showFragment(fragment3,"2",false);
                //调用实时监听方法
                fragment3.getHomeViewModel().startLocationAddGetData();
            }

        }

    }

    /**
     * Marks the tab's first two children as selected; the tab layout must have at least two
     * children.
     */
    private void showSelect(LinearLayout tabItem ){
        tabItem.getChildAt(0).setSelected(true);
        tabItem.getChildAt(1).setSelected(true);
    }

    private void hideSelect(LinearLayout tabItem ){
        tabItem.getChildAt(0).setSelected(false);
        tabItem.getChildAt(1).setSelected(false);
    }

    @Override
    public void destroy() {
        if(mCheckUpdateTask!=null){
            mCheckUpdateTask.unSubcrible();
        }
        if(mSubscribe!=null){
            mSubscribe.unSubscribe();
        }

    }


}
