/*
 * Uploads photo bytes to Qiniu cloud storage after fetching an upload token from the backend, and
 * keeps each successful upload's storage key by photo slot. The token request runs on an IO
 * thread. Its result configures a Qiniu UploadManager, whose completion handler updates the shared
 * slot-to-key map and notifies the registered listener. A failure in either the token request or
 * the upload removes the slot and reports it. getTakePhotoData joins the stored keys into one
 * string, posts it over EventBus and closes the activity. destroy disposes the upload chain, which
 * the cancellation signal and completion handler both check.
 */
package com.jalrozo.dispatcher.viewmodel

import android.app.Activity
import android.content.Context

import com.jalrozo.dispatcher.event.TakePhotoEvent
import com.jalrozo.dispatcher.model.pojo.HttpResult
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.TreeMap

import org.greenrobot.eventbus.EventBus
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File

class TakeCarDisVM(var mContext: Context) : ViewModel, OnResultCallBack<Any> {

    /**
     * Replaced on every recordPhotoTime call, so destroy only unsubscribes the latest request.
     */
    var mBaseSubscribe: BaseSubscribe<Any>? = null
    var mChargeBaseSubscribe: BaseSubscribe<Any>? = null
    /**
     * Its isDisposed flag serves as the upload cancellation signal and as the guard in the
     * completion handler, so disposing it in destroy stops pending uploads and their callbacks.
     */
    private val mUploadDisposables = CompositeDisposable()
    var mPhotoData: StringBuffer? = null
    private lateinit var onTakePhotoListener: OnTakePhotoListener
    /**
     * The TreeMap keeps slots in ascending order, so the joined result follows slot order.
     * Uploading again to the same slot overwrites its key.
     */
    val qiniuKeyMap = TreeMap<Int, String>()
    /**
     * Scratch list that getTakePhotoData clears and rebuilds from qiniuKeyMap on each call.
     */
    var data = arrayListOf<String>()

    /**
     *获取图片上传token
     */
    fun getTokenAndUploadImg(compressPath: String?, temp_Pic: Int, bytes: ByteArray) {
        LogTool.i("getTokenAndUploadImg")
        val mApiService = HttpManager.getInstance().mApiService
        mUploadDisposables.add(mApiService.qiNiuToken
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { t -> LogTool.i(t.toString()) }
                .flatMap { t ->
                    LogTool.i("---------getTokenAndUploadImg--------->")
                    // Chunk size is 512 KiB and the put threshold is 1 MiB, and the timeouts are
                    // in seconds.
                    val builder = Configuration.Builder()
                            .chunkSize(512 * 1024)
                            .putThreshhold(1024 * 1024)
                            .connectTimeout(10)
                            .useHttps(true)
                            .responseTimeout(60)
                    // Any zone string other than these four leaves the builder without an explicit
                    // zone.
                    when (t.data.zone) {
                        "zone0" -> builder.zone(FixedZone.zone0)
                        "zone1" -> builder.zone(FixedZone.zone1)
                        "zone2" -> builder.zone(FixedZone.zone2)
                        "zoneNa0" -> builder.zone(FixedZone.zoneNa0)
                    }
                    val uploadManager = UploadManager(builder.build())

                    //创建上传选项，用于提供上传的一些相关选项
                    val options = UploadOptions(null, "test-type", true,
                            UpProgressHandler { key, percent ->
                                val pro = (percent * 100).toInt()
                                LogTool.i("---------pro--------->$pro")
                            }, UpCancellationSignal { mUploadDisposables.isDisposed })

                    // Returns early after destroy, so no toast or listener call reaches a finished
                    // screen.
                    val handler = UpCompletionHandler { key, info, response ->
                        LogTool.i("handler" + key + "" + info?.toString() + "" + response?.toString())
                        if (mUploadDisposables.isDisposed) return@UpCompletionHandler
                        if (info.isOK) {
                            qiniuKeyMap.put(temp_Pic, key)
                            if (onTakePhotoListener != null) {
                                onTakePhotoListener.onTakePhotoOnSuccess()
                            }
                            (mContext as Activity).runOnUiThread { ToastUtils.showShortToast(mContext, "上传成功") }
                        } else {
                            (mContext as Activity).runOnUiThread {
                                LogTool.i("---------失败1111--------->")
                                ToastUtils.showShortToast(mContext, "第$temp_Pic 张图片上传失败了")
                                // Clears any key an earlier upload stored for this slot, so a
                                // failed retry does not leave a stale key counted toward the
                                // minimum.
                                deletePic(temp_Pic)
                                if (onTakePhotoListener != null) {
                                    onTakePhotoListener.onTakePhotoFail(temp_Pic)
                                }
                            }
                        }
                    }
                    // The stored key is the file name taken from compressPath, while bytes supply
                    // the content. put only starts the upload; its outcome arrives in handler.
                    uploadManager.put(bytes, File(compressPath).name,
                            t.data.token, handler, options)
                    // Emits the handler only so the chain produces a value; success and failure of
                    // the upload itself are reported from handler, not from subscribe.
                    Observable.just(handler)
                }
                .subscribe({ t ->
                    LogTool.i(t.toString())
                }, {
                    (mContext as Activity).runOnUiThread {
                        LogTool.i("---------失败2222--------->")
                        ToastUtils.showShortToast(mContext, "图片上传失败请重新拍照上传")
                        // Handles failures of the token request and exceptions thrown inside
                        // flatMap, for example when the response has no data.
                        deletePic(temp_Pic)
                        if (onTakePhotoListener != null) {
                            onTakePhotoListener.onTakePhotoFail(temp_Pic)
                        }
                    }

                }))
    }

