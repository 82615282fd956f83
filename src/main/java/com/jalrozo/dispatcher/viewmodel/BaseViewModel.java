/*
 * Turns the error from a failed request into a retry screen on a LoadingAndRetryManager, picking
 * the image and message from the error's type; subclasses also inherit TAG.
 */
package com.jalrozo.dispatcher.viewmodel;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * description ：基于MVVM设计模式抽取的基类
 */

public abstract class BaseViewModel {

    /**
     * getClass() runs on the real object, so TAG holds the concrete subclass's name, not
     * BaseViewModel.
     */
    protected final String TAG = getClass().getName();


    /**
     * 断网显示的界面
     */
    public void showNoInternet(Object e, LoadingAndRetryManager mGenerate) {
        // A null manager means nothing is shown.
        if (mGenerate != null) {
            if (e instanceof SocketTimeoutException) {
                mGenerate.showRetry(R.drawable.pd_search_fail, "服务器连接超时，点击重试～～");
            } else if (e instanceof ConnectException) {
                mGenerate.showRetry(R.drawable.no_internet, "网络错误～页面被UFO带走了，点击重试～");
            } else if (e instanceof NullPointerException) {
                mGenerate.showRetry(R.drawable.pd_search_fail, "请求失败，点击重试～～");
            } else if (e instanceof String) {
                mGenerate.showRetry(R.drawable.pd_search_fail, e.toString());
            } else {
                mGenerate.showRetry(R.drawable.pd_search_fail, "未找到服务器，点击重试～～");
            }
        }
    }

}
