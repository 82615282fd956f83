/*
 * Read-only item source: item count, item by index and reverse index lookup.
 */
package com.jalrozo.dispatcher.view.custom.timeselector.imp.imp;

public interface WheelAdapter<T> {
    //获取item数量
    int getItemsCount();
    //item内容
    T getItem(int index);
    //获得坐标位置
    int indexOf(T t);
}
