/*
 * Bridges an RxJava Observer to an OnResultCallBack and keeps the Disposable it receives, so that
 * unSubscribe can cancel the request later.
 */
package com.jalrozo.dispatcher.model.retrofit.subscrible;

import com.jalrozo.dispatcher.utils.LogTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求的订阅者：结果交给 OnResultCallBack，错误原样传出（如 SocketTimeoutException、ConnectException），
 * unSubscribe 取消请求
 */
public class BaseSubscribe<T> implements Observer<T>, UnSuscribleListener {

    private OnResultCallBack<T> mOnResultListener;
    private Disposable mDisposable;

    public BaseSubscribe(OnResultCallBack<T> listener) {
        mOnResultListener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept for unSubscribe; before onSubscribe runs, unSubscribe has nothing to cancel.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        mOnResultListener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogTool.e("-------onError------->" + e);
        mOnResultListener.onError(e);
    }

    /**
     * Completion needs no callback, since each result already went to onSuccess.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void unSubscribe() {
        // These checks make repeat calls, and calls before subscription, do nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
