/*
 * Binds the rows of the area list and highlights the selected one. Tapping a row records its
 * position and asks the SelectSitesView to load that area's sites. A value of -1 in
 * mSelectPosition means nothing is selected yet.
 */
package com.jalrozo.dispatcher.viewmodel;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ItemStationAreaBinding;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.SelectSitesView;

import java.util.ArrayList;
import java.util.List;

public class LeftAreaPresenter implements BaseViewAdapter.Decorator {

    /**
     * -1 until the first bind, then the selected adapter position.
     */
    public int mSelectPosition = -1;
    private SelectSitesView mView;
    private List<Area> mAreas = new ArrayList<>();

    public LeftAreaPresenter(IView view, List<Area> areas) {
        // The view must be a SelectSitesView, or this cast throws ClassCastException.
        this.mView = (SelectSitesView) view;
        this.mAreas = areas;
    }

    @Override
    public void decorator(BindingViewHolder holder, int position, int viewType) {
        ItemStationAreaBinding mBinding = (ItemStationAreaBinding) holder.getBinding();

        // On the first bind the row being drawn is highlighted and the selection is set to 0.
        // Normally that first row is position 0, and later binds compare their position against
        // it.
        if (mSelectPosition == -1) {
            mSelectPosition = 0;
            mBinding.itemStationText.setSelected(true);
            mBinding.bgLl.setBackgroundResource(R.color.color_f4f5f7);
        } else {
            if (mSelectPosition != position) {
                mBinding.itemStationText.setSelected(false);
                mBinding.bgLl.setBackgroundResource(R.color.color_ffffff);
            } else {
                mBinding.itemStationText.setSelected(true);
                mBinding.bgLl.setBackgroundResource(R.color.color_f4f5f7);
            }
        }

        mBinding.bgLl.setOnClickListener(v -> {
            // Only the field changes here. Row highlighting moves when rows are next bound.
            mSelectPosition = position;
            // The area comes from the constructor's list at this row's position, and its id picks
            // the sites to show.
            mView.updateSites(mAreas.get(position).getId());
        });
    }
}
