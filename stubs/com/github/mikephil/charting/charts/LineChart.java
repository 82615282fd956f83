// Stand-in for MPAndroidChart's LineChart: draws each data set as a line through its entries, filled below with its
// fill drawable (or its colour) when filling is on, with dots and value texts when those are on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData data = getData();
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(data.getValueTextSize() * mDensity);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            ILineDataSet set = data.getDataSets().get(i);
            List<? extends Entry> values = set.getValues();
            int count = visibleCount(values.size());
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            for (int j = 0; j < count; j++) {
                Entry e = values.get(j);
                if (j == 0) {
                    line.moveTo(toX(e.getX()), toY(e.getY() * mPhaseY));
                } else {
                    line.lineTo(toX(e.getX()), toY(e.getY() * mPhaseY));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // Fills down to the bottom of the content area in this stub, while MPAndroidChart
                // fills to the line its fill formatter gives: by default zero when the data spans
                // it, else the y axis minimum or maximum.
                fill.lineTo(toX(values.get(count - 1).getX()), content.bottom);
                fill.lineTo(toX(values.get(0).getX()), content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // The line is always 1dp wide in this stub, while MPAndroidChart uses the set's line
            // width, 2.5dp by default.
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < count; j++) {
                Entry e = values.get(j);
                float x = toX(e.getX()), y = toY(e.getY() * mPhaseY);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getColor());
                    canvas.drawCircle(x, y, 4 * mDensity, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(0xFF000000);
                    canvas.drawText(formatValue(set, e, i), x, y - 6 * mDensity, mPaint);
                }
            }
        }
    }
}
