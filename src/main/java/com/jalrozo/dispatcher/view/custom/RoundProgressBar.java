/*
 * Circular progress bar that draws its own percentage text, an optional full circle and a progress
 * arc on top of what the ProgressBar base draws. init reads colors, stroke widths, text size and
 * radius from the RoundProgressBar styleable, falling back to the dp or sp defaults below. It also
 * sets up one Paint that onDraw reconfigures for each part. onMeasure sizes the view from the
 * radius, the thicker stroke and the padding when the size is not exact, and onDraw centers the
 * text and circle on the measured size.
 */
package com.jalrozo.dispatcher.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.jalrozo.dispatcher.R;

/**
 * 自定义进度条  底图和进度条 可配置属性
 */
public class RoundProgressBar extends ProgressBar {
    /**
     * 画笔对象
     */
    protected Paint mPaint;
    /**
     * 圆形的半径 = DEFAULT_RADIUS
     */
    private static final int DEFAULT_RADIUS = 30; // 30dp


    /**
     * 左边进度条圆环的颜色
     */
    protected int mLeftColor;
    /**
     * Default colors as ARGB ints, used only when the matching attribute is absent.
     */
    private static       int DEFAULT_LEFTCOLOR        = 0xffffc300;

    /**
     * 右边进度条圆环的颜色,
     * 中间隔开的圆环的进度条更细
     */
    protected int   mRightColor;
    private static  int DEFAULT_RIGHTCOLOR       = 0xfff17e01;

    /**
     * 左侧进度条的高度,正明圆环的高度
     */
    protected int mLeftPbHeight;
    /**
     * Default sizes are in dp or sp and are converted to pixels in init.
     */
    private static      int DEFAULT_LEFTHEIGHT  = 2; // 2dp

    /**
     * 右侧进度条的高度,
     * 中间隔开的圆环的进度条更细
     */
    protected int    mRightPbHeight;
    private static    int DEFAULT_RIGHTHEIGHT = 2; // 2dp

    //文字的颜色，大小，偏移
    private static      int DEFAULT_TEXT_COLOR =0xfffc00d1;
    protected int mTextColor;

    private static       int DEFAULT_TEXT_SIZE = 10; // 10sp
    protected int  mTextSize;
    private static final int DEFAULT_SIZE_TEXT_OFFSET = 10;
    protected int mTextOffset;

    /**
     * In pixels after init; the full circle is drawn with this radius around the view center.
     */
    private int     mRadius;//圆的半径

    private boolean isDrawCircle  = true; // 判断是否要画大圆


    public RoundProgressBar(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super, so getResources is ready for dp2px and sp2px.
        init(context, attrs, defStyleAttr);
    }

    public RoundProgressBar(Context context) {
        // The one- and two-argument constructors both lead to the three-argument one, so init runs
        // once on every path.
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 用来做读取相关属性时使用的
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Null attrs is accepted and leaves every value at its fallback.
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar, defStyleAttr, 0);

        mLeftColor = attributes.getColor(
                R.styleable.RoundProgressBar_rpb_left_color,
                DEFAULT_LEFTCOLOR);
        mRightColor = attributes.getColor(
                R.styleable.RoundProgressBar_rpb_right_color,
                DEFAULT_RIGHTCOLOR);

        mTextColor = attributes.getColor(
                R.styleable.RoundProgressBar_rpb_text_color,
                DEFAULT_TEXT_COLOR);

        // getDimension returns pixels and the cast truncates; the 2dp default at density 2.0 gives
        // 4px.
        mLeftPbHeight = (int) attributes.getDimension(
                R.styleable.RoundProgressBar_rpb_left_height,
                dp2px(DEFAULT_LEFTHEIGHT));

        mRightPbHeight = (int) attributes.getDimension(
                R.styleable.RoundProgressBar_rpb_right_height,
                dp2px(DEFAULT_RIGHTHEIGHT));

        mTextSize = (int) attributes.getDimension(
                R.styleable.RoundProgressBar_rpb_text_size,
                sp2px(DEFAULT_TEXT_SIZE));

