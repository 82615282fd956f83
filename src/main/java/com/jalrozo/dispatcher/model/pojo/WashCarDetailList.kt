/*
 * Wraps one page of wash records together with the page number and paging totals.
 */
package com.jalrozo.dispatcher.model.pojo

data class WashCarDetailList<T>(
    var page: Int,
    var totalPages: Int,
    var totalRecords:Int,
    var resultList: List<WashCarDetail>)
