/*
 * Builds the four photo slots of a car-photo screen and binds each row of that list. The init
 * block fills the adapter with one PhotoDisBean per label, each holding an empty string, its
 * drawable and its index as flags. decorator then sizes every row and sends taps to the
 * CameraHelper and to the listener given through setOnCallBackListener, whose callbacks are
 * skipped until it is set.
 */
package com.jalrozo.dispatcher.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ItemTakeCarPhotoDisBinding
import com.jalrozo.dispatcher.model.pojo.PhotoDisBean
import com.jalrozo.dispatcher.utils.CameraHelper
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.utils.LogTool
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter

/**
 * 功能描述 :拍照 item页面
 */
class TakePhotoDisVM(var context: Context, var adapter: SingleTypeAdapter<PhotoDisBean>?, var cameraHelper: CameraHelper) : BaseViewAdapter.Decorator {
    /**
     * Stays null until setOnCallBackListener is called, and both click handlers check it before
     * calling it.
     */
    private var onCallBackListener: OnCallBackListener? = null

    init {
        var datas = ArrayList<PhotoDisBean>()
        var photoTxts = listOf("左前方45度", "右前方45度", "正后方", "添加更多细节照片")
        var photoBg = listOf(R.drawable.dispatcher_car_left, R.drawable.dispatcher_car_right,
                R.drawable.dispatcher_car_font, R.drawable.dispatcher_car_add)
        // photoTxts and photoBg are read with the same index, so both lists must keep the same
        // length; the label text is not stored in the beans.
        for (i in photoTxts.indices) {
            var photoBean = PhotoDisBean(false, "", photoBg[i], i)
            datas.add(photoBean)
        }
        adapter?.set(datas)
    }

    override fun decorator(holder: BindingViewHolder<*>?, position: Int, viewType: Int) {
        val binding: ItemTakeCarPhotoDisBinding = holder!!.binding as ItemTakeCarPhotoDisBinding
        // Rows at position 6 or later keep their place in the list but hide the photo area.
        if (position >= 6) binding.itemPhotoContent.visibility = View.GONE
        else binding.itemPhotoContent.visibility = View.VISIBLE
        val width = CommonUtils.getScreeWidth(context as Activity) - CommonUtils.dip2px(context, 55f)
        val layoutParams: ViewGroup.LayoutParams = binding.itemPhotoContent.layoutParams
        // This is half the available width times 13/16, done in integer steps; for a width of 990
        // that gives 495, then 6435, then 402 px.
        layoutParams.height = width / 2 * 13 / 16
        binding.itemPhotoContent.layoutParams = layoutParams
        LogTool.i("---decorator-width------>" + width)
        binding.itemPhotoContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The camera starts before the listener is told, and it starts even when no
                // listener is set.
                cameraHelper.takePhoto(false)
                if (v != null && onCallBackListener != null) {
                    onCallBackListener!!.onCallBack(position, binding)
                }
            }
        })

        binding.itemPhotoDelete.setOnClickListener { it ->
            if (onCallBackListener != null) {
                // onDelete receives the bound item's flags, which is the index set in init, not
                // the adapter position.
                onCallBackListener!!.onDelete(binding.item!!.flags)
            }
            // Removes by the position captured when this row was bound.
            adapter!!.remove(position)
        }

    }

    fun setOnCallBackListener(listener: OnCallBackListener) {
        this.onCallBackListener = listener
    }

    interface OnCallBackListener {
        fun onCallBack(position: Int, binding: ItemTakeCarPhotoDisBinding)
        fun onDelete(position: Int)
    }
}
