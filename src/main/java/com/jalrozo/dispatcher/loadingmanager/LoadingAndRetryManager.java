package com.jalrozo.dispatcher.loadingmanager;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;

/**
 * Shows a loading, empty or retry state in place of a content view. generate puts a FrameLayout
 * in the target's place in its parent (so the target must have one) holding the target and the
 * three state views, and shows one of them at a time. The empty and retry layouts carry an
 * ImageView iv_no and a TextView tv for their picture and message.
 */
public class LoadingAndRetryManager {
    public static int BASE_RETRY_LAYOUT_ID;
    public static int BASE_LOADING_LAYOUT_ID;
    public static int BASE_EMPTY_LAYOUT_ID;

    private final FrameLayout mLayout;
    private final View mContentView;
    private final View mLoadingView;
    private final View mEmptyView;
    private final View mRetryView;

    private LoadingAndRetryManager(View target, OnLoadingAndRetryListener listener) {
        Context context = target.getContext();
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        mLayout = new FrameLayout(context);
        parent.addView(mLayout, index, params);
        mLayout.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView = target;
        LayoutInflater inflater = LayoutInflater.from(context);
        mLoadingView = inflater.inflate(BASE_LOADING_LAYOUT_ID, mLayout, false);
        mEmptyView = inflater.inflate(BASE_EMPTY_LAYOUT_ID, mLayout, false);
        mRetryView = inflater.inflate(BASE_RETRY_LAYOUT_ID, mLayout, false);
        mLayout.addView(mLoadingView);
        mLayout.addView(mEmptyView);
        mLayout.addView(mRetryView);
        listener.setRetryEvent(mRetryView);
        showContent();
    }

    public static LoadingAndRetryManager generate(View target, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(target, listener);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(mContentView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showEmpty(@DrawableRes int imageRes, String text) {
        setInfo(mEmptyView, imageRes, text);
        show(mEmptyView);
    }

    public void showRetry(@DrawableRes int imageRes, String text) {
        setInfo(mRetryView, imageRes, text);
        show(mRetryView);
    }

    private void setInfo(View stateView, int imageRes, String text) {
        ((ImageView) stateView.findViewById(R.id.iv_no)).setImageResource(imageRes);
        ((TextView) stateView.findViewById(R.id.tv)).setText(text);
    }

    private void show(View view) {
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            View child = mLayout.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }
}
