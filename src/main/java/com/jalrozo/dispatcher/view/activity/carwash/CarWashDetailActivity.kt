/*
 * Runs one car-wash job for the vehicle whose id arrives in the intent, through a before-wash
 * photo phase and an after-wash phase that the view model switches with startWashUI and
 * completWashUI. Tapping one of six image slots stores that slot's code in temp_Pic and opens the
 * camera. The camera callbacks then use temp_Pic to lock or unlock that slot. On success they
 * stamp the user name, current time and last known address onto the photo before the view model
 * uploads and shows it. The address comes from a location request started in init. complet tells
 * the list screen to refresh and closes this one.
 */
package com.jalrozo.dispatcher.view.activity.carwash

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.baidu.location.BDLocation
import com.jph.takephoto.model.TResult
import com.jalrozo.dispatcher.App
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityCarWashDetailBinding
import com.jalrozo.dispatcher.event.CarWashFragmentRefreshEvent
import com.jalrozo.dispatcher.loadingmanager.LoadingAndRetryManager
import com.jalrozo.dispatcher.loadingmanager.OnLoadingAndRetryListener
import com.jalrozo.dispatcher.mapmanager.MapLoader
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.utils.FileUtils
import com.jalrozo.dispatcher.utils.ImageUtil
import com.jalrozo.dispatcher.view.base.BasePhotoActivity
import com.jalrozo.dispatcher.view.iview.ICarWashView
import com.jalrozo.dispatcher.viewmodel.BluetoothViewModel
import com.jalrozo.dispatcher.viewmodel.CarWashDetailViewModel
import com.jalrozo.dispatcher.viewmodel.TitleViewModel

import org.greenrobot.eventbus.EventBus

class CarWashDetailActivity : BasePhotoActivity<ActivityCarWashDetailBinding, CarWashDetailViewModel>(), ICarWashView, LocationCallBack {

    var liences: String = ""
    var mAddress: String = ""

    /**
     * Falls back to the current mAddress when the location or its address string is null, so a bad
     * fix never erases an address already known.
     */
    override fun onLocationSuccess(bdLocation: BDLocation?) {
        mAddress = bdLocation?.addrStr ?: mAddress
    }

    override fun onLocationFail(bdLocation: BDLocation?) {

    }

    /**
     * Posts a CarWashFragmentRefreshEvent so any subscriber can reload its list, then closes this
     * screen.
     */
    override fun complet() {
        EventBus.getDefault().post(CarWashFragmentRefreshEvent())
        finish()
    }

    /**
     * Keeps the slot unclickable after a successful shot; only the matching delete button in
     * onClick makes it clickable again.
     */
    override fun takeSuccess(result: TResult?) {
        changeTakePicState(false)
        var compressPath = result?.getImage()?.compressPath
        // Overwrites the compressed file in place with a watermarked copy: white text, size 8,
        // drawn at 10,10. The text is the user name, four spaces, the time, a newline and the
        // address. The address is blank if no location has arrived yet.
        FileUtils.saveFile(
                ImageUtil.drawTextToLeftTop(
                        this@CarWashDetailActivity,
                        BitmapFactory.decodeFile(compressPath),
                        StringBuffer()
                                .append(App.pre.userName)
                                .append("    ")
                                .append(CommonUtils.getCurrentTime())
                                .append("\n")
                                .append(mAddress)
                                .toString(),
                        8,
                        Color.WHITE,
                        10,
                        10
                )
                , compressPath
                , ""
        )
        // Both calls pass temp_Pic so the view model knows which slot the image belongs to. The
        // upload reads the file after the watermark has been saved over it.
        mViewModel.getTokenAndUploadImg(compressPath, temp_Pic)
        mViewModel.showPic(compressPath, temp_Pic)

    }

    /**
     * A failed or cancelled shot unlocks the slot so the user can try again.
     */
    override fun takeFail(result: TResult?, msg: String?) {
        changeTakePicState(true)
    }

    override fun takeCancel() {
        changeTakePicState(true)
    }

    override fun getLayoutRes(): Int = R.layout.activity_car_wash_detail

    override fun getViewModel(): CarWashDetailViewModel = CarWashDetailViewModel(mBinding, this)

    override fun setViewModel() {
        mBinding.titleViewmodel = TitleViewModel().setTitle("洗车详情")
        mBinding.viewModel = mViewModel
        mBinding.blueViewModel = BluetoothViewModel(this, this).setWashCar(true)
    }

