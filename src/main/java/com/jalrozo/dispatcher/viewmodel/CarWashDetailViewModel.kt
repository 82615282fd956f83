/*
 * Runs the screen for one car-wash order: it starts the wash, shows before and after photos in six
 * slots, uploads each photo to Qiniu storage and submits the stored keys. startWash loads the
 * order, sets orderId and switches the UI by the order's tag. For each photo the activity calls
 * showPic and getTokenAndUploadImg, whose completion handler writes the returned key into
 * qiniuKeyMap. commitImage sends the keys for slots 1 to 3 with STATE_WASH, and complet sends the
 * keys for slots 4 to 6 with STATE_COMPLET. destroy disposes the upload subscriptions, which also
 * makes pending uploads report as cancelled.
 */
package com.jalrozo.dispatcher.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.jalrozo.dispatcher.App
import com.jalrozo.dispatcher.Constant
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityCarWashDetailBinding
import com.jalrozo.dispatcher.event.CarWashFragmentRefreshEvent
import com.jalrozo.dispatcher.model.pojo.CarWashData
import com.jalrozo.dispatcher.model.pojo.HttpResult
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack
import com.jalrozo.dispatcher.utils.PrefUtils
import com.jalrozo.dispatcher.utils.ToastUtils
import com.jalrozo.dispatcher.view.activity.carwash.CarWashDetailActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Door and Bluetooth work is passed on to the binding's blueViewModel, and every such call is
 * skipped while it is null.
 */
class CarWashDetailViewModel (val mBinding : ActivityCarWashDetailBinding, val view: CarWashDetailActivity): BaseViewModel(), ViewModel {
    override fun destroy() {
        try {
            mBinding.blueViewModel?.destroy()
        } catch (e: Exception) {
        }
        // Disposing this container also turns the UpCancellationSignal of every upload to true and
        // makes late completion callbacks return early.
        mUploadDisposables.dispose()
    }

    /**
     * Holds each token-and-upload chain, so one dispose() in destroy() ends all of them.
     */
    private val mUploadDisposables = CompositeDisposable()

    /**
     * Filled only by a successful startWash; handlerViewState reads its tag.
     */
    var carwashData = ObservableField<CarWashData>()
    /**
     * lateinit and assigned only in startWash's success callback, so complet() and commitImage()
     * throw if they run before that callback.
     */
    lateinit var orderId: String
    /**
     * Each flag shows the delete control of one photo slot. showPic sets it to true and deletePic
     * sets it to false.
     */
    var img1_del = ObservableBoolean(false)
    var img2_del = ObservableBoolean(false)
    var img3_del = ObservableBoolean(false)
    var img4_del = ObservableBoolean(false)
    var img5_del = ObservableBoolean(false)
    var img6_del = ObservableBoolean(false)
    val STATE_WASH = 1 //在洗车
    val STATE_COMPLET = 2 //洗车结束
    /**
     * Maps a slot number to the Qiniu key of a finished upload. commitImage reads keys 1 to 3 and
     * complet reads keys 4 to 6.
     */
    val qiniuKeyMap = HashMap<Int, String>() //图片的名
    /**
     * Maps a slot to the local path whose upload is in progress, so the completion handler can
     * tell whether the slot still holds that photo.
     */
    private val uploadingPaths = HashMap<Int, String?>()

    /**
     * Read once when the object is built, and the !! throws if no id is stored in preferences.
     */
    val userid: String = PrefUtils.getInstance().id!!

    /**
     * 开始洗车
     */
    fun startWash(vehicleId: String) {
        val baseSubscribe = BaseSubscribe<Any>(object : OnResultCallBack<Any> {
            override fun onError(e: Any?) {
                Log.e(TAG, e.toString())
                view.showNetError(App.getInstance().errorMsg)
            }

            override fun onSuccess(t: Any?) {
                view.showContent()
                // The callback's result is cast straight to CarWashData, so any other payload
                // throws here.
                val data = t as CarWashData
                carwashData.set(data)
                orderId = data.id
                view.liences = data.license
                mBinding.blueViewModel?.setDatas(data.iovType,"",null,data.vehicleId)
                // Tells the list screen to reload, since the order's state has changed on the
                // server.
                EventBus.getDefault().post(CarWashFragmentRefreshEvent())
                // Runs after carwashData is set, because it reads the tag of the new order.
                handlerViewState()
            }
        })
        HttpManager.getInstance().startWash(baseSubscribe, vehicleId)

    }

