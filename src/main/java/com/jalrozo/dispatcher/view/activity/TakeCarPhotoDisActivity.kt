/*
 * Runs the vehicle photo report screen: a two-column grid of photo cells that are filled from the
 * camera, stamped and uploaded. TakePhotoDisVM reports the tapped cell through onCallBack, and
 * takeSuccess later writes the photo into that cell. takeSuccess stamps the image with user name,
 * current time and the last located address, then passes it to TakeCarDisVM for upload. The upload
 * outcome returns through onTakePhotoOnSuccess or onTakePhotoFail, which stop the loading dialog.
 * Location starts in init and fills mAddress asynchronously, so a photo taken before the first fix
 * carries an empty address line.
 */
package com.jalrozo.dispatcher.view.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.WindowManager

import com.baidu.location.BDLocation
import com.jph.takephoto.model.TResult
import com.jalrozo.dispatcher.App
import com.jalrozo.dispatcher.Constant
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityTakeCarPhotoDisBinding
import com.jalrozo.dispatcher.databinding.ItemTakeCarPhotoDisBinding
import com.jalrozo.dispatcher.mapmanager.MapLoader
import com.jalrozo.dispatcher.mapmanager.MapStrategy.LocationCallBack
import com.jalrozo.dispatcher.model.pojo.PhotoDisBean
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.utils.ImageUtil
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter
import com.jalrozo.dispatcher.view.base.BasePhotoActivity
import com.jalrozo.dispatcher.view.custom.HallItemDecorationDis
import com.jalrozo.dispatcher.view.dialog.LoadingDialog
import com.jalrozo.dispatcher.viewmodel.TakeCarDisVM
import com.jalrozo.dispatcher.viewmodel.TakePhotoDisVM
import com.jalrozo.dispatcher.viewmodel.TitleViewModel

/**
 * 车辆报备拍照界面
 */
class TakeCarPhotoDisActivity : BasePhotoActivity<ActivityTakeCarPhotoDisBinding, TakeCarDisVM>(), TakePhotoDisVM.OnCallBackListener, TakeCarDisVM.OnTakePhotoListener, LocationCallBack {

    var takePhotoVM: TakePhotoDisVM? = null
    /**
     * Backgrounds indexed by grid position. The shown code reads only indices 0 to 2, for the
     * three fixed slots.
     */
    var photoBg: List<Int> = listOf(R.drawable.dispatcher_car_left, R.drawable.dispatcher_car_right, R.drawable.dispatcher_car_font, R.drawable.dispatcher_car_add)

    var mAdapter: SingleTypeAdapter<PhotoDisBean>? = null
    /**
     * Cell last reported by onCallBack. It stays 0 until a cell is tapped, and takeSuccess writes
     * its photo here.
     */
    var mPosition: Int = 0
    var manager: GridLayoutManager? = null
    var mItemBinding: ItemTakeCarPhotoDisBinding? = null
    var mLoadingDialog: LoadingDialog? = null
    var mAddress = ""
    var photoType = 0
    var workOrderId: String? = null
    /**
     * Becomes true after the first successful upload, so the photo time is recorded at most once
     * per screen instance.
     */
    var isFirst: Boolean = false

    override fun getLayoutRes(): Int = R.layout.activity_take_car_photo_dis

    override fun getViewModel(): TakeCarDisVM? {
        LogTool.i("-----getViewModel----->")
        // Reuses an existing view model and creates a new one only when none is set.
        return mViewModel ?: TakeCarDisVM(this)
    }

