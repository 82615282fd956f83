/*
 * Shows a map of wash areas and stations and a slide-up panel for one chosen station, with a
 * loading dialog and a spinning refresh icon while data is fetched. init starts the map, shows the
 * dialog and asks CarWashViewModel for areas and stations. getAreasAndSites stops both spinners
 * and hands the lists to CarWashBaiduViewModel. markEvent asks for a station's vehicle counts, and
 * showStationPop fills the panel and starts a drive-time lookup that duration completes. The
 * stored destination and station id then feed navigation and the details screen.
 */
package com.jalrozo.dispatcher.view.activity.carwash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.mapapi.model.LatLng
import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityCarWashBinding
import com.jalrozo.dispatcher.mapmanager.MapLoader
import com.jalrozo.dispatcher.mapmanager.MapStrategy.DurationCallBack
import com.jalrozo.dispatcher.model.pojo.CarWashAreaBean
import com.jalrozo.dispatcher.model.pojo.Station
import com.jalrozo.dispatcher.model.pojo.StationMessage
import com.jalrozo.dispatcher.utils.CommonUtils
import com.jalrozo.dispatcher.view.base.BaseActivity
import com.jalrozo.dispatcher.view.dialog.LoadingDialog
import com.jalrozo.dispatcher.view.iview.ICarWashMapView
import com.jalrozo.dispatcher.viewmodel.CarWashBaiduViewModel
import com.jalrozo.dispatcher.viewmodel.CarWashViewModel
import kotlinx.android.synthetic.main.activity_car_wash.*

class CarWashActivity : BaseActivity<ActivityCarWashBinding, CarWashViewModel>(), ICarWashMapView, DurationCallBack {

    override fun getLayoutRes(): Int {
        return R.layout.activity_car_wash
    }

    // Passes this activity as the view so the view model can call the ICarWashMapView callbacks
    // below.
    override fun getViewModel(): CarWashViewModel? {
        return CarWashViewModel(this, mBinding)
    }

    // lateinit: any use before setViewModel assigns it throws
    // UninitializedPropertyAccessException.
    private lateinit var mCarWashBaiduViewModel: CarWashBaiduViewModel

    override fun setViewModel() {
        mBinding.viewModel = mViewModel
        mCarWashBaiduViewModel = CarWashBaiduViewModel(this, mBinding)
        mBinding.baiduViewModel = mCarWashBaiduViewModel
    }

    private lateinit var mObjectAnimator: ObjectAnimator// 旋转动画
    private lateinit var mLoadingDialog: LoadingDialog

