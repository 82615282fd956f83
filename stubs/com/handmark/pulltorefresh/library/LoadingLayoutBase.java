// Stand-in for the PullToRefresh fork's LoadingLayoutBase: the base of a custom header or footer that PullToRefreshBase
// shows while a list is pulled or refreshing.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class LoadingLayoutBase extends FrameLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    /** Height in px a pull must reach before letting go refreshes. */
    public abstract int getContentSize();

    /** scaleOfLayout is the pulled distance divided by getContentSize(). */
    public abstract void onPull(float scaleOfLayout);

    public abstract void pullToRefresh();

    public abstract void refreshing();

    public abstract void releaseToRefresh();

    public abstract void reset();

    public abstract void setPullLabel(CharSequence pullLabel);

    public abstract void setRefreshingLabel(CharSequence refreshingLabel);

    public abstract void setReleaseLabel(CharSequence releaseLabel);
}
