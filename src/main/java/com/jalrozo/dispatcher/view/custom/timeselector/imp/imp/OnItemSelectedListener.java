/*
 * Callback that receives the index of the item that was selected.
 */
package com.jalrozo.dispatcher.view.custom.timeselector.imp.imp;

/**
 * 选择监听
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
