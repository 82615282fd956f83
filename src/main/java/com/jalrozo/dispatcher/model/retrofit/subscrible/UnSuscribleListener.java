/*
 * Contract for cancelling an active subscription through one no-argument unSubscribe call.
 */
package com.jalrozo.dispatcher.model.retrofit.subscrible;

public interface UnSuscribleListener {
    void unSubscribe();

}