    private fun handlerViewState() {
        // A tag of 1 shows the washing UI and a tag of 2 shows the finished UI. Any other tag, or
        // no data, leaves the screen unchanged.
        if (carwashData.get()?.tag == STATE_WASH) { //在洗车
            view.startWashUI()
        } else if (carwashData.get()?.tag == STATE_COMPLET) {
            view.completWashUI()
        }

    }


    /**
     * 显示图片
     */
    fun showPic(compressPath: String?, temp_Pic: Int) {
        // A null or empty path means no photo was produced, so the slot is reset instead.
        if (TextUtils.isEmpty(compressPath)) {
            deletePic(temp_Pic)
            return
        }
        // Decodes the file at full size on the calling thread. A slot number that matches no
        // branch below leaves the bitmap unused.
        val bm = BitmapFactory.decodeFile(compressPath)
        if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_1) {
            mBinding.img1.setImageBitmap(bm)
            img1_del.set(true)
        } else if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_2) {
            mBinding.img2.setImageBitmap(bm)
            img2_del.set(true)
        } else if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_3) {
            mBinding.img3.setImageBitmap(bm)
            img3_del.set(true)
        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_1) {
            mBinding.img4.setImageBitmap(bm)
            img4_del.set(true)
        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_2) {
            mBinding.img5.setImageBitmap(bm)
            img5_del.set(true)
        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_3) {
            mBinding.img6.setImageBitmap(bm)
            img6_del.set(true)
        }
    }

    /**
     * 删除图片
     */
    fun deletePic(pos: Int) {
        // Removing the key keeps a deleted photo out of the next submit. Removing the path makes a
        // late completion for this slot skip storing its key.
        qiniuKeyMap.remove(pos) //移除此数据
        uploadingPaths.remove(pos)
        // Re-enables taking a photo, then puts the empty-box placeholder back in the matching
        // slot.
        view.changeTakePicState(true)
        if (pos == CarWashDetailActivity.REQUEST_BEFORE_1) {
            img1_del.set(false)
            mBinding.img1.setImageResource(R.drawable.carwash_pic_box)
        } else if (pos == CarWashDetailActivity.REQUEST_BEFORE_2) {
            img2_del.set( false)
            mBinding.img2.setImageResource(R.drawable.carwash_pic_box)
        } else if (pos == CarWashDetailActivity.REQUEST_BEFORE_3) {
            img3_del.set(false)
            mBinding.img3.setImageResource(R.drawable.carwash_pic_box)
        } else if (pos == CarWashDetailActivity.REQUEST_AFTER_1) {
            img4_del.set(false)
            mBinding.img4.setImageResource(R.drawable.carwash_pic_box)
        } else if (pos == CarWashDetailActivity.REQUEST_AFTER_2) {
            img5_del.set(false)
            mBinding.img5.setImageResource(R.drawable.carwash_pic_box)
        } else if (pos == CarWashDetailActivity.REQUEST_AFTER_3) {
            img6_del.set(false)
            mBinding.img6.setImageResource(R.drawable.carwash_pic_box)
        }
    }

    /**
     * 提交图片,先获取七牛token,再上传图片
     */
    fun getTokenAndUploadImg(compressPath: String?, temp_Pic: Int) {
        Log.e(TAG, "getTokenAndUploadImg")
        // Must be set before the upload starts, because the completion handler compares its own
        // path against this entry.
        uploadingPaths.put(temp_Pic, compressPath)
        val mApiService = HttpManager.getInstance().mApiService
        // The token request runs on the io scheduler, and the Qiniu setup and upload start on the
        // main thread.
        mUploadDisposables.add(mApiService.getQiNiuToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { tHttpResult -> Log.e(TAG, tHttpResult.toString()) }
                .flatMap { qiNiuToken ->
                    val configuration = Configuration.Builder()
                            .chunkSize(512 * 1024)        //分片上传时，每片的大小
                            .putThreshhold(1024 * 1024)   //启用分片上传阀值
                            .connectTimeout(10)           //链接超时
                            .useHttps(true)               //是否使用https上传域名
                            .responseTimeout(60)          //服务器响应超时
                    // Selects the storage region named by the server. Any other string leaves the
                    // builder's default zone.
                    when (qiNiuToken.data.zone) {
                        "zone0" -> configuration.zone(FixedZone.zone0)
                        "zone1" -> configuration.zone(FixedZone.zone1)
                        "zone2" -> configuration.zone(FixedZone.zone2)
                        "zoneNa0" -> configuration.zone(FixedZone.zoneNa0)
                    }
                    // With these settings, files over 1 MB (1048576 bytes) are sent in 512 KB
                    // chunks. For example, a 1.5 MB file goes up in three chunks.
                    val config = configuration.build()
                    // A new UploadManager is built for each photo, because the zone can differ per
                    // token.
                    val uploadManager = UploadManager(config)
                    // Called once per upload with the stored key, the response info and the server
                    // reply.
                    val handler = UpCompletionHandler { key, info, response ->
                        Log.e(TAG, "handler" + key + "" + info?.toString() + "" + response?.toString())
                        // Once the screen is destroyed, results are dropped so no view is touched.
                        if (mUploadDisposables.isDisposed) return@UpCompletionHandler
                        if (info.isOK) {
                                // The key is stored only when the upload succeeds and the slot
                                // has not been cleared since it started. complet() and
                                // commitImage() read only these stored keys, so a photo still
                                // uploading or one that failed is never submitted.
                                if (uploadingPaths[temp_Pic] == compressPath) {
                                    qiniuKeyMap.put(temp_Pic, key)
                                }
                        } else {
                            // On failure, the toast names the slot number, clears the upload flag,
                            // hides this slot's bar and resets the slot through deletePic.
                            view.runOnUiThread {
                                ToastUtils.showShortToast(view, "第$temp_Pic 张图片上传失败了")
                                isUpLoading = false
                                hideProgress(temp_Pic)
                                deletePic(temp_Pic)
                            }
                        }
                    }
                    // The file's own name is used as the object key. The options pass no extra
                    // params, the "test-type" mime type, CRC checking, a progress handler and a
                    // cancellation check.
                    uploadManager.put(compressPath, File(compressPath).name, qiNiuToken.data.token, handler,
                             UploadOptions(null, "test-type", true, UpProgressHandler { _, percent ->
                                 val pro = (percent * 100).toInt()
                        // percent is a fraction, so 0.456 becomes pro 45 and keeps the flag true
                        // and the bar showing. At 1.0, pro is 100, the flag turns false and the
                        // bar is hidden. One flag serves all six slots and holds the value from
                        // the latest report.
                        isUpLoading = pro in 0..99
                        if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_1) {
                            if (pro in 0..99) {
                                mBinding.progress1.visibility = View.VISIBLE
                                mBinding.progress1.setProgress(pro)
                            }else{
                                mBinding.progress1.visibility = View.GONE
                            }
                        } else if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_2) {
                            if (pro in 0..99) {
                                mBinding.progress2.visibility = View.VISIBLE
                                mBinding.progress2.setProgress(pro)
                            }else{
                                mBinding.progress2.visibility = View.GONE
                            }
                        } else if (temp_Pic == CarWashDetailActivity.REQUEST_BEFORE_3) {
                            if (pro in 0..99) {
                                mBinding.progress3.visibility = View.VISIBLE
                                mBinding.progress3.setProgress(pro)
                            }else{
                                mBinding.progress3.visibility = View.GONE
                            }
                        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_1) {
                            if (pro in 0..99) {
                                mBinding.progress4.visibility = View.VISIBLE
                                mBinding.progress4.setProgress(pro)
                            }else{
                                mBinding.progress4.visibility = View.GONE
                            }
                        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_2) {
                            if (pro in 0..99) {
                                mBinding.progress5.visibility = View.VISIBLE
                                mBinding.progress5.setProgress(pro)
                            }else{
                                mBinding.progress5.visibility = View.GONE
                            }
                        } else if (temp_Pic == CarWashDetailActivity.REQUEST_AFTER_3) {
                            if (pro in 0..99) {
                                mBinding.progress6.visibility = View.VISIBLE
                                mBinding.progress6.setProgress(pro)
                            }else{
                                mBinding.progress6.visibility = View.GONE
                            }
                        }
                    }, UpCancellationSignal { mUploadDisposables.isDisposed }))
                    // Emits right away, so the subscriber below runs when the upload starts, not
                    // when it ends. The completion handler above reports the result.
                    Observable.just(handler)
                }.subscribe({ handler ->
                    Log.e(TAG, handler.toString())
                }) { throwable ->
                    view.runOnUiThread {
                        // Reached when the token request or the setup in flatMap throws. The slot
                        // is then reset so the user can take the photo again.
                        ToastUtils.showShortToast(view, "图片上传失败请重新拍照上传")
                        deletePic(temp_Pic)
                    }
                })
    }

    /**
     * Checked by complet() and commitImage() so they do not submit while a progress report is
     * below 100.
     */
    private var isUpLoading = false

    /**
     * Only the failure path calls this. In the normal path the progress handler hides the bar
     * itself once it reaches 100.
     */
    private fun hideProgress(pos: Int) {
        when (pos) {
            CarWashDetailActivity.REQUEST_BEFORE_1 -> mBinding.progress1.visibility = View.GONE
            CarWashDetailActivity.REQUEST_BEFORE_2 -> mBinding.progress2.visibility = View.GONE
            CarWashDetailActivity.REQUEST_BEFORE_3 -> mBinding.progress3.visibility = View.GONE
            CarWashDetailActivity.REQUEST_AFTER_1 -> mBinding.progress4.visibility = View.GONE
            CarWashDetailActivity.REQUEST_AFTER_2 -> mBinding.progress5.visibility = View.GONE
            CarWashDetailActivity.REQUEST_AFTER_3 -> mBinding.progress6.visibility = View.GONE
        }
    }
    /**
     * 蓝牙连接
     */
    fun connectBlueTooth() {
        mBinding.blueViewModel?.handleConnectBluetooth()
    }

    fun unlockCar() {
        mBinding.blueViewModel?.controlDoor(true)
    }

    fun lockCar() {
        mBinding.blueViewModel?.controlDoor(false)
    }

    /**
     * 洗车 结束
     */
    fun complet() {
        // The remark text is sent only with the final submit. commitImage sends an empty remark.
        val remark = mBinding.remark.text.toString()
        var pics = ""
        // Joins the keys in slot order 4, 5, 6 and skips empty slots. For example, keys "a" in
        // slot 4 and "c" in slot 6 give "a,c,", and the trailing comma is then removed.
        for (i in 4..6) {
            if(!TextUtils.isEmpty(qiniuKeyMap[i]) ) {
                pics = pics + qiniuKeyMap[i] + ","
            }
        }
        pics = pics.removeSuffix(",")
        // Counts the slots above 3 that have a key. Keys only in slots 4 and 5 give a size of 2,
        // which passes the check.
        val filter = qiniuKeyMap.filter { value ->
            run {
                value.key > 3 && !TextUtils.isEmpty(value.value)
            }
        }
        if (filter.size < 2) {
            ToastUtils.showShortToast(view, "洗车后请至少上传两张图片")
            return
        }

        // The photo count is checked before the upload flag, so missing photos are reported first.
        if (isUpLoading) {
            ToastUtils.showShortToast(view, "请等待图片上传完成再提交")
            return
        }
        view.showLoading()
        val baseSubscribe = BaseSubscribe<Any>(object : OnResultCallBack<Any> {
            override fun onError(e: Any) {
                view.showNetError(e)
                Log.e(TAG, "onError" + e.toString())
            }

            override fun onSuccess(result: Any) {
                view.showContent()
                val t = result as HttpResult<*>
                // Only SUCCESS_CODE and 40010 move the screen on. Any other code just hides the
                // loading state.
                if (t.code == Constant.SUCCESS_CODE || 40010 == t.code) {
                    view.complet()
                }

            }
        })
        // Uses the same server call as commitImage, and STATE_COMPLET marks this submit as the end
        // of the wash.
        HttpManager.getInstance().completWashCar(orderId, userid, remark, pics, STATE_COMPLET, baseSubscribe)

    }

    /**
     * 提交洗车前的图片
     */
    fun commitImage() {
        var imageStr = ""
        // Only the before-wash slots 1 to 3 are gathered here. At least one stored key is needed
        // to go on.
        for (i in 1..3) {
            if(!TextUtils.isEmpty(qiniuKeyMap[i]) ) {
                imageStr = imageStr + qiniuKeyMap[i] + ","
            }
        }
        imageStr = imageStr.removeSuffix(",")
        if (TextUtils.isEmpty(imageStr)) {
            ToastUtils.showShortToast(view, "洗车前请至少上传一张图片")
            return
        }
        if (isUpLoading) {
            ToastUtils.showShortToast(view, "请等待图片上传完成再提交")
            return
        }
        view.showLoading()
        val baseSubscribe = BaseSubscribe<Any>(object : OnResultCallBack<Any> {
            override fun onError(e: Any) {
                view.showNetError(e)
                Log.e(TAG, "onError" + e.toString())
            }

            override fun onSuccess(result: Any) {
                view.showContent()
                val t = result as HttpResult<*>
                // A success code or 40010 both switch to the finished-wash UI. Any other code only
                // hides the loading state.
                if (t.code == Constant.SUCCESS_CODE || 40010 == t.code) {
                    view.completWashUI()
                }

            }
        })
        // Sends the before-wash keys with STATE_WASH and an empty remark, using the order id set
        // by startWash.
        HttpManager.getInstance().completWashCar(orderId, userid, "", imageStr, STATE_WASH, baseSubscribe)
    }


}
