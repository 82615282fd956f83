/*
 * ScrollView that notifies one optional listener each time the scroll position changes, after the
 * superclass has handled it. The listener receives no offsets, so it must read the scroll position
 * itself.
 */
package com.jalrozo.dispatcher.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class KJScrollView extends ScrollView {
    private OnScrollListener mListener;

    public KJScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll();
        }
    }

    public interface OnScrollListener {
        void onScroll();
    }
}
