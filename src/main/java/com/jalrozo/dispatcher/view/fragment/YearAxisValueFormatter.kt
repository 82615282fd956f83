package com.jalrozo.dispatcher.view.fragment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @属性 图形中x轴，使数值转化为实际时间
 */
class YearAxisValueFormatter : IAxisValueFormatter {
    /**
     * Maps 1–12 to month labels "1月"–"12月". Other values fall back to their float text, e.g. 0f
     * shows "0.0" and 13f shows "13.0". Matching is exact, so fractional values are never mapped.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        var DEFAULT = "" + value
        if (value == 1f) {
            DEFAULT = "1月";
        } else if (value == 2f) {
            DEFAULT = "2月";
        } else if (value == 3f) {
            DEFAULT = "3月";
        } else if (value == 4f) {
            DEFAULT = "4月";
        } else if (value == 5f) {
            DEFAULT = "5月";
        } else if (value == 6f) {
            DEFAULT = "6月";
        } else if (value == 7f) {
            DEFAULT = "7月";
        } else if (value == 8f) {
            DEFAULT = "8月";
        } else if (value == 9f) {
            DEFAULT = "9月";
        }else if (value == 10f) {
            DEFAULT = "10月";
        }else if (value == 11f) {
            DEFAULT = "11月";
        }else if (value == 12f) {
            DEFAULT = "12月";
        }

        return "$DEFAULT"
    }

}
