// Stand-in for MPAndroidChart's ChartData: the data sets a chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet> {

    private final List<T> mDataSets;
    private float mValueTextSize = 10f;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getValues().size();
        }
        return count;
    }

    /** In dp. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Stored once for the chart here; MPAndroidChart instead sets the size on each data set.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }
}