    //设置数据
    override fun setViewModel() {
        mBinding.titleViewModel = TitleViewModel().setTitle("车辆报备")
        // A missing TYPE extra gives 0, which leaves workOrderId null and disables time recording.
        photoType = intent.getIntExtra("TYPE", 0)
        // only these two types carry a work order
        if (photoType == Constant.RETURN_CAR_PHOTO || photoType == Constant.CHARGE_RETURN_CAR_PHOTO) {
            workOrderId = intent.getStringExtra("workOrderId")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val license = intent.getStringExtra("license")
        mBinding.takeCarLicense.text = "车牌：$license"
        manager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        mAdapter = SingleTypeAdapter(this, R.layout.item_take_car_photo_dis)
        mBinding.takeCarRecycleView.layoutManager = manager
        mBinding.takeCarRecycleView.addItemDecoration(HallItemDecorationDis(this))
        mBinding.takeCarRecycleView.adapter = mAdapter
        // Created after mAdapter because it receives the adapter. It also becomes the adapter's
        // decorator, so it can report taps back through onCallBack.
        takePhotoVM = TakePhotoDisVM(this, mAdapter, mCameraHelper)
        takePhotoVM!!.setOnCallBackListener(this)
        mAdapter!!.setDecorator(this.takePhotoVM)
        mViewModel.setOnTakePhotoListener(this)
        mLoadingDialog = LoadingDialog(this)
        // Clearing FLAG_NOT_FOCUSABLE lets the loading dialog window take input focus.
        mLoadingDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        MapLoader.getInstance().startLocation(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.bottom_btn -> mViewModel.getTakePhotoData()
        }
    }

    override fun onLocationSuccess(bdLocation: BDLocation?) {
        // A fix without an address string yields an empty address rather than null.
        mAddress = bdLocation!!.addrStr ?: ""
    }

    override fun onLocationFail(bdLocation: BDLocation?) {}

    override fun onCallBack(position: Int, binding: ItemTakeCarPhotoDisBinding) {
        LogTool.i("----------onCallBack---->$position")
        mPosition = position
        mItemBinding = binding
    }

    override fun takeCancel() {}

    override fun takeFail(result: TResult?, msg: String?) {}

    override fun takeSuccess(result: TResult?) {
        val image = result!!.image
        val compressPath = image.compressPath
        val buffer = StringBuffer()
        buffer.append(App.pre.userName).append("/").append(CommonUtils.getCurrentTime()).append("\n").append(mAddress)
        val bitmap = ImageUtil.drawTextToLeftTop(this, BitmapFactory.decodeFile(compressPath), buffer.toString(), 8, Color.WHITE, 10, 10)
        // The last cell is the add cell. The new photo is inserted before it. For example, with 4
        // items and a tap on position 3, the photo is inserted at index 3 and the add cell moves
        // to index 4.
        if (mPosition == mAdapter!!.itemCount - 1) {
            mAdapter!!.add(mAdapter!!.itemCount - 1, PhotoDisBean(true, compressPath, 0, mPosition))
        } else {
            // Positions 0 to 2 keep their fixed background and are flagged false. Any later
            // position is flagged true and has no background.
            if (mPosition < 3) {
                this.mAdapter!!.upDate(mPosition, PhotoDisBean(false, compressPath, photoBg[mPosition], mPosition))
            } else {
                this.mAdapter!!.upDate(mPosition, PhotoDisBean(true, compressPath, 0, mPosition))
            }
        }
        // The dialog stays up until onTakePhotoOnSuccess or onTakePhotoFail stops its animation.
        mLoadingDialog!!.show()
        val bytes = ImageUtil.Bitmap2Bytes(bitmap)
        // The uploaded bytes come from the stamped bitmap, while the path passed along is the
        // unstamped compressed file.
        mViewModel.getTokenAndUploadImg(compressPath, mPosition, bytes)
    }

    override fun onTakePhotoOnSuccess() {
        mLoadingDialog!!.stopAnim()
        // the photo time is recorded only once, after the first successful upload
        if (!isFirst && workOrderId != null && photoType == Constant.RETURN_CAR_PHOTO) {
            isFirst = true
            mViewModel.recordPhotoTime(workOrderId!!)
        } else if (!isFirst && workOrderId != null && photoType == Constant.CHARGE_RETURN_CAR_PHOTO) {
            isFirst = true
            mViewModel.chargeRecordPhotoTime(workOrderId!!)
        }
    }

    /**
     * A fixed slot is reset to its background with an empty path. An extra slot is removed from
     * the adapter.
     */
    override fun onTakePhotoFail(position: Int) {
        mLoadingDialog!!.stopAnim()
        LogTool.i("--------onTakePhotoFail------>$position")
        if (position < 3) {
            mAdapter!!.upDate(position, PhotoDisBean(false, "", photoBg[position], position))
        } else {
            mAdapter!!.remove(position)
        }
    }

    /**
     * Deletion is delegated to the view model by grid position.
     */
    override fun onDelete(position: Int) {
        mViewModel.deletePic(position)
    }
}
