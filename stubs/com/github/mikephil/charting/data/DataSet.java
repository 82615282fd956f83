// Stand-in for MPAndroidChart's DataSet: a list of entries with its colour and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {

    private final List<T> mValues;
    private int mColor = Color.rgb(140, 234, 255);
    private IValueFormatter mValueFormatter;
    private boolean mDrawValues = true;

    public DataSet(List<T> values, String label) {
        // The label is dropped and a null list kept in this stub; MPAndroidChart stores the label
        // and replaces null with an empty list.
        mValues = values;
    }

    @Override
    public List<T> getValues() {
        return mValues;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
