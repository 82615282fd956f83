// Stand-in for zhy AutoLayout's AutoFrameLayout: a plain FrameLayout (layouts here give their sizes in dp).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
