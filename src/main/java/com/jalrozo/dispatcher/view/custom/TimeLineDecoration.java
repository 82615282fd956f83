/*
 * Draws a timeline behind each visible RecyclerView row: a filled dot at the row's top-left,
 * inside its left padding, and a vertical line from under the dot down to the row's bottom. onDraw
 * walks the attached children and calls drawDot then drawLine for each one. Both use the same
 * scaled radius, so the line runs through the dot's centre x. The fluent colour setters update the
 * paints at once; radius and width are read at each draw.
 */
package com.jalrozo.dispatcher.view.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    private int dotColor = Color.parseColor("#c4c4c4"); //设置默认点的颜色
    private int lineColor = Color.parseColor("#cacbcb");  //设置默认线的颜色
    /**
     * Radius and width are unscaled; each draw passes them through AutoUtils scaling before use.
     */
    private int dotRadius = 8;  //设置点的默认大小
    private int lineWidth = 2; //设置线的默认宽度

    private Paint pointPaint;  //点的画笔
    private Paint linePaint;  //线的画笔

    public TimeLineDecoration() {
        pointPaint = new Paint();
        linePaint = new Paint();
        //画圆画笔
        pointPaint.setAntiAlias(true); // 设置抗锯齿，以平滑边缘
        pointPaint.setStyle(Paint.Style.FILL); // 设置样式为实心
        pointPaint.setColor(dotColor); // 设置颜色
        //画直线画笔
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached are visited, so off-screen rows get no dot or line.
        int mChildCount = parent.getChildCount();

        for (int i = 0; i < mChildCount; i++) {
            View mView = parent.getChildAt(i);
            drawDot(c, mView);
            drawLine(c, mView);
        }

    }

    /**
     * 画圆点辅助
     */
    private void drawDot(Canvas c, View mView) {
        // Example: paddingLeft 20, top 100 and a scaled radius of 8 give the centre (28, 108), so
        // the dot touches the row's top edge.
        int pointx = mView.getPaddingLeft() + AutoUtils.getPercentHeightSize(dotRadius);// 圆心x坐标
        int pointy = mView.getTop() + AutoUtils.getPercentHeightSize(dotRadius);// 圆心y坐标
        c.drawCircle(pointx, pointy, AutoUtils.getPercentHeightSize(dotRadius), pointPaint);// 画圆
    }

    /**
     * 画线帮助
     */
    private void drawLine(Canvas c, View mView) {
        int left = mView.getPaddingLeft() + AutoUtils.getPercentHeightSize(dotRadius);// 与圆心同一x坐标
        int top = mView.getTop() + AutoUtils.getPercentHeightSize(dotRadius * 2);// 从圆点下方开始
        // right exists only to get the scaled width: the stroke width becomes right - left, and
        // the line is drawn along x = left, centred on the dot.
        int right = left + AutoUtils.getPercentWidthSize(lineWidth);
        int bottom = mView.getBottom();
        // Set on every draw so that a later setLineWidth is picked up.
        linePaint.setStrokeWidth(right - left);
        c.drawLine(left, top, left, bottom, linePaint);// 画线
    }

    //设置点的颜色
    public TimeLineDecoration setDotColor(int mDotColor) {
        dotColor = mDotColor;
        pointPaint.setColor(dotColor);
        return this;
    }

    //设置线的颜色
    public TimeLineDecoration setLineColor(int mLineColor) {
        lineColor = mLineColor;
        linePaint.setColor(lineColor);
        return this;
    }

    //设置点的半径大小
    public TimeLineDecoration setDotRadius(int mDotRadius) {
        // Takes effect on the next onDraw; nothing here asks the RecyclerView to redraw.
        dotRadius = mDotRadius;
        return this;
    }

    //设置线的宽度
    public TimeLineDecoration setLineWidth(int mLineWidth) {
        lineWidth = mLineWidth;
        return this;
    }
}
