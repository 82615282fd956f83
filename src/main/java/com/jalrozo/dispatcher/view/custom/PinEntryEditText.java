package com.jalrozo.dispatcher.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Code entry field: once the text reaches android:maxLength characters (4 when not set), the
 * listener gets the entered code.
 */
public class PinEntryEditText extends EditText {
    private int mMaxLength;
    private OnPinEnteredListener mListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the listener can be set.
        if (mListener != null && text.length() == mMaxLength) {
            mListener.onPinEntered(text);
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
