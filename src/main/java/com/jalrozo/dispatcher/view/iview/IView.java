/*
 * Base view contract with four display states: loading, no data, content, and network error with
 * an Object cause.
 */
package com.jalrozo.dispatcher.view.iview;

public interface IView {
    void showLoading();
    void showNoData();
    void showContent();
    void showNetError(Object e);
}
