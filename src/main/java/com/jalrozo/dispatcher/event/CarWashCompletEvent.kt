package com.jalrozo.dispatcher.event

/**
 * 洗车完成事件
 */
class CarWashCompletEvent
