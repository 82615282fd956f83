/*
 * View side of weekly statistics, given a loaded CarWashWeek to draw as bar charts.
 */
package com.jalrozo.dispatcher.view.iview

import com.jalrozo.dispatcher.model.pojo.CarWashWeek

interface ICarWashWeek {
    fun showBarCharts(data: CarWashWeek)
}
