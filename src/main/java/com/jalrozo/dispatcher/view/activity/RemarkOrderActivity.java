/*
 * Shows the vehicle and stations of a work order from the bundle built by OrderDetailActivity, and
 * edits one remark text held in App.pre. The stored remark is read and written without any order
 * key, so every order shares the same text. The complete button saves the trimmed text and closes
 * the screen.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityRemarkOrderBinding;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.RemarkViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class RemarkOrderActivity extends BaseActivity<ActivityRemarkOrderBinding, RemarkViewModel> {
    
    
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_remark_order;
    }

    @Override
    public RemarkViewModel getViewModel() {
        return new RemarkViewModel(this,mBinding);
    }

    @Override
    protected void setViewModel() {
        mBinding.setTitleViewModel(new TitleViewModel().setTitle("备注"));
        mBinding.setRemarkViewModel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        int orderType = bundle.getInt("type");
        LeaderLookUpOrderDetail.VehicleData vehicleData = bundle.getParcelable("vehicleData");
        LeaderLookUpOrderDetail.VehicleBelongStationBean startStation = bundle.getParcelable("startStation");
        String desStationName = bundle.getString("desStation");

        //车牌号
        mBinding.carNumber.setText(vehicleData.getLicense());

        // Type 0 puts the destination in the charging-station line and the start station in the
        // site line; type 1 swaps them, and any other type leaves both lines unset.
        if (orderType == 0) {
            // Null or empty names fall back to the placeholder text.
            mBinding.chargeStation.setText("充电站：" + (TextUtils.isEmpty(desStationName) ? "未知" : desStationName));
            mBinding.chargeAddress.setText("站点：" + (TextUtils.isEmpty(startStation.getStationName()) ? "未知" : startStation.getStationName()));
        } else if (orderType == 1) {
            mBinding.chargeStation.setText("充电站：" + (TextUtils.isEmpty(startStation.getStationName()) ? "未知" : startStation.getStationName()));
            mBinding.chargeAddress.setText("站点：" + (TextUtils.isEmpty(desStationName) ? "未知" : desStationName));
        }

        // Pre-fills the editor with whatever remark was last saved.
        String remarkMesage = App.pre.getRemarkMesage();
        mBinding.orderRemarkMessage.setText(remarkMesage);

        //显示车图片
        if (vehicleData != null) {
            Glide.with(this).load(vehicleData.getImgUrl()).into(mBinding.carIcon);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.complete) {
            // The trimmed text is saved even when it is empty, replacing the previous remark.
            String message = mBinding.orderRemarkMessage.getText().toString().trim();
            App.pre.setRemarkMesage(message);
            finish();
        }
    }

}
