/*
 * Pairs a list of per-day results with one summary of statistics.
 */
package com.jalrozo.dispatcher.model.pojo

data class CarWashYear(
    val resultList: List<Result>,
    val statistics: Statistics
)
