/*
 * Totals kept both as milliseconds and as text, plus average and frequency.
 */
package com.jalrozo.dispatcher.model.pojo

data class Statistics(
    val vehicleCount: Int,
    val totalMilliSecond: Double,
    val totalTime: String,
    val averageTime: Float,
    val frequency: Double
)
