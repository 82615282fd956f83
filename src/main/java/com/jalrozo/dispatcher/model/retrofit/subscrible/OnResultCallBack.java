package com.jalrozo.dispatcher.model.retrofit.subscrible;

/**
 * The error path receives the error itself (the Throwable from BaseSubscribe), not a T.
 */
public interface OnResultCallBack<T> {

    /**
     * Called when the request fails.
     */
    void onError(Object mT);

    void onSuccess(T mT);
}
