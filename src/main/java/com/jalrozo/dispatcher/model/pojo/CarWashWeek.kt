package com.jalrozo.dispatcher.model.pojo

/**
 * @Description    我的洗车- 周数据结构
 */
data class CarWashWeek(
    val resultList: List<Result>,
    val statistics: Statistics
)
