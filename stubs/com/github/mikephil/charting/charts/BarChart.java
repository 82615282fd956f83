// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from 0 to its value, with its value text above
// (or just inside) the bar's top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float getXOffset() {
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        float half = data.getBarWidth() / 2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(data.getValueTextSize() * mDensity);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            List<? extends Entry> values = set.getValues();
            for (int j = 0; j < visibleCount(values.size()); j++) {
                Entry e = values.get(j);
                float top = toY(e.getY() * mPhaseY), base = toY(Math.max(0f, getAxisLeft().getAxisMinValue()));
                // One colour per set here; MPAndroidChart colours the bars in turn from a set with
                // several colours.
                mPaint.setColor(set.getColor());
                canvas.drawRect(toX(e.getX() - half), Math.min(top, base), toX(e.getX() + half), Math.max(top, base), mPaint);
                if (set.isDrawValuesEnabled()) {
                    // Always black here; MPAndroidChart takes the set's value text colour.
                    mPaint.setColor(0xFF000000);
                    canvas.drawText(formatValue(set, e, i), toX(e.getX()),
                            mDrawValueAboveBar ? top - 4 * mDensity : top + mPaint.getTextSize() + 2 * mDensity, mPaint);
                }
            }
        }
    }
}
