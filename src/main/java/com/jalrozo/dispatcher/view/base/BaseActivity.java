/*
 * Base activity for data-bound screens, where T is the generated binding and D the view model.
 * onCreate runs in a fixed order: swipe-back helper, EventBus registration, entry in the App
 * activity list, binding and view model, the optional loading/retry manager, then init for
 * status-bar styling. The IView loading, content, empty and network-error calls are passed to the
 * retry manager. onDestroy undoes the binding, view model, EventBus and activity-list steps and
 * also recycles the shared MapLoader.
 */
package com.jalrozo.dispatcher.view.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager;
import com.jalrozo.dispatcher.loadingmanager.OnLoadingAndRetryListener;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.StatusBarUtil;
import com.jalrozo.dispatcher.view.custom.swipelayout.SwipeBackActivityBase;
import com.jalrozo.dispatcher.view.custom.swipelayout.SwipeBackActivityHelper;
import com.jalrozo.dispatcher.view.custom.swipelayout.SwipeBackLayout;
import com.jalrozo.dispatcher.view.custom.swipelayout.Utils;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.viewmodel.BaseViewModel;
import com.jalrozo.dispatcher.viewmodel.ViewModel;
import com.zhy.autolayout.AutoLayoutActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewDataBinding, D extends ViewModel> extends AutoLayoutActivity implements IView, SwipeBackActivityBase {
    /**
     * Full class name of the runtime subclass, not of this base class.
     */
    protected final String TAG = this.getClass().getName();
    protected T mBinding;
    protected D mViewModel;
    protected SwipeBackActivityHelper mHelper;
    protected LoadingAndRetryManager mRetryManager;

    /**
     * Exceptions thrown while restoring saved state are printed and swallowed, so a failed restore
     * does not end the activity.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because onPostCreate and getSwipeBackLayout use mHelper.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        // EventBus needs at least one @Subscribe method to register, and onDataSynEvent supplies
        // one for every subclass.
        EventBus.getDefault().register(this);
        App.getInstance().addActivity(this);
        // Binding comes before initManager so a getRootView override can return a view from
        // mBinding, and both come before init.
        initDataBinding();
        initManager();
        init(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();

    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }


    protected abstract int getLayoutRes();

    public abstract D getViewModel();

    protected abstract void setViewModel();

    /**
     * setViewModel runs only after mBinding and mViewModel are both set, so subclasses can attach
     * the view model to the binding there.
     */
    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        mViewModel = getViewModel();
        setViewModel();
    }

    /**
     * The manager exists only when a subclass returns a non-null getRootView; otherwise
     * mRetryManager stays null, which the show methods below need it not to be.
     */
    private void initManager() {
        if (getRootView() != null) {
            mRetryManager = LoadingAndRetryManager.generate(getRootView(), new OnLoadingAndRetryListener() {
                @Override
                public void setRetryEvent(View retryView) {
                    // The retry view's click calls retryLoadData, which does nothing unless
                    // overridden.
                    retryView.setOnClickListener(mView -> retryLoadData());
                }
            });
        }
    }

    public void init(Bundle savedInstanceState) {
        // From API 23, a white bar with the light-status-bar flag gives dark icons, and the layout
        // draws under the bar. Below that, a translucent dark color is used, with plain setColor
        // when the last activity in the App list has a class name containing DutyTableActivity.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            StatusBarUtil.setColorForSwipeBack(this, Color.parseColor("#ffffff"), 0);
            StatusBarUtil.setMiuiStatusBarDarkMode(this, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            Activity activity = App.getInstance().activityList.get(App.getInstance().activityList.size() - 1);
            if (activity.getLocalClassName().contains("DutyTableActivity"))
                StatusBarUtil.setColor(this, Color.parseColor("#66000000"), 0);
            else StatusBarUtil.setColorForSwipeBack(this, Color.parseColor("#66000000"), 0);
        }
    }

    public View getRootView() {
        return null;
    }


    public void retryLoadData() {

    }

    @Override
    public void showLoading() {
        mRetryManager.showLoading();
    }

    @Override
    public void showContent() {
        mRetryManager.showContent();
    }

    @Override
    public void showNoData() {
        mRetryManager.showEmpty();
    }

    /**
     * Only a BaseViewModel can show the no-internet state; for any other ViewModel this does
     * nothing.
     */
    @Override
    public void showNetError(Object e) {
        if (mViewModel instanceof BaseViewModel)
            ((BaseViewModel) mViewModel).showNoInternet(e, mRetryManager);
    }

    /**
     * Declared for Object, so it runs on the main thread at priority 100 for any posted event and
     * only logs it.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Object o) {
        LogTool.e("RefreshSchedulingEvent---->" + o);
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null)
            mBinding.unbind();
        if (mViewModel != null)
            mViewModel.destroy();
        EventBus.getDefault().unregister(this);
        App.getInstance().removeActivity(this);
        // Runs whenever any activity built on this base is destroyed.
        MapLoader.getInstance().recycle();
        super.onDestroy();
    }
}
