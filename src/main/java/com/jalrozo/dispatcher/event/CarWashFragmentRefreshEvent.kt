package com.jalrozo.dispatcher.event

/**
 *洗车页面的刷新事件
 */
class CarWashFragmentRefreshEvent