    /**
     * Starts the wash for the intent's vehicleId. It then wraps contentView in a loading manager
     * whose retry handler does nothing and shows the loading state before asking for a location.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mViewModel.startWash(intent.getStringExtra("vehicleId"))
        mRetryManager = LoadingAndRetryManager.generate(mBinding.contentView, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View?) {
            }
        })
        showLoading()
        //开启定位服务
        MapLoader.getInstance().startLocation(this)
    }

    /**
     * img1 to img3 map to before-wash slots 1 to 3, and img4 to img6 to after-wash slots 4 to 6.
     * Each delete button clears its slot and makes its image tappable again.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.img1 -> {
                takePic(REQUEST_BEFORE_1)
            }
            R.id.img_del_1 -> {
                mViewModel.deletePic(REQUEST_BEFORE_1)
                mBinding.img1.isClickable = true
            }
            R.id.img2 -> {
                takePic(REQUEST_BEFORE_2)
            }
            R.id.img_del_2 -> {
                mViewModel.deletePic(REQUEST_BEFORE_2)
                mBinding.img2.isClickable = true

            }
            R.id.img3 -> {
                takePic(REQUEST_BEFORE_3)
            }
            R.id.img_del_3 -> {
                mViewModel.deletePic(REQUEST_BEFORE_3)
                mBinding.img3.isClickable = true

            }
            R.id.img4 -> {
                takePic(REQUEST_AFTER_1)
            }
            R.id.img_del_4 -> {
                mViewModel.deletePic(REQUEST_AFTER_1)
                mBinding.img4.isClickable = true

            }
            R.id.img5 -> {
                takePic(REQUEST_AFTER_2)
            }
            R.id.img_del_5 -> {
                mViewModel.deletePic(REQUEST_AFTER_2)
                mBinding.img5.isClickable = true

            }
            R.id.img6 -> {
                takePic(REQUEST_AFTER_3)
            }
            R.id.img_del_6 -> {
                mViewModel.deletePic(REQUEST_AFTER_3)
                mBinding.img6.isClickable = true
            }

            R.id.control_bluetooth -> {
                mViewModel.connectBlueTooth()
            }
            R.id.control_unlock -> {
                mViewModel.unlockCar()
            }
            R.id.control_lock -> {
                mViewModel.lockCar()
            }

            R.id.commit_image -> {
                mViewModel.commitImage()

            }
            R.id.complete -> {
                mViewModel.complet()
            }
        }

    }

    /**
     * Holds the slot whose photo is pending. At -1 no slot has been picked, and changeTakePicState
     * matches no branch.
     */
    var temp_Pic: Int = -1

    /**
     * The slot is recorded before the camera opens because the result callbacks carry no slot
     * information.
     */
    private fun takePic(picPos: Int) {
        temp_Pic = picPos
        mCameraHelper.takePhoto(false)
    }

    /**
     * Maps the pending slot code to its image view; for example, temp_Pic 4 (REQUEST_AFTER_1) sets
     * img4's clickability.
     */
    fun changeTakePicState(canClick: Boolean) {
        when (temp_Pic) {
            REQUEST_BEFORE_1 -> {
                mBinding.img1.isClickable = canClick
            }
            REQUEST_BEFORE_2 -> {
                mBinding.img2.isClickable = canClick
            }
            REQUEST_BEFORE_3 -> {
                mBinding.img3.isClickable = canClick
            }
            REQUEST_AFTER_1 -> {
                mBinding.img4.isClickable = canClick
            }
            REQUEST_AFTER_2 -> {
                mBinding.img5.isClickable = canClick

            }
            REQUEST_AFTER_3 -> {
                mBinding.img6.isClickable = canClick
            }
        }
    }

    /**
     * Before-wash layout: shows the pre-wash images and the commit button, and hides the
     * after-wash images, the remark and the complete button.
     */
    fun startWashUI() {
        //隐藏 tvhint ，添加图片
        val mDatabind = mBinding
        mDatabind.llTvWashed.visibility = View.GONE
        mDatabind.llImgWashed.visibility = View.GONE

        //隐藏备注
        mDatabind.hintRemark.visibility = View.GONE
        mDatabind.remark.visibility = View.GONE

        //替换按钮
        mDatabind.complete.visibility = View.GONE
        mDatabind.commitImage.visibility = View.VISIBLE

        //图片
        mDatabind.llImgPreWash.visibility = View.VISIBLE
        mDatabind.llTvPreWash.visibility = View.VISIBLE
    }

    /**
     * After-wash layout, the exact inverse of startWashUI.
     */
    fun completWashUI() {
        //显示 tvhint ，添加图片
        val mDatabind = mBinding
        mDatabind.llTvWashed.visibility = View.VISIBLE
        mDatabind.llImgWashed.visibility = View.VISIBLE

        //显示备注
        mDatabind.hintRemark.visibility = View.VISIBLE
        mDatabind.remark.visibility = View.VISIBLE

        //替换按钮
        mDatabind.complete.visibility = View.VISIBLE
        mDatabind.commitImage.visibility = View.GONE

        //图片
        mDatabind.llImgPreWash.visibility = View.GONE
        mDatabind.llTvPreWash.visibility = View.GONE
    }

    /**
     * Slot codes 1 to 6, shared by onClick, temp_Pic and the view model calls. The private setters
     * leave them read-only outside the companion.
     */
    companion object {
        var REQUEST_BEFORE_1 = 1
            private set
        var REQUEST_BEFORE_2 = 2
            private set
        var REQUEST_BEFORE_3 = 3
            private set
        var REQUEST_AFTER_1 = 4
            private set
        var REQUEST_AFTER_2 = 5
            private set
        var REQUEST_AFTER_3 = 6
            private set
    }


}
