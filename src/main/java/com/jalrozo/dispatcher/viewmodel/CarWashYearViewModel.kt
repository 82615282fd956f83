/*
 * Requests yearly car-wash statistics as soon as the object is constructed and passes them to the
 * view to draw as bar charts. The request runs through the subscriber held in callback, which
 * destroy unsubscribes. A failure is only logged and leaves the view unchanged.
 */
package com.jalrozo.dispatcher.viewmodel

import android.util.Log

import com.jalrozo.dispatcher.model.pojo.CarWashYear
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.SimpleCallBack
import com.jalrozo.dispatcher.view.iview.ICarWashYear

class CarWashYearViewModel(view: ICarWashYear) : BaseViewModel(), ViewModel {
    var callback: BaseSubscribe<Any>? = null
    var view: ICarWashYear = view

    init {

        getYearData()
    }

    private fun getYearData() {
        callback = BaseSubscribe(object : SimpleCallBack<Any>() {
            override fun onSuccess(t: Any) {
                Log.e(TAG, t.toString())
                // This cast lets the result be passed to showBarCharts, and a payload of any other
                // type throws here.
                t as CarWashYear
                view.showBarCharts(t)
            }

            override fun onError(e: Any) {
                Log.e(TAG, e.toString())
            }
        })
        HttpManager.getInstance().getStatisticsByYear(callback)
    }

    override fun destroy() {
        callback?.unSubscribe()
    }

}
