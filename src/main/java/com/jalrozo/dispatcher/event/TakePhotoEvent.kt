package com.jalrozo.dispatcher.event

/**
 * @Description    拍照数据传递回调
 */
class TakePhotoEvent(var data:String)
