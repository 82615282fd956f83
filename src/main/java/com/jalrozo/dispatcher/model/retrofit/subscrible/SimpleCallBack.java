/*
 * Callback that ignores errors and logs each successful result's string form at debug level.
 */
package com.jalrozo.dispatcher.model.retrofit.subscrible;

import com.jalrozo.dispatcher.utils.LogTool;

public class SimpleCallBack<T> implements OnResultCallBack<T> {

    @Override
    public void onError(Object mT) {
    }

    @Override
    public void onSuccess(T mT) {
        LogTool.d(mT.toString());
    }
}
