// Stand-in for MPAndroidChart's AxisBase: an axis's range, switches, line style and labels.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {

    private boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    private boolean mGranularityEnabled, mForceLabels, mCustomMin, mCustomMax;
    private int mAxisLineColor = 0xFF808080, mLabelCount = 6;
    private float mGranularity = 1f, mSpaceMin, mAxisMinimum, mAxisMaximum;
    private DashPathEffect mAxisLineDash;
    private IAxisValueFormatter mValueFormatter;

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        mAxisLineDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return mAxisLineDash;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /** Space kept below the lowest value when no minimum is set. */
    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is not clamped in this stub, unlike MPAndroidChart, which keeps it between 2
        // and 25, so getLabelValues has to handle zero and one label.
        mLabelCount = count;
        mForceLabels = force;
    }

    /**
     * Gives null when no formatter was set in this stub, while MPAndroidChart creates a default
     * formatter on demand.
     */
    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public float getAxisMinValue() {
        return mAxisMinimum;
    }

    public void setAxisMinValue(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaxValue() {
        return mAxisMaximum;
    }

    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** Sets the range from the data's lowest and highest values, keeping a minimum or maximum given by the app. */
    public void calculate(float dataMin, float dataMax) {
        // Unlike MPAndroidChart, no space is added above the maximum and a zero range is not
        // widened by one on each side, so equal data minimum and maximum give no labels.
        if (!mCustomMin) {
            mAxisMinimum = dataMin - mSpaceMin;
        }
        if (!mCustomMax) {
            mAxisMaximum = dataMax;
        }
    }

    /** The values that get a label: labelCount of them forced evenly, else steps of a round size. */
    public float[] getLabelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mLabelCount <= 0 || range <= 0) {
            return new float[0];
        }
        if (mForceLabels) {
            float[] values = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                values[i] = mAxisMinimum + (mLabelCount == 1 ? 0 : range * i / (mLabelCount - 1));
            }
            return values;
        }
        double interval = range / mLabelCount;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        long digit = Math.round(interval / magnitude);
        interval = digit > 5 ? 10 * magnitude : digit * magnitude;
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int n = (int) Math.floor((mAxisMaximum - first) / interval + 1e-6) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * interval);
        }
        return values;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
