/*
 * Shows the data statistics screen with a title bar and opens the car wash data screen when the
 * ll_washcar view is clicked. Its base activity receives no view model.
 */
package com.jalrozo.dispatcher.view.activity

import android.content.Intent
import android.view.View

import com.jalrozo.dispatcher.R
import com.jalrozo.dispatcher.databinding.ActivityDataStatisticsBinding
import com.jalrozo.dispatcher.view.activity.carwash.CarWashDataActivity
import com.jalrozo.dispatcher.view.base.BaseActivity
import com.jalrozo.dispatcher.viewmodel.TitleViewModel
import com.jalrozo.dispatcher.viewmodel.ViewModel

class DataStatisticsActivity :BaseActivity<ActivityDataStatisticsBinding, ViewModel>(){
    override fun getLayoutRes(): Int =R.layout.activity_data_statistics

    /**
     * Returning null means the base activity has no view model to bind. The title binding set in
     * setViewModel is the only binding this screen supplies.
     */
    override fun getViewModel(): Nothing? = null

    /**
     * This screen has no view model, only a title.
     */
    override fun setViewModel() {
        mBinding.titleViewmodel = TitleViewModel().setTitle("数据统计")
    }
    /**
     * Only ll_washcar is handled. A click on any other view id falls through the when and does
     * nothing.
     */
    fun onClick(v:View){
        when(v.id){
            R.id.ll_washcar->{
                var intent = Intent(this,CarWashDataActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
