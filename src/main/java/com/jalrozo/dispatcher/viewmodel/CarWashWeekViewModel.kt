/*
 * Requests weekly car-wash statistics as soon as the object is constructed and passes them to the
 * view to draw as bar charts. The request runs through the subscriber held in callback, which
 * destroy unsubscribes. A failure is only logged and leaves the view unchanged.
 */
package com.jalrozo.dispatcher.viewmodel

import android.util.Log

import com.jalrozo.dispatcher.model.pojo.CarWashWeek
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.SimpleCallBack
import com.jalrozo.dispatcher.view.iview.ICarWashWeek

class CarWashWeekViewModel(view: ICarWashWeek) : BaseViewModel(), ViewModel {
    var callback: BaseSubscribe<Any>? = null
    var view: ICarWashWeek = view

    init {

        getWeekData()
    }

    private fun getWeekData() {
        callback = BaseSubscribe(object : SimpleCallBack<Any>() {
            override fun onSuccess(t: Any) {
                Log.e(TAG, t.toString())
                // This cast lets the result be passed to showBarCharts, and a payload of any other
                // type throws here.
                t as CarWashWeek
                view.showBarCharts(t)
            }

            override fun onError(e: Any) {
                Log.e(TAG, e.toString())
            }
        })
        HttpManager.getInstance().getStatisticsByWeek(callback)
    }

    override fun destroy() {
        callback?.unSubscribe()
    }

}
