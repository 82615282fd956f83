/*
 * Draws a bar chart of vehicle counts per month for a year and exposes the year's statistics to
 * the layout through an observable field. `init` takes the chart from the binding and sets its
 * fixed styling and the month X axis, so it must run before `showBarCharts`, which reads the
 * lateinit `mBarChart`. `showBarCharts` hands the data to `parseData`, which builds one bar per
 * result and records the tallest bar in `maxBy`. `parseData` then calls `setYAxis`, which reads
 * `maxBy` to scale the Y axis and place its dashed limit lines, so `maxBy` must be set before that
 * call.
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
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.FragmentCarWashYearBinding
import com.jalrozo.dispatcher.model.pojo.CarWashYear
import com.jalrozo.dispatcher.model.pojo.Statistics
import com.jalrozo.dispatcher.view.base.BaseFragment
import com.jalrozo.dispatcher.view.iview.ICarWashYear
import com.jalrozo.dispatcher.viewmodel.CarWashYearViewModel

class CarWashYearFragment : BaseFragment<FragmentCarWashYearBinding, CarWashYearViewModel>(), ICarWashYear {
    lateinit  var  mBarChart:BarChart
    /**
     * Tallest bar of the last parsed data; null when the result list was empty, which `setYAxis`
     * treats as a maximum of 0.
     */
    var maxBy: BarEntry? = null
        /**
         * Bound into the layout because `setViewModel` assigns this fragment to the binding's
         * `yearfragment` variable.
         */
        var statistics = ObservableField<Statistics>()
    override fun showBarCharts(data:CarWashYear) {
        mBarChart.data = parseData(data)
        mBarChart.invalidate()
        // Each new data set replays a 2000 ms vertical grow animation.
        mBarChart.animateY(2000)
        statistics.set(data.statistics)
        data .statistics.frequency.toString()
    }



    private fun parseData(data:CarWashYear): BarData {
        val yValues = mutableListOf<BarEntry>()
        for (result in data.resultList) {
            val value = result.vehicleCount
            // The X value is the month number, so it lines up with the 1–12 labels from
            // `YearAxisValueFormatter`.
            yValues.add(BarEntry(result.month.toFloat(), value.toFloat()))
        }
        maxBy = yValues.maxByOrNull { it.y }//得到最大元素的值
        // Must follow the `maxBy` assignment above, because the axis maximum and limit lines are
        // derived from it.
        setYAxis()
        val mBaseDataSet = BarDataSet(yValues, "collection")
        mBaseDataSet.color = Color.parseColor("#8adbbb")
        // Shows each bar value as a whole number, so 7.0 is shown as "7".
        mBaseDataSet.valueFormatter = IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            "${value.toInt()}"
        }
        val mBarDataSets = mutableListOf<IBarDataSet>()
        mBarDataSets.add(mBaseDataSet)
        val mBarData = BarData(mBarDataSets)
        mBarData.setValueTextSize(10f)//文字大小
        mBarData.barWidth = 0.6f//..柱形图中每条柱子的宽度
        return mBarData
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_car_wash_year
    }

    override fun getViewModel(): CarWashYearViewModel {
        return CarWashYearViewModel(this);
    }

    override fun setViewModel() {
        mBinding.yearfragment=this
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mBarChart = mBinding.barChart
        // An empty string keeps the chart blank until the first data arrives.
        mBarChart.setNoDataText("")
        //显示bar值
        mBarChart.setDrawValueAboveBar(true)//显示bar的数字
        val description = mBarChart.getDescription()//设置图标右下角的那块内容
        description.setEnabled(false)
        val legend = mBarChart.getLegend()
        legend.isEnabled = false
        mBarChart.setScaleEnabled(false) //屏蔽双指缩放效果

        setXAxis()

    }


    private fun setYAxis() {
        // Rounds the maximum up to a multiple of 3 so the axis splits into three equal steps; for
        // example, a maximum of 10 gives ceil(10/3) = 4 and an axis top of 12.
        var maxCount=maxBy?.y?.toInt()?:0
        var maxValue = (Math.ceil((maxCount*1.0/3).toDouble()).toInt() * 3)
        val mAxisLeft = mBarChart.getAxisLeft()
        mAxisLeft.setDrawGridLines(false)
        mAxisLeft.setDrawLabels(false)
        mAxisLeft.setGranularityEnabled(true)
        mAxisLeft.setGranularity(1f)
        mAxisLeft.setAxisMinValue(0f)
        mAxisLeft.setDrawAxisLine(false)

        mAxisLeft.setAxisMaxValue(maxValue.toFloat())
        // Clears the lines from earlier data so repeated calls do not stack them.
        mAxisLeft.removeAllLimitLines()
        // With a maximum of 10, the loop adds dashed lines at 4, 8 and 12, the last one at the
        // axis top; with a maximum of 0, no lines are added.
        if (maxCount>0) {
            (1..3).forEach {
                var temp = Math.ceil((maxCount*1.0/3).toDouble()).toInt() * it
                //添加分割线并设置样式 y 轴
                val limitLine = LimitLine(temp.toFloat())
                limitLine.enableDashedLine(5f, 5f, 0f)
                limitLine.label = temp.toString() + ""
                limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                limitLine.lineColor = resources.getColor(R.color.color_dddddd)
                if (temp > 0) {
                    mAxisLeft.addLimitLine(limitLine)
                }

                mAxisLeft.setDrawLimitLinesBehindData(true)
            }
        }
        val mAxisRight = mBarChart.getAxisRight()
        mAxisRight.setDrawGridLines(false)
        mAxisRight.setEnabled(false)


    }

    private fun setXAxis() {
        val mXAxis = mBarChart.getXAxis()
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//设置Label显示的位置
        mXAxis.setDrawGridLines(false)//竖着的Gridline是否显示
        mXAxis.setDrawAxisLine(true)
        mXAxis.setAxisLineColor(Color.parseColor("#8adbbb"))
        mXAxis.enableAxisLineDashedLine(5f, 5f, 0f)
        mXAxis.setDrawLabels(true)//是否显示Label
        // Caps the axis at month 12, with 12 labels requested for the twelve months.
        mXAxis.setAxisMaximum(12f)//设置X轴的最大值
        mXAxis.setTextColor(Color.parseColor("#333333"))
        mXAxis.setLabelCount(12, false)
        mXAxis.setValueFormatter(YearAxisValueFormatter())
    }


    /**
     * Replays the bar animation each time the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden)
            mBarChart.animateY(2000)
    }


}
