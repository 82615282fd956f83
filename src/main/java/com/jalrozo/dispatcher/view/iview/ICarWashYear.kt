/*
 * View side of yearly statistics, given a loaded CarWashYear to draw as bar charts.
 */
package com.jalrozo.dispatcher.view.iview

import com.jalrozo.dispatcher.model.pojo.CarWashYear

interface ICarWashYear {
    fun showBarCharts(data: CarWashYear)

}
