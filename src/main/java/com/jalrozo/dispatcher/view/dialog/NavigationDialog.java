/*
 * Shows a dialog, animated from the bottom, that opens an external map app to navigate to a
 * station. The caller passes the station and the start coordinate through initInfo. The bound
 * layout then calls onClick with an action string. The matching ApkUtils method gets the start
 * point and a destination built from the station's latitude and longitude, and the dialog then
 * closes.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.OutsideNavigationBinding;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.ApkUtils;
import com.jalrozo.dispatcher.view.base.BaseDialog;

public class NavigationDialog extends BaseDialog {

    private StationDetails item;
    private LatLng latLng;

    private OutsideNavigationBinding mBinding;
    private Context mContext;

    public NavigationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        // The animation style is set in the constructor, so it is in place before the dialog is
        // first shown.
        getWindow().setWindowAnimations(R.style.DialogBottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.outside_navigation;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (OutsideNavigationBinding) binding;
        mBinding.setDialog(this);
    }

    @Override
    public void initInfo(Object... objects) {
        // objects[0] must be the StationDetails and objects[1] the start LatLng; any other order
        // or type fails the cast with a ClassCastException.
        item = (StationDetails) objects[0];
        latLng = (LatLng) objects[1];
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        mContext = null;
    }

    public void onClick(String action) {

        switch (action) {
            case "baidu":
                ApkUtils.openBaiduMap(mContext, "我的位置", item.getStationName(), latLng,
                        new LatLng(item.getLatitude(), item.getLongtitude()));
                break;

            case "gaode":
                ApkUtils.openGaoDeMap(mContext, "我的位置", item.getStationName(), latLng,
                        new LatLng(item.getLatitude(), item.getLongtitude()));
                break;
        }

        // This runs after any action string, including one that matches neither case, so every
        // click closes the dialog.
        closeDialog();

    }

}
