/*
 * Fragment counterpart of the activity base: onCreateView inflates the binding without attaching
 * it, gets the view model, calls setViewModel, builds the optional loading/retry manager, runs
 * init and returns the binding root. The IView loading, content, empty and network-error calls go
 * to the retry manager, and onDestroy unbinds, destroys the view model, recycles MapLoader and has
 * LeakCanary watch the fragment.
 */
package com.jalrozo.dispatcher.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.leakcanary.RefWatcher;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager;
import com.jalrozo.dispatcher.loadingmanager.OnLoadingAndRetryListener;
import com.jalrozo.dispatcher.mapmanager.MapLoader;
import com.jalrozo.dispatcher.utils.StatusBarUtil;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.viewmodel.BaseViewModel;
import com.jalrozo.dispatcher.viewmodel.ViewModel;

public abstract class BaseFragment<T extends ViewDataBinding, D extends ViewModel> extends Fragment implements IView {
    protected T mBinding;
    protected D mViewModel;
    protected LoadingAndRetryManager mRetryManager;

    /**
     * Exceptions from restoring view state are printed and swallowed.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        mViewModel = getViewModel();
        setViewModel();
        initManager();
        // init runs before the root is returned, so its styling goes through the host activity's
        // window rather than the fragment's view.
        init(savedInstanceState);
        return mBinding.getRoot();
    }

    protected abstract int getLayoutRes();

    protected abstract D getViewModel();

    protected abstract void setViewModel();


    /**
     * As in the activity base, mRetryManager is created only when getRootView is overridden to
     * return a view.
     */
    private void initManager() {
        if (getRootView() != null) {
            mRetryManager = LoadingAndRetryManager.generate(getRootView(), new OnLoadingAndRetryListener() {
                @Override
                public void setRetryEvent(View retryView) {
                    retryView.setOnClickListener(mView -> retryLoadData());
                }
            });
        }
    }

    public void init(Bundle savedInstanceState) {
        // From API 23, only the icon color and layout flags are changed, with no bar color set;
        // older versions get a gray bar.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            StatusBarUtil.setMiuiStatusBarDarkMode(getActivity(), true);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else StatusBarUtil.setColor(getActivity(), Color.GRAY);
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

    @Override
    public void showNetError(Object msg) {

        if (mViewModel instanceof BaseViewModel)
            ((BaseViewModel) mViewModel).showNoInternet(msg, mRetryManager);
    }

    /**
     * getViewModel must not return null, because destroy is called without a check here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null)
            mBinding.unbind();
        mViewModel.destroy();
        MapLoader.getInstance().recycle();
        // LeakCanary is handed the destroyed fragment so it can report if the fragment is not
        // garbage collected.
        RefWatcher refWatcher = App.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }


}
