/*
 * Binds station rows for a CommonAdapter and wires their clicks. updateListView replaces the held
 * list and hands it to the adapter. decorator then looks up each row's station in that same list
 * by position, so the two must stay in step. A row shows a use-type label, distance, a free or
 * over-parked count and warn-state colors. The follow button opens a MySiteDialog whose callback
 * writes the focus state back into the list and refreshes the adapter. destroy tears down the last
 * dialog opened.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.CommonView21Binding;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.SortUtils;
import com.jalrozo.dispatcher.view.activity.SiteInfoActivity;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;
import com.jalrozo.dispatcher.view.dialog.MySiteDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ItemStationDecorator implements CommonAdapter.Decorator, ViewModel {

    private Context mContext;
    private CommonAdapter mAdapter;
    /**
     * The list last given to updateListView. decorator indexes it by adapter position, so it must
     * match what the adapter shows.
     */
    private List<StationDetails> allDataHasSort = new ArrayList<>();
    /**
     * Only the most recently opened dialog is kept: each follow tap replaces it, and destroy
     * closes only this one.
     */
    private MySiteDialog mMySiteDialog;

    public ItemStationDecorator(Context context, CommonAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
    }


    public void updateListView(List<StationDetails> dataList) {
        // The list is assigned before the adapter receives it, so any bind that follows indexes
        // the new data.
        this.allDataHasSort = dataList;
        LogTool.e("------allDataHasSort------->" + allDataHasSort.toString());
        mAdapter.set(dataList);
    }

    @Override
    public void decorator(final ViewDataBinding binding, final int position) {
        CommonView21Binding homeBinding = (CommonView21Binding) binding;
        // A position past the end of this list throws IndexOutOfBoundsException.
        final StationDetails stationDetails = allDataHasSort.get(position);
        LogTool.e("----stationDetails--->" + stationDetails.getStationName());
        // useType 0 shows 运营 and 1 shows 换电. Any other value falls through to 充电.
        if (stationDetails.getUseType() == 0) {
            homeBinding.siteInfoType.setText("运营");
        } else if (stationDetails.getUseType() == 1) {
            homeBinding.siteInfoType.setText("换电");
        } else {
            homeBinding.siteInfoType.setText("充电");
        }
        //距离
        homeBinding.tvDistance.setText(SortUtils.getDistance(App.getInstance().MLatLng, new LatLng(stationDetails.getLatitude(), stationDetails.getLongtitude())));

        // Zero or more is shown as a free count in the blue color. A negative value is shown as an
        // over-parking count using its absolute value, for example -3 becomes 超停：3 in red.
        if (stationDetails.getDiff() >= 0) {
            homeBinding.tvStallNum.setText("可用：" + stationDetails.getDiff());
            homeBinding.tvStallNum.setTextColor(mContext.getResources().getColor(R.color.color_465aaa));
        } else {
            homeBinding.tvStallNum.setText("超停：" + Math.abs(stationDetails.getDiff()));
            homeBinding.tvStallNum.setTextColor(mContext.getResources().getColor(R.color.color_e51e1e));
        }

        //红色状态
        if (stationDetails.getWarnState() == 1) {
            homeBinding.sitInfoAlert.setImageResource(R.drawable.red);
            homeBinding.siteInfoSiteName.setTextColor(mContext.getResources().getColor(R.color.color_e51e1e));
            homeBinding.siteInfoSiteName.setText(stationDetails.getStationName());
            homeBinding.tvState.setTextColor(mContext.getResources().getColor(R.color.color_e51e1e));
            homeBinding.tvState.setBackgroundResource(R.drawable.text_redbg);
        }
        //黄色状态
        if (stationDetails.getWarnState() == 2) {
            homeBinding.sitInfoAlert.setImageResource(R.drawable.yellow);
            homeBinding.siteInfoSiteName.setTextColor(mContext.getResources().getColor(R.color.color_f78001));
            homeBinding.siteInfoSiteName.setText(stationDetails.getStationName());
            homeBinding.tvState.setTextColor(mContext.getResources().getColor(R.color.color_f78001));
            homeBinding.tvState.setBackgroundResource(R.drawable.text_orangebg);
        }
        //绿色状态
        if (stationDetails.getWarnState() == 3) {
            homeBinding.sitInfoAlert.setImageResource(R.drawable.green);
            homeBinding.siteInfoSiteName.setTextColor(mContext.getResources().getColor(R.color.color_86d0ab));
            homeBinding.siteInfoSiteName.setText(stationDetails.getStationName());
            homeBinding.tvState.setTextColor(mContext.getResources().getColor(R.color.color_86d0ab));
            homeBinding.tvState.setBackgroundResource(R.drawable.text_bluebg);
        }

        //设置关注站点事件
        homeBinding.homeItemSideAddSite.setOnClickListener(v -> {
            // While the dialog is open, the button is disabled, the star is hidden and a spinner
            // shows. The callback restores all three.
            homeBinding.homeItemSideAddSite.setEnabled(false);
            homeBinding.homeItemStar.setVisibility(View.GONE);
            homeBinding.progressbarHomeAdapter.setVisibility(View.VISIBLE);
            mMySiteDialog = new MySiteDialog(mContext, R.style.BottomDialog);
            mMySiteDialog.showDioalg();
            // The dialog is told the station's current focus state, so it knows whether this tap
            // follows or unfollows.
            if (stationDetails.isFocusState())
                mMySiteDialog.initInfo(stationDetails, true);
            else
                mMySiteDialog.initInfo(stationDetails, false);
            // A result of 1 marks the station followed and 0 marks it unfollowed. Any other result
            // leaves the state alone. In every case the button is re-enabled and the adapter
            // refreshed.
            mMySiteDialog.setCallBack(result -> {
                homeBinding.homeItemSideAddSite.setEnabled(true);
                homeBinding.homeItemStar.setVisibility(View.VISIBLE);
                homeBinding.progressbarHomeAdapter.setVisibility(View.GONE);
                if (result == 1) {
                    // The position captured at bind time is used, so the list must not change
                    // while the dialog is open.
                    allDataHasSort.get(position).setFocusState(true);
                } else if (result == 0) {
                    allDataHasSort.get(position).setFocusState(false);
                }
                mAdapter.notifyDataSetChanged();
            });
        });

        //设置导航事件
        RxView.clicks(homeBinding.siteInfoSee)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    CommonUtils.OpenNavigation(mContext, stationDetails);
                });

        //设置跳转详情页事件
        RxView.clicks(homeBinding.commonViewLl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The detail screen receives the station id under the extra key "id".
                    Intent intent = new Intent(mContext, SiteInfoActivity.class);
                    intent.putExtra("id", stationDetails.getId());
                    mContext.startActivity(intent);
                });
    }


    @Override
    public void destroy() {
        // mMySiteDialog is null if follow was never tapped. Clearing it afterwards makes a second
        // destroy call do nothing.
        if (mMySiteDialog != null) {
            mMySiteDialog.onDestroy();
            mMySiteDialog.closeDialog();
            mMySiteDialog = null;
        }
    }
}
