// Stand-in for MPAndroidChart's ILineDataSet: what a line chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

public interface ILineDataSet extends IDataSet {
    boolean isDrawFilledEnabled();

    boolean isDrawCirclesEnabled();

    Drawable getFillDrawable();
}
