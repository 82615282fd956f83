/*
 * One user's record for a single day, with vehicle count and total time as text.
 */
package com.jalrozo.dispatcher.model.pojo

data class Result(
    val id: String,
    val userId: String,
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: Int,
    val vehicleCount: Int,
    val totalTime: String
)
