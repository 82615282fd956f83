package com.jalrozo.dispatcher.model.retrofit.subscrible;

/**
 * The error path receives the same type T as success, so callers get one type for both outcomes.
 */
public interface OnResultCallBack<T> {

    /**
     * Called when the request fails.
     */
    void onError(T mT);

    void onSuccess(T mT);
}
