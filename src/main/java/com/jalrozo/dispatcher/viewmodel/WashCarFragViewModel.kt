/*
 * Drives a paged, pull-to-refresh list of cars for a wash station, in either its pending or its
 * washed form. The refresh listener and the fragment call stayWashAndWashedVehicle, which sends a
 * request through HttpManager with this object as the result callback. onSuccess replaces or
 * extends mDatas and hands the rows to WashCarFragment, while onError steps the page back or shows
 * the error. destroy cancels both request kinds. ItemPresenter binds each row's age text, image
 * and state badge, and it opens the wash detail screen for pending cars.
 */
package com.jalrozo.dispatcher.viewmodel

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import com.bumptech.glide.Glide
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.FragmentWashCarBinding
import com.jalrozo.dispatcher.databinding.ItemWashCarLayoutBinding
import com.jalrozo.dispatcher.model.pojo.WashCarDetail
import com.jalrozo.dispatcher.model.pojo.WashCarDetailList
import com.jalrozo.dispatcher.model.retrofit.HttpManager
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack
import com.jalrozo.dispatcher.utils.ToastUtils
import com.jalrozo.dispatcher.view.activity.carwash.CarWashDetailActivity
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder
import com.jalrozo.dispatcher.view.fragment.WashCarFragment

class WashCarFragViewModel(var washFrag: WashCarFragment, var mBinding: FragmentWashCarBinding) : BaseViewModel(), ViewModel, OnResultCallBack<Any> {

    /**
     * Both request kinds share this one list, so any response that arrives is merged into it.
     */
    private val mDatas: MutableList<WashCarDetail> = ArrayList()

    /**
     * mPage is the page asked for last; mCurrentPage and mTotalPages come from the latest
     * successful response and decide whether a pull up may load more.
     */
    private var mPage = 0
    private var mCurrentPage = 0
    private var mTotalPages = 0
    private var mWashedVehicleSubscribe: BaseSubscribe<Any>? = null
    private var mStayWashSubscribe: BaseSubscribe<Any>? = null

    init {
        mPage = 1
    }

    fun getOnRefreshListener(): PullToRefreshBase.OnRefreshListener2<RecyclerView> {
        return object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                mPage = 1
                stayWashAndWashedVehicle(washFrag.mType, washFrag.mStationId, mPage)
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // The page moves forward before the check, so a failed load relies on onError to
                // step it back.
                mPage++
                if (mCurrentPage >= mTotalPages) {
                    mBinding.washCarPullToRefresh.post { washFrag.noMoreData() }
                } else {
                    stayWashAndWashedVehicle(washFrag.mType, washFrag.mStationId, mPage)
                }

            }
        }

    }

    /**
     * Type 0 requests the pending-wash list and type 1 the washed list; any other type sends
     * nothing. Each call cancels the previous request of its kind before replacing it.
     */
    fun stayWashAndWashedVehicle(type: Int, stationId: Int, page: Int) {
        mPage = page
        if (type == 0) {
            mStayWashSubscribe?.unSubscribe()
            // The old subscriber of this kind is cancelled and replaced, so only the newest
            // request of that kind is kept.
            mStayWashSubscribe = BaseSubscribe<Any>(this)
            HttpManager.getInstance().stayWashVehicle(mStayWashSubscribe!!, stationId, page)
        } else if (type == 1) {
            mWashedVehicleSubscribe?.unSubscribe()
            mWashedVehicleSubscribe = BaseSubscribe<Any>(this)
            HttpManager.getInstance().washedVehicle(mWashedVehicleSubscribe!!, stationId, page)
        }
    }

    override fun onSuccess(t: Any) {
        // Every successful result is cast to WashCarDetailList; a response for page 1 replaces the
        // rows and later pages add to them.
        var washList = t as WashCarDetailList<*>
        washFrag.showContent()
        mCurrentPage = washList.page
        mTotalPages = washList.totalPages
        // The check uses mPage and not the page in the response, so any call made with page 1
        // drops the earlier rows.
        if (mPage == 1) {
            mDatas.clear()
        }
        if (washList.resultList != null) {
            mDatas.addAll(washList.resultList!!)
        }
        // showNoData runs first, and updatas still receives the empty list afterwards.
        if (mDatas.size == 0) {
            washFrag.showNoData()
        }
        washFrag.updatas(mDatas)

    }


    override fun onError(e: Any) {
        mBinding.washCarPullToRefresh.onRefreshComplete()
        // From page 2 onward, the page goes back one step so the next pull up asks for the same
        // page again: a failure on page 3 leaves mPage at 2, and the next pull sends 3. A failure
        // on the first page shows the network error instead.
        if (mPage > 1) {
            mPage--
            ToastUtils.showLongToast(washFrag.context, "加载失败")
        } else {
            washFrag.showNetError(e)
        }


    }

    override fun destroy() {
        // Cancels both kinds, since either one may still be in flight.
        mWashedVehicleSubscribe?.unSubscribe()
        mStayWashSubscribe?.unSubscribe()
    }

    /**
     * An mType of 1 draws a fixed washed badge with no click action; any other value draws the
     * badge from washStatus and opens the detail screen on tap.
     */
    class ItemPresenter( var context: Context,  var mType: Int) : BaseViewAdapter.Decorator {

        override fun decorator(holder: BindingViewHolder<*>?, position: Int, viewType: Int) {
            val binding: ItemWashCarLayoutBinding = holder!!.binding as ItemWashCarLayoutBinding
            val washDetail: WashCarDetail = binding.item!!

            binding.washTime.text = "最近洗车：" + washDetail.intervalDays + "天前"
            Glide.with(context).load(washDetail.imgUrl).into(binding.carModelImg)

            if (mType == 1) {
                binding.carState.text = "已清洗"
                binding.carState.setTextColor(context.resources.getColor(R.color.color_ffffff))
                binding.carState.background = context.resources.getDrawable(R.drawable.shape_inspection_gray)
            } else {
                // A washStatus other than 0 or 1 leaves the badge as the previous binding of this
                // view set it.
                if (washDetail.washStatus == 1) {
                    binding.carState.text = "洗车中"
                    binding.carState.setTextColor(context.resources.getColor(R.color.color_ffffff))
                    binding.carState.background = context.resources.getDrawable(R.drawable.shape_inspection_green)
                } else if (washDetail.washStatus == 0) {
                    binding.carState.text = "开始洗车"
                    binding.carState.setTextColor(context.resources.getColor(R.color.color_86d0ab))
                    binding.carState.background = context.resources.getDrawable(R.drawable.shape_inspection_black)
                }
                binding.carState.setOnClickListener {
                    val intent = Intent(context, CarWashDetailActivity::class.java)
                    // The vehicle id goes in as a String while orderId keeps its own type, so the
                    // detail screen must read each one with the matching type.
                    intent.putExtra("orderId", washDetail.orderId)
                    intent.putExtra("vehicleId", washDetail.id.toString())
                    context.startActivity(intent)

                }
            }
        }

    }
}
