/*
 * Turns X values 1–7 into weekday labels, from Monday through Sunday.
 */
package com.jalrozo.dispatcher.view.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @属性 图形中x轴，使数值转化为实际时间
 */
class WeekAxisValueFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Any other value keeps the float text; for example, 8f gives "8.0" and 0f gives "0.0".
        var label = "" + value
        if (value == 1f) {
            label = "周一";
        } else if (value == 2f) {
            label = "周二";
        } else if (value == 3f) {
            label = "周三";
        } else if (value == 4f) {
            label = "周四";
        } else if (value == 5f) {
            label = "周五";
        } else if (value == 6f) {
            label = "周六";
        } else if (value == 7f) {
            label = "周日";
        }
        return "$label"
    }

}
