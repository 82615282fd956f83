/*
 * Callback run on dismissal, passing an object chosen by the caller.
 */
package com.jalrozo.dispatcher.view.custom.timeselector.imp.imp;

public interface OnDismissListener {
    void onDismiss(Object o);
}
