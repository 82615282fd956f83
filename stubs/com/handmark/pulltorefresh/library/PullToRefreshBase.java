// Stand-in for the PullToRefresh fork's PullToRefreshBase (com.handmark.pulltorefresh.library): a vertical LinearLayout
// holding the header, the refreshable view made by the subclass and the footer. Dragging down at the top (or up at the
// bottom) past the loading layout's size and letting go, doPullUp(), or setRefreshing() start a refresh
// and call the listener. A header (or no loading layout at all) allows pulling down, a footer pulling up, an
// OnRefreshListener2 both.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private LoadingLayoutBase mHeaderLayout, mFooterLayout;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing, mReady;
    private float mDownY, mPull;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    /** Views written inside the widget in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public void setHeaderLayout(LoadingLayoutBase headerLayout) {
        mHeaderLayout = putLayout(mHeaderLayout, headerLayout, 0);
    }

    public void setFooterLayout(LoadingLayoutBase footerLayout) {
        mFooterLayout = putLayout(mFooterLayout, footerLayout, -1);
    }

    private LoadingLayoutBase putLayout(LoadingLayoutBase old, LoadingLayoutBase layout, int index) {
        if (old != null) {
            removeView(old);
        }
        layout.setVisibility(GONE);
        super.addView(layout, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Starts a pull-down refresh as if the user had pulled, unless one is running. */
    public void setRefreshing(boolean doScroll) {
        // doScroll is ignored in this stub and the header is only made visible, while the library
        // scrolls it into view when doScroll is true.
        if (!mRefreshing) {
            refresh(true);
        }
    }

    public void onRefreshComplete() {
        if (mRefreshing) {
            mRefreshing = false;
            hide(mHeaderLayout);
            hide(mFooterLayout);
        }
    }

    /** A full pull up and release. */
    public void doPullUp() {
        if (!mRefreshing && canPull(false)) {
            refresh(false);
        }
    }

    private boolean canPull(boolean down) {
        return mOnRefreshListener2 != null || (down ? mHeaderLayout != null || mFooterLayout == null : mFooterLayout != null);
    }

    private void refresh(boolean down) {
        mRefreshing = true;
        LoadingLayoutBase layout = down ? mHeaderLayout : mFooterLayout;
        if (layout != null) {
            layout.setVisibility(VISIBLE);
            layout.refreshing();
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (down) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void hide(LoadingLayoutBase layout) {
        if (layout != null) {
            layout.reset();
            layout.setVisibility(GONE);
        }
    }

    private float pullSize(LoadingLayoutBase layout) {
        int size = layout == null ? 0 : layout.getContentSize();
        return size > 0 ? size : 64 * getResources().getDisplayMetrics().density;
    }

    private boolean canPullBy(float dy) {
        return dy > 0 ? canPull(true) && !mRefreshableView.canScrollVertically(-1)
                : dy < 0 && canPull(false) && !mRefreshableView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
            mReady = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing) {
            float dy = ev.getY() - mDownY;
            return Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPullBy(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                mReady = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                mPull = canPullBy(dy) ? dy : 0;
                LoadingLayoutBase layout = mPull > 0 ? mHeaderLayout : mFooterLayout;
                if (mPull != 0 && layout != null) {
                    float scale = Math.abs(mPull) / pullSize(layout);
                    boolean first = layout.getVisibility() != VISIBLE;
                    // In this stub the layout is only shown and told the scale, while the library
                    // also scrolls the widget so the header and list follow the finger.
                    layout.setVisibility(VISIBLE);
                    layout.onPull(scale);
                    if (first || mReady != scale >= 1) {
                        mReady = scale >= 1;
                        if (mReady) {
                            layout.releaseToRefresh();
                        } else {
                            layout.pullToRefresh();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoadingLayoutBase pulled = mPull > 0 ? mHeaderLayout : mFooterLayout;
                if (mPull != 0 && ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mPull) >= pullSize(pulled)) {
                    refresh(mPull > 0);
                } else {
                    hide(mHeaderLayout);
                    hide(mFooterLayout);
                }
                mPull = 0;
                return true;
        }
        return false;
    }
}