    // Stays at (0,0) until getUserLocation reports a fix, and the drive-time lookup uses whatever
    // is stored then.
    private var mUserLatLng = LatLng(0.0, 0.0) // 用户当前点
    private var mDesLatLng = LatLng(0.0, 0.0) // 目标点
    private var mDesName = ""  // 目标点名称
    private var mStationId = 0 // 目标站ID


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        carWash_mapView.onCreate(this, savedInstanceState)
        // One full turn per second, repeating until cancelled in getAreasAndSites, onFail or
        // onDestroy. It is only started by the refresh button.
        mObjectAnimator = ObjectAnimator.ofFloat(car_wash_rotation, "rotation", 0.0f, 360.0f).setDuration(1000)
        mObjectAnimator.repeatCount = ValueAnimator.INFINITE // 设置动画重复次数
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog.show()
        mViewModel.getAreaStations()  // 获取所有的区域和站信息
        mCarWashBaiduViewModel.initMapView()
    }

    // Both lists are assigned before initData so the map view model reads the new data.
    override fun getAreasAndSites(areas: MutableList<CarWashAreaBean<*>>, sites: MutableList<Station>) {
        mLoadingDialog.stopAnim()
        mObjectAnimator.cancel()
        car_wash_rotation.setImageResource(R.drawable.ic_rotate_refresh)
        mCarWashBaiduViewModel.mAreas = areas
        mCarWashBaiduViewModel.mSits = sites
        mCarWashBaiduViewModel.initData()
    }

    // The dialog shown here is stopped in showStationPop.
    override fun markEvent(stationId: Int) {
        mLoadingDialog.show()
        mViewModel.washVehicleNum(stationId)
    }

    override fun onFail() {
        mLoadingDialog.stopAnim()
        mObjectAnimator.cancel()
        car_wash_rotation.setImageResource(R.drawable.ic_rotate_refresh)

    }

    override fun getUserLocation(latLng: LatLng) {
        mUserLatLng = latLng
    }

    // Acts only while the panel is hidden, so a second station message while it is open only stops
    // the loading dialog. Example: for a panel 300 tall at top 1000, it slides from an offset of
    // 1300 to 0, and the left buttons rise by 300.
    override fun showStationPop(stationMessage: StationMessage<*>) {
        mLoadingDialog.stopAnim()
        if (mBinding.include!!.contentStation.visibility == View.INVISIBLE) {

            include.findViewById<TextView>(R.id.station_name).text = stationMessage.station.stationNameAndTag()
            include.findViewById<TextView>(R.id.car_num).text = "待洗车辆  ${stationMessage.stayWashVehicle}"
            include.findViewById<TextView>(R.id.first_num).text = "优先清洗  ${stationMessage.firstVehicle}"

            mBinding.include!!.contentStation.visibility = View.VISIBLE
            val contentTransY = mBinding.include!!.contentStation.top.toFloat() + mBinding.include!!.contentStation.height
            ObjectAnimator.ofFloat(mBinding.include!!.contentStation, "translationY", contentTransY, 0F).setDuration(200).start()
            ObjectAnimator.ofFloat(mBinding.carWashLeft, "translationY", 0F, -mBinding.include!!.contentStation.height.toFloat()).setDuration(200).start()
            // Placeholder until duration is called back.
            include.findViewById<TextView>(R.id.navigation_time).text = "时间规划中..."
            mDesLatLng = LatLng(stationMessage.station.latitude, stationMessage.station.longtitude)
            mDesName = stationMessage.station.stationName
            mStationId = stationMessage.station.id
            // Passes this as the DurationCallBack, so the result arrives in duration.
            MapLoader.getInstance().getDuration(mUserLatLng, mDesLatLng, this)  //  获取时间
        }
    }

    // For min 12 the text becomes "开车12分钟".
    override fun duration(min: Int) {
        include.findViewById<TextView>(R.id.navigation_time).text = "开车${min}分钟"
    }

    // Reverses the showStationPop animations, and only while the panel is visible, so repeated
    // calls do nothing.
    override fun hideStationPop() {
        if (mBinding.include!!.contentStation.visibility == View.VISIBLE) {
            mBinding.include!!.contentStation.visibility = View.INVISIBLE
            val contentTransY = mBinding.include!!.contentStation.top.toFloat() + mBinding.include!!.contentStation.height
            ObjectAnimator.ofFloat(mBinding.include!!.contentStation, "translationY", 0F, contentTransY).setDuration(200).start()
            ObjectAnimator.ofFloat(mBinding.carWashLeft, "translationY", -mBinding.include!!.contentStation.height.toFloat(), 0F).setDuration(200).start()
        }
    }

    // Dispatches on the view id, and ids not listed are ignored.
    fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }
            R.id.car_wash_update -> {
                // Restarts the spin, which stops when getAreasAndSites or onFail runs.
                mObjectAnimator.start()
                mViewModel.getAreaStations()  // 获取所有的区域和站信息
            }
            R.id.car_wash_location -> {
                mCarWashBaiduViewModel.startLocation()
            }

            R.id.station_navigation -> CommonUtils.OpenNavigation(include.findViewById<RelativeLayout>(R.id.station_navigation), this, mDesLatLng, mDesName)
            R.id.check_car -> {
                val intent = Intent(this, WashCarsDetailsActivity::class.java)
                // Sends the last station shown in the panel, which is 0 and an empty name if none
                // has been opened yet.
                intent.putExtra("stationId", mStationId)
                intent.putExtra("stationName", mDesName)
                startActivity(intent)
            }
        }
    }

    // The map view must receive the activity lifecycle calls to resume and pause itself.
    override fun onResume() {
        super.onResume()
        carWash_mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        carWash_mapView.onPause()
    }

    // Stops the animator and dialog before the map and its view model are released.
    override fun onDestroy() {
        super.onDestroy()
        mObjectAnimator.cancel()
        mLoadingDialog.stopAnim()
        mCarWashBaiduViewModel.destroy()
        carWash_mapView.onDestroy()
    }


}
