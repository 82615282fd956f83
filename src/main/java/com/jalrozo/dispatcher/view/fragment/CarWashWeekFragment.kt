/*
 * Plots one week of car-wash counts as a bar chart, with one bar per weekday, and publishes the
 * week's statistics for data binding. init fixes the chart style and the x-axis once. Each
 * showBarCharts call runs parseData, which builds the bars, stores the tallest one in maxBy and
 * rescales the y-axis from it; the chart is then redrawn and animated. Showing the fragment again
 * replays a vertical animation. init must run before either entry point, because mBarChart is
 * assigned there.
 */
package com.jalrozo.dispatcher.view.fragment

import android.databinding.ObservableField
import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.FragmentCarWashWeekBinding
import com.jalrozo.dispatcher.model.pojo.CarWashWeek
import com.jalrozo.dispatcher.model.pojo.Statistics
import com.jalrozo.dispatcher.view.base.BaseFragment
import com.jalrozo.dispatcher.view.iview.ICarWashWeek
import com.jalrozo.dispatcher.viewmodel.CarWashWeekViewModel

class CarWashWeekFragment : BaseFragment<FragmentCarWashWeekBinding, CarWashWeekViewModel>(), ICarWashWeek {

    /**
     * Assigned in init; lateinit, so it must not be touched before init, including in
     * onHiddenChanged.
     */
    lateinit var mBarChart: BarChart
    /**
     * Tallest bar from the latest parseData call, or null for a week with no results; setYAxis
     * reads it.
     */
    var maxBy: BarEntry? = null
    var statistics = ObservableField<Statistics>()

    override fun getLayoutRes(): Int = R.layout.fragment_car_wash_week

    override fun getViewModel(): CarWashWeekViewModel = CarWashWeekViewModel(this)

    override fun setViewModel() {
        // Hands this fragment to the binding, so layout expressions can reach its fields such as
        // statistics.
        mBinding.weekfragment = this
    }

    /**
     * Only reacts when the fragment becomes visible again; hiding it leaves the chart unchanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            mBarChart.animateY(2000)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mBarChart = mBinding.barChart
        // Values are printed above the bars, using the integer formatter set in parseData.
        mBarChart.setDrawValueAboveBar(true)
        mBarChart.setNoDataText("")

        val description = mBarChart.description
        description.isEnabled = false

        val legend = mBarChart.legend
        legend.isEnabled = false

        mBarChart.setScaleEnabled(false)
        // The x-axis does not depend on the data, so it is configured once here rather than on
        // every refresh.
        setXAxis()
    }

    override fun showBarCharts(data: CarWashWeek) {
        mBarChart.data = parseData(data)
        mBarChart.invalidate()
        // Replays the entry animation for each new data set: 1000 ms along X and 1500 ms along Y.
        mBarChart.animateXY(1000, 1500)
        statistics.set(data.statistics)
    }

    private fun parseData(data: CarWashWeek): BarData {
        val yValues = ArrayList<BarEntry>()
        for (result in data.resultList) {
            val carCount = result.vehicleCount
            // x is the day-of-week number and y the vehicle count; for example, day 3 with 7 cars
            // gives a bar at x = 3 with height 7.
            yValues.add(BarEntry(result.dayOfWeek.toFloat(), carCount.toFloat()))
        }
        // Must be set before setYAxis, which scales the axis from this value.
        maxBy = yValues.maxByOrNull { it.y }
        setYAxis()
        val mBaseDataSet = BarDataSet(yValues, "collection")
        mBaseDataSet.color = Color.parseColor("#8adbbb")
        // Printed values drop the fraction, so 7.0 appears as 7.
        mBaseDataSet.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            value.toInt().toString()
        }
        val mBarDataSets = ArrayList<IBarDataSet>()
        mBarDataSets.add(mBaseDataSet)
        val mBarData = BarData(mBarDataSets)
        mBarData.setValueTextSize(10f)
        // Width in x units: with bars on whole-number days, this leaves a gap of 0.3 between
        // neighbouring bars.
        mBarData.barWidth = 0.7f
        return mBarData
    }

    private fun setYAxis() {
        val mAxisLeft = mBarChart.axisLeft
        // No entries means an empty axis
        val max = if (maxBy == null) 0 else maxBy!!.y.toInt()
        val percentage = 3
        // The axis top is the peak rounded up to a multiple of 3: a peak of 7 gives ceil(7/3) = 3,
        // so the top is 9.
        val maxV = (Math.ceil((max * 1.0 / percentage)).toInt()) * percentage
        mAxisLeft.setDrawAxisLine(false)
        mAxisLeft.axisMinValue = 0f
        mAxisLeft.setDrawLabels(false)
        mAxisLeft.setDrawGridLines(false)
        mAxisLeft.axisMaxValue = maxV.toFloat()
        // Clears the previous refresh's lines so that new ones do not stack on top of them.
        mAxisLeft.removeAllLimitLines()

        // Draws one unlabelled dashed line per third of the axis, for example at 3, 6 and 9 for a
        // peak of 7; a peak of 0 draws none.
        if (max > 0) {
            for (i in 1..percentage) {
                val temp = (Math.ceil((max * 1.0 / percentage)).toInt()) * i
                val limitLine = LimitLine(temp.toFloat())
                val width = 5f
                limitLine.enableDashedLine(width, width, 0f)
                limitLine.lineColor = resources.getColor(R.color.color_dddddd)
                if (temp > 0) {
                    mAxisLeft.addLimitLine(limitLine)
                }
                mAxisLeft.setDrawLimitLinesBehindData(true)
            }
        }

        val mAxisRight = mBarChart.axisRight
        mAxisRight.setDrawGridLines(false)
        mAxisRight.isEnabled = false
    }

    private fun setXAxis() {
        val xAxis = mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)
        // Fixed at 7, so the axis spans the whole week even when some days are missing from the
        // data.
        xAxis.axisMaxValue = 7f
        xAxis.textColor = Color.parseColor("#333333")
        xAxis.valueFormatter = WeekAxisValueFormatter()
    }
}
