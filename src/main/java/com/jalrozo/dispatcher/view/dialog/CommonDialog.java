/*
 * Builds a Dialog from a layout resource through a fluent Builder: build() checks the required
 * fields, and the constructor copies the Builder's fields and calls init(). init() inflates the
 * layout and applies AutoUtils scaling, an optional window animation, a full-screen or wrapped
 * width and an optional back-key blocker. It then hands the inflated view to the
 * OnFetchViewListener so callers can wire up its children. Because that listener runs inside the
 * constructor, anything it reads must be ready before build() is called.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zhy.autolayout.utils.AutoUtils;

public class CommonDialog extends Dialog {
    private Context mContext;
    private int mStyleResId;
    private OnFetchViewListener mListener;
    /**
     * Static, so it holds the layout of the most recently constructed CommonDialog and is shared
     * by all instances.
     */
    private static int layoutId;
    private boolean isCanceledOnTouchOutside;
    private boolean isWrap;
    private boolean isSetOnKeyListener;

    public CommonDialog(Builder builder) {
        super(builder.context, builder.themeResId);
        this.layoutId = builder.layoutId;
        this.isCanceledOnTouchOutside = builder.isCanceledOnTouchOutside;
        this.mStyleResId = builder.styleResId;
        this.mListener = builder.listener;
        this.isWrap = builder.isWrap;
        this.mContext = builder.context;
        this.isSetOnKeyListener = builder.isSetOnKeyListener;
        init();
    }

    private void init() {
        View mContentView = LayoutInflater.from(mContext)
                .inflate(layoutId, null);
        AutoUtils.auto(mContentView);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        if (mStyleResId != -1) {
            Window window = getWindow();
            window.setWindowAnimations(mStyleResId);
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        final Display display = ((Activity) mContext)
                .getWindowManager().getDefaultDisplay();
        int width;
        // Non-wrap dialogs take the full display width in pixels; the height always wraps the
        // content.
        if (!isWrap) {
            width = display.getWidth();
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mContentView, layoutParams);
        if (isSetOnKeyListener) {
            setOnKeyListener(keylistener);
        }
        // Called last, so the listener sees the view already set as the content view.
        if (mListener != null) {
            mListener.getContentView(mContentView);
        }
    }

    /**
     * Consumes back key events whose repeat count is zero, so back does not dismiss the dialog; it
     * is installed only when isSetOnKeyListener is true.
     */
    private OnKeyListener keylistener=new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode==KeyEvent.KEYCODE_BACK&& keyEvent.getRepeatCount()==0){
                return true;
            }
            return false;
        }
    };

    public static int getLayoutId(){
        return layoutId;
    }

    /**
     * Receives the inflated content view once, at the end of init(), so callers can find and bind
     * its children.
     */
    public interface OnFetchViewListener {
        void getContentView(View mContentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean isCanceledOnTouchOutside;
        private Context context;
        private int themeResId;
        private int styleResId;
        private int layoutId;
        private OnFetchViewListener listener;
        private boolean isWrap;
        private boolean isSetOnKeyListener;

        private Builder() {
        }

        public Builder isSetOnKeyListener(boolean isSetOnKeyListener) {
            this.isSetOnKeyListener = isSetOnKeyListener;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setLayoutResource(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setWindowAnimations(int styleResId) {
            this.styleResId = styleResId;
            return this;
        }

        public Builder setOnFetchViewListener(OnFetchViewListener
                                                      listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws IllegalStateException when the layout id is -1 or the context is null.
         */
        public CommonDialog build() {
            if (layoutId == -1) {
                throw new IllegalStateException("layoutId is required");
            }
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new CommonDialog(this);
        }
    }
}
