// Stand-in for MPAndroidChart's Chart/BarLineChartBase: a plain View that keeps its data, axes and switches and draws
// them in onDraw (limit lines, x labels from the axis formatter, left-axis labels, the data through the subclass), or
// the no-data text while the data is null or empty. Data is plotted against the left axis.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Taps and drags do nothing on this view, unlike MPAndroidChart, whose charts highlight a tapped
 * value by default.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends View {

    private T mData;
    private String mNoDataText = "No chart data available.";
    /**
     * Neither is ever drawn here, while MPAndroidChart draws a description and a legend unless
     * they are disabled.
     */
    private final ComponentBase mDescription = new ComponentBase(), mLegend = new ComponentBase();
    private final XAxis mXAxis = new XAxis();
    /**
     * The right axis is only returned by its getter and never drawn, while MPAndroidChart draws it
     * unless it is disabled.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity = getResources().getDisplayMetrics().density;
    protected float mPhaseX = 1f, mPhaseY = 1f;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** This chart neither pinches nor zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    /** Draws the data growing: the first entries along x, every value from 0 along y. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true);
        animate(durationMillisY, false);
    }

    private void animate(int durationMillis, boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (alongX) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    /** Half of the x room one entry takes (a bar's half width), kept at both ends of the x axis. */
    protected float getXOffset() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float toX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXAxis.getAxisMinValue()) / range(mXAxis.getAxisMinValue(), mXAxis.getAxisMaxValue()) * c.width();
    }

    protected float toY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mAxisLeft.getAxisMinValue()) / range(mAxisLeft.getAxisMinValue(), mAxisLeft.getAxisMaxValue()) * c.height();
    }

    private static float range(float min, float max) {
        return max > min ? max - min : 1f;
    }

    protected int visibleCount(int size) {
        return Math.round(size * mPhaseX);
    }

    protected String formatValue(IDataSet set, Entry e, int setIndex) {
        float value = e.getY();
        return set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(value, e, setIndex, mViewPortHandler)
                : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All labels use a fixed 10 dp here; MPAndroidChart takes each axis's own text size, which
        // defaults to 10 dp.
        float textSize = 10 * mDensity;
        mPaint.setTextSize(textSize);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setColor(0xFFF7BD33);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        mXAxis.calculate(xMin - getXOffset(), xMax + getXOffset());
        mAxisLeft.calculate(yMin, yMax);

        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean yLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        float[] yValues = mAxisLeft.getLabelValues();
        float labelWidth = 0;
        for (float v : yValues) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        float pad = 8 * mDensity, labelRoom = textSize + 6 * mDensity;
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + pad + (yLabels ? labelWidth + 4 * mDensity : 0),
                getPaddingTop() + textSize + pad + (xLabels && !xBottom ? labelRoom : 0),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad + 4 * mDensity - (xLabels && xBottom ? labelRoom : 0));

        // left axis: grid lines and labels
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yValues) {
            float y = toY(v);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                // A fixed light grey here, where MPAndroidChart uses the axis's grid colour.
                mPaint.setColor(0xFFDDDDDD);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            if (yLabels) {
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), content.left - 4 * mDensity, y + textSize / 3, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }

        // x axis: line, grid lines and labels from its formatter
        float axisY = xBottom ? content.bottom : content.top;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : mXAxis.getLabelValues()) {
            float x = toX(v);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xFFDDDDDD);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            if (xLabels) {
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(v), x, xBottom ? axisY + labelRoom - 2 * mDensity : axisY - 6 * mDensity, mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mDensity);
            mPaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
            mPaint.setPathEffect(null);
        }

        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        drawData(canvas);
        canvas.restore();
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        // Only the left axis's limit lines are drawn; MPAndroidChart also draws those of the x
        // axis and the right axis.
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = toY(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            // A fixed 1 dp here, where MPAndroidChart uses the limit line's own line width.
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(line.getLineColor());
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(line.getTextColor());
            // Only LEFT_TOP is told apart, so any other position gets a right-aligned label above
            // the line; MPAndroidChart puts the bottom positions' labels below it.
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            mPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), left ? content.left + 4 * mDensity : content.right - 4 * mDensity, y - 4 * mDensity, mPaint);
        }
    }
}
