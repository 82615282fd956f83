package com.jalrozo.dispatcher.view.custom.swipelayout;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the activity's content between the window and the decor's child. A drag from the left
 * edge moves the content right; released past a third of the width (or flung right) it slides
 * out and the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only drags that start at the left edge are reported, and onEdgeDragStarted turns them
        // into a capture of the content.
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // The theme's window background is moved onto the content, because the helper makes the
        // window transparent; what lies behind then shows only where the content slides away.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is the whole activity content; moving it into this layout and
        // adding this layout to the decor inserts the swipe layer between them.
        mContentView = decor.getChildAt(0);
        mContentView.setBackgroundResource(a.getResourceId(0, 0));
        a.recycle();
        decor.removeView(mContentView);
        addView(mContentView);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void scrollToFinishActivity() {
        // Animates the content to the right edge; computeScroll drives the slide and
        // onViewPositionChanged finishes the activity when the content gets there.
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnable) {
            return super.onTouchEvent(ev);
        }
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the slide by one frame; true means more frames are needed, so
        // another redraw is posted.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Touches away from the edge never capture the content; only onEdgeDragStarted does.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            mDragHelper.captureChildView(mContentView, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper start horizontal drags even over clickable content.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and the full width, so it never moves left of its place
            // or past the right edge.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Any rightward fling, or a release past a third of the width (beyond 360 px on a 1080
            // px layout), slides the content out; otherwise it springs back to 0.
            boolean out = xvel > 0 || child.getLeft() > getWidth() / 3;
            mDragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
            // isFinishing stops a second finish when more position callbacks arrive at the edge;
            // no exit animation is run, because the content has already slid away.
            if (left >= getWidth() && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }
    }
}
