/*
 * Requests monthly car-wash statistics on construction and hands the result to the view's bar
 * chart; destroy unsubscribes the pending request.
 */
package com.jalrozo.dispatcher.viewmodel

import android.util.Log

import com.jalrozo.dispatcher.model.pojo.CarWashMonth
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.SimpleCallBack
import com.jalrozo.dispatcher.view.iview.ICarWashMonth

class CarWashMonthViewModel(var view: ICarWashMonth) : BaseViewModel(), ViewModel {
    /**
     * Kept so destroy can unsubscribe the request started in init.
     */
    var callback: BaseSubscribe<Any>? = null

    /**
     * The request starts in the constructor, so the view must be ready to draw when the response
     * arrives.
     */
    init {
        getMonthData()
    }

    private fun getMonthData() {
        callback = BaseSubscribe<Any>(object : SimpleCallBack<Any>() {
            override fun onSuccess(t: Any) {
                Log.e(TAG, t.toString())
                // The cast throws ClassCastException if the response is not a CarWashMonth.
                view.showBarCharts(t as CarWashMonth)
            }

            // Errors are only logged and the view is not told.
            override fun onError(e: Any) {
                Log.e(TAG, e.toString())
            }

        })
        HttpManager.getInstance().getStatisticsByMonth(callback)
    }

    override fun destroy() {
        if (callback != null) {
            callback!!.unSubscribe()
        }

    }
}
