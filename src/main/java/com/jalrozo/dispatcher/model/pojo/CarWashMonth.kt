package com.jalrozo.dispatcher.model.pojo

/**
 * @Description    洗车- 月数据结构
 */
data class CarWashMonth(
    val maxDay: Int,
    val resultList: List<Result>,
    val statistics: Statistics
)
