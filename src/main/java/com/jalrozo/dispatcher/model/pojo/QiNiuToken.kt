/*
 * Mutable data class holding a zone string and a token string.
 */
package com.jalrozo.dispatcher.model.pojo

data class QiNiuToken(
    var zone: String,
    var token: String
)
