/*
 * View side of monthly statistics, given a loaded CarWashMonth to draw as bar charts.
 */
package com.jalrozo.dispatcher.view.iview

import com.jalrozo.dispatcher.model.pojo.CarWashMonth

interface ICarWashMonth {
    fun showBarCharts(data: CarWashMonth)
}
