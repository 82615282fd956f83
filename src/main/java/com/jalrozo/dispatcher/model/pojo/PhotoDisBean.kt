/*
 * Mutable photo display state; as a plain class, equality compares identity.
 */
package com.jalrozo.dispatcher.model.pojo

class PhotoDisBean(
    var isShow: Boolean,
    var photoRes: String,
    var photoBg: Int,
    var flags: Int

)
