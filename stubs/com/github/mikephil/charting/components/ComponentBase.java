// Stand-in for MPAndroidChart's ComponentBase: the on/off switch and text colour of a chart part (axis, legend,
// description).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {

    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