    /**
     * 删除图片
     */
    fun deletePic(pos: Int) {
        qiniuKeyMap.remove(pos)
        LogTool.i("---deletePic--->" + qiniuKeyMap.size + "-----pos------->" + pos)
    }

    /**
     * 拼接已上传图片的key并发送，然后关闭页面
     */
    fun getTakePhotoData() {
        // At least three slots must hold keys. With only slots 1 and 2 uploaded, the user sees a
        // toast and nothing is posted.
        if (qiniuKeyMap.size < 3) {
            ToastUtils.showShortToast(mContext, "至少上传3张照片")
            return
        }
        mPhotoData = StringBuffer()
        data.clear()
        // Reads values in ascending slot order: slots {3:"c", 1:"a", 2:"b"} give the list a, b, c.
        for (i in qiniuKeyMap.keys) {
            data.add(qiniuKeyMap[i].toString())
        }
        data.forEachIndexed { index, s ->
            LogTool.i("-----qiniuKeyMap-key------>$index-----value----->$s")
            // A comma follows every element except the last, so the list a, b, c produces "a,b,c".
            if (index != data.size - 1) {
                mPhotoData?.append(s + ",")

            } else {
                mPhotoData?.append(s)
            }
        }

        LogTool.i("----mPhotoData----->" + mPhotoData)
        // The joined keys are posted before the activity finishes.
        EventBus.getDefault().post(TakePhotoEvent(mPhotoData.toString()))
        (mContext as Activity).finish()
    }

    override fun destroy() {
        mBaseSubscribe?.unSubscribe()
        mChargeBaseSubscribe?.unSubscribe()
        mUploadDisposables.dispose()
    }

    override fun onError(e: Any?) {
    }

    override fun onSuccess(t: Any?) {
        val result = t as HttpResult<*>
    }

    /**
     * 记录拍照时间
     */
    fun recordPhotoTime(workOrderId: String) {
        // Passes this as the result callback, so the response goes to onSuccess or onError.
        mBaseSubscribe = BaseSubscribe(this)
        HttpManager.getInstance().recordPhotoTime(mBaseSubscribe, workOrderId)
    }

    /**
     * 充电记录拍照时间
     */
    fun chargeRecordPhotoTime(workOrderId: String) {
        mChargeBaseSubscribe = BaseSubscribe(this)
        HttpManager.getInstance().chargeRecordPhotoTime(mChargeBaseSubscribe, workOrderId)
    }

    /**
     * Must be called before any upload completes, because onTakePhotoListener is lateinit and the
     * completion handler reads it.
     */
    fun setOnTakePhotoListener(listener: OnTakePhotoListener) {
        onTakePhotoListener = listener
    }

    interface OnTakePhotoListener {
        fun onTakePhotoFail(position: Int)

        fun onTakePhotoOnSuccess()
    }

}
