/*
 * Acts as presenter and row decorator for a single-type site list. setData supplies the backing
 * list, decorator wires each row's attention button, and onItemClick opens the site info screen
 * with the row's id. Pressing the button on a followed site shows a bottom dialog and a progress
 * bar. The dialog callback then restores the row, and on result 0 it also clears the follow flag
 * and refreshes the whole adapter.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.MySiteItemBinding;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.view.activity.SiteInfoActivity;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.dialog.MySiteDialog;

import java.util.List;

public class MySiteAdapterViewModel implements BaseViewAdapter.Presenter, ViewModel, BaseViewAdapter.Decorator {
    private Context mContext;
    private MySiteDialog mMySiteDialog;
    private BaseSubscribe mRemoveSiteSubscribe;
    private StationDetails mItem;
    private List mDetailsList;
    private SingleTypeAdapter mSiteAdapter;

    /**
     * The adapter passed here is the one refreshed after a successful unfollow, so it should be
     * the adapter that shows the list given to setData.
     */
    public MySiteAdapterViewModel(Context context, SingleTypeAdapter siteAdapter) {
        mContext = context;
        mSiteAdapter = siteAdapter;
    }

    @Override
    public void destroy() {
        if (mRemoveSiteSubscribe != null) {
            mRemoveSiteSubscribe = null;
        }
    }

    public void onItemClick(StationDetails stationDetails) {
        Intent intent = new Intent(mContext, SiteInfoActivity.class);
        intent.putExtra("id", stationDetails.getId());
        mContext.startActivity(intent);
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        MySiteItemBinding mBinding = (MySiteItemBinding) holder.getBinding();
        // The listener reads the item by its bound position from mDetailsList at click time, so
        // setData must already hold the same list the adapter shows; a click on a site whose focus
        // state is false does nothing.
        mBinding.mySiteIsAttention.setOnClickListener(mView -> {
            mItem = (StationDetails) mDetailsList.get(position);
            if (mItem.isFocusState()) {
                // The button stays disabled until the dialog callback fires, so the row cannot
                // open a second dialog meanwhile.
                mBinding.mySiteIsAttention.setEnabled(false);
                mMySiteDialog = new MySiteDialog(mContext, R.style.BottomDialog);
                mMySiteDialog.showDioalg();
                mMySiteDialog.initInfo(mItem, true);
                mBinding.mySiteProgressbar.setVisibility(View.VISIBLE);
                mBinding.mySiteStateIv.setVisibility(View.GONE);
                mMySiteDialog.setCallBack(result -> {
                    mBinding.mySiteIsAttention.setEnabled(true);
                    mBinding.mySiteProgressbar.setVisibility(View.GONE);
                    mBinding.mySiteStateIv.setVisibility(View.VISIBLE);
                    // Only result 0 changes the model; any other result just restores the row's
                    // controls.
                    if (result == 0) {
                        mItem.setFocusState(false);
                        mSiteAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    public void setData(List data) {
        mDetailsList = data;
    }
}