        mTextOffset = (int) attributes.getDimension(
                R.styleable.RoundProgressBar_rpb_text_offset,
                dp2px(DEFAULT_SIZE_TEXT_OFFSET));

        mRadius = (int) attributes.getDimension(
                R.styleable.RoundProgressBar_rpb_radius,
                dp2px(DEFAULT_RADIUS));

        // Recycled after the last read, since the TypedArray must not be used afterwards.
        attributes.recycle();

        // One paint serves text, circle and arc; its style, color and width carry over between
        // parts, so onDraw sets them before each one.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        mPaint.setDither(true);// 设置抖动
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 从布局设置的参数
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // wrap的时候，要考虑到边框和半径

        int calculateWidth;// 要设置的宽度
        int calculateHeight;// 要设置的高度

        // The thicker stroke is used so that neither ring is clipped.
        int maxPbHeight = Math.max(mLeftPbHeight, mRightPbHeight);// 取最大的一项粗度
        // EXACTLY covers fixed sizes and match_parent; other modes fall to the computed size.
        if (widthMode == View.MeasureSpec.EXACTLY) {// match_parent , accurate
            calculateWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        } else {// wrap_content
            // With defaults and no padding the sum is 2*2dp + 2*30dp = 64dp in pixels.
            calculateWidth = getPaddingLeft() + getPaddingRight()
                    + 2 * maxPbHeight + mRadius * 2;
            calculateWidth = View.MeasureSpec.makeMeasureSpec(calculateWidth,
                    View.MeasureSpec.EXACTLY);
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {// match_parent , accurate
            calculateHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        } else {// wrap_content
            calculateHeight = getPaddingTop() + getPaddingBottom()
                    + 2 * maxPbHeight + mRadius * 2;
            calculateHeight = View.MeasureSpec.makeMeasureSpec(calculateHeight,
                    View.MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(calculateWidth, calculateHeight);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // ///////////////////////绘制文字start/////////////////////////////////////////

        String text = getProgress() + "%";// 进度条文字
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so for example ascent -10 and descent 3 give 3.5; the baseline sits
        // 3.5 below the center, putting the glyphs' top at -6.5 and bottom at +6.5 around it.
        float baseLine = -(fm.descent + fm.ascent) / 2;//计算是文字垂直居中的baseLine

        // FILL is needed for text; the rings switch back to STROKE below.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);

        //文字水平居中
        float textWidth = mPaint.measureText(text);
        canvas.drawText(text,getMeasuredWidth()/2-(textWidth/2),getMeasuredHeight()/2+baseLine, mPaint);
        // ///////////////////////绘制文字end/////////////////////////////////////

        // /////////////////////////drawing Circle//////////////////////////////////
        if (isDrawCircle) { // --------------绘制大圆
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mRightColor);
            mPaint.setStrokeWidth(mRightPbHeight);

            // Drawn before the arc, so the arc paints over it wherever both cover the same pixels.
            canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2,
                    mRadius, mPaint);
        }
        // /////////////////////////////end//////drawing Circle/////////////////////////////////

        // ///////////////////////////draw FinishedPb////////////////////////////////////

        // --------------绘制轨迹

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLeftColor);
        mPaint.setStrokeWidth(mLeftPbHeight);

        // 乘以1.0f避免整数除法结果为0
        float sweepAngle = (getProgress()*1.0f / getMax()) * 360;


        // The arc's oval is the view bounds inset by the stroke width, not mRadius, so its size
        // follows the measured size and the whole stroke stays inside the view.
        RectF rect = new RectF(mLeftPbHeight, mLeftPbHeight, getMeasuredWidth()
                - mLeftPbHeight, getMeasuredHeight() - mLeftPbHeight);
        // Starts at 0 degrees, the 3 o'clock position, and sweeps clockwise.
        canvas.drawArc(rect, 0, sweepAngle, false, mPaint);

        // ///////////////////////////////////////end//draw FinishedPb/////////////////////////////////
        canvas.restore();
    }

    /**
     * Truncates toward zero: 30dp at density 2.75 gives 82.5, returned as 82.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
