/*
 * Plots one month of car-wash counts as a filled line chart and publishes that month's statistics
 * for data binding. init styles the chart once. Each showBarCharts call then runs parseData, which
 * turns every result into a (day, vehicle count) point, records the highest point in maxBy,
 * rebuilds both axes from that peak and the month's last day, and wraps the points in one styled
 * data set. The chart is then redrawn and statistics is updated. init must run before
 * showBarCharts, because lineChart is only assigned there.
 */
package com.jalrozo.dispatcher.view.fragment

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.FragmentCarWashMonthBinding
import com.jalrozo.dispatcher.model.pojo.CarWashMonth
import com.jalrozo.dispatcher.model.pojo.Statistics
import com.jalrozo.dispatcher.view.base.BaseFragment
import com.jalrozo.dispatcher.view.iview.ICarWashMonth
import com.jalrozo.dispatcher.viewmodel.CarWashMonthViewModel

class CarWashMonthFragment : BaseFragment<FragmentCarWashMonthBinding, CarWashMonthViewModel>(), ICarWashMonth {

    /**
     * Assigned in init; as a lateinit property, reading it earlier throws.
     */
    lateinit var lineChart: LineChart
    /**
     * Point with the largest vehicle count from the latest parseData call, or null when that month
     * had no results; setYAxis reads it, so it must be set first.
     */
    var maxBy: Entry? = null
    /**
     * Observable holder, so bound views refresh when showBarCharts stores new statistics.
     */
    var statistics = ObservableField<Statistics>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_car_wash_month
    }

    override fun getViewModel(): CarWashMonthViewModel = CarWashMonthViewModel(this)

    override fun setViewModel() {
        // Hands this fragment to the binding, so layout expressions can reach its fields such as
        // statistics.
        mBinding.monthfragment = this
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        lineChart = mBinding.lineChart
        // An empty no-data text keeps the chart blank until data arrives, instead of showing a
        // message.
        lineChart.setNoDataText("")
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.setScaleEnabled(false)
    }

    override fun showBarCharts(data: CarWashMonth) {
        // parseData also reconfigures both axes as a side effect, so the redraw uses a scale that
        // matches the new points.
        lineChart.data = parseData(data)
        lineChart.invalidate()
        statistics.set(data.statistics)
    }

    fun parseData(data: CarWashMonth): LineData {

        // Each result becomes one point in list order, with the day as x and the vehicle count as
        // y; for example, day 5 with 12 cars gives (5, 12).
        val values = ArrayList<Entry>()
        for (result in data.resultList) {
            val carCount = result.vehicleCount
            values.add(Entry(result.day.toFloat(), carCount.toFloat()))
        }
        // Taken before the axis setup because setYAxis derives its scale from this peak; an empty
        // result list yields null.
        maxBy = values.maxByOrNull { it.y }
        setXAxis(data.maxDay)
        setYAxis()

        val setComp1 = LineDataSet(values, "collection")
        setComp1.setDrawFilled(true)
        setComp1.setDrawHighlightIndicators(false)
        setComp1.setDrawValues(false)
        setComp1.setDrawCircles(false)
        setComp1.color = Color.parseColor("#8adbbb")
        // The fill drawable is only set from API 18 upward; older versions get no drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val drawable = ContextCompat.getDrawable(activity as Context, R.drawable.fade_yello)
            setComp1.fillDrawable = drawable
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(setComp1)
        return LineData(dataSets)
    }

    private fun setYAxis() {
        // No entries means an empty axis
        val max = if (maxBy == null) 0 else maxBy!!.y.toInt()
        // Number of equal steps the y-axis is split into.
        val percentage = 3

        // Rounds the peak up to a multiple of 3 so every step is a whole number: a peak of 10
        // gives ceil(10/3) = 4, so the axis tops out at 12.
        val maxV = (Math.ceil((max * 1.0 / percentage)).toInt()) * percentage
        val mAxisLeft = lineChart.axisLeft
        mAxisLeft.setDrawGridLines(false)
        mAxisLeft.spaceBottom = 0f
        mAxisLeft.spaceMin = 1F
        // Values are read from the limit-line labels instead of the axis' own labels.
        mAxisLeft.setDrawLabels(false)
        mAxisLeft.isGranularityEnabled = true
        mAxisLeft.granularity = 1f
        mAxisLeft.axisMinValue = 0f
        mAxisLeft.setDrawAxisLine(false)
        mAxisLeft.axisMaxValue = maxV.toFloat()
        // Lines from the previous refresh are cleared first; otherwise each update would stack
        // more lines.
        mAxisLeft.removeAllLimitLines()

        // A peak of 0 draws no dashed lines; otherwise one line is drawn per step, so a peak of 10
        // gives lines labelled 4, 8 and 12, the last at the axis top.
        if (max > 0) {
            for (i in 1..percentage) {
                val temp = (Math.ceil((max * 1.0 / percentage)).toInt()) * i
                val limitLine = LimitLine(temp.toFloat())
                limitLine.enableDashedLine(5f, 5f, 0f)
                limitLine.lineColor = resources.getColor(R.color.color_dddddd)
                limitLine.label = temp.toString()
                limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                if (temp > 0) {
                    mAxisLeft.addLimitLine(limitLine)
                }
                mAxisLeft.setDrawLimitLinesBehindData(true)
            }
        }

        val rightAxis = lineChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.isEnabled = false
    }

    private fun setXAxis(maxDay:Int) {
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(true)
        // Asks for about one label per three days without forcing the count: 31 days requests 10
        // labels.
        xAxis.setLabelCount(maxDay/3, false)
        // The axis always ends at the month's last day, even when later days have no results.
        xAxis.axisMaxValue = maxDay.toFloat()
        xAxis.axisLineColor = Color.parseColor("#8adbbb")
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.enableAxisLineDashedLine(10f, 10f, 0f)
        xAxis.valueFormatter = object : IAxisValueFormatter {
            // Day values are shown as whole numbers, so 15.0 becomes 15.
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return value.toInt().toString() + ""
            }

        }
    }
}
