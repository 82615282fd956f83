package com.jalrozo.dispatcher.loadingmanager;

import android.view.View;

/**
 * Wires the retry view of a LoadingAndRetryManager, typically a click that loads again.
 */
public abstract class OnLoadingAndRetryListener {
    public abstract void setRetryEvent(View retryView);
}
