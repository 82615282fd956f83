/*
 * Turns X values 1–12 into month labels, as used by the X axis in `CarWashYearFragment`.
 */
package com.jalrozo.dispatcher.view.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @属性 图形中x轴，使数值转化为实际时间
 */
class YearAxisValueFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Values outside 1–12, or values that are not whole numbers, keep the float text; for
        // example, 0f gives "0.0" and 2.5f gives "2.5".
        var label = "" + value
        if (value == 1f) {
            label = "1月";
        } else if (value == 2f) {
            label = "2月";
        } else if (value == 3f) {
            label = "3月";
        } else if (value == 4f) {
            label = "4月";
        } else if (value == 5f) {
            label = "5月";
        } else if (value == 6f) {
            label = "6月";
        } else if (value == 7f) {
            label = "7月";
        } else if (value == 8f) {
            label = "8月";
        } else if (value == 9f) {
            label = "9月";
        }else if (value == 10f) {
            label = "10月";
        }else if (value == 11f) {
            label = "11月";
        }else if (value == 12f) {
            label = "12月";
        }

        return "$label"
    }

}
