/*
 * Drives a station-picker screen: it reads the order type and charge work order id from the
 * Intent, delegates loading, selection and commit to SelectStationModel, and exposes observable
 * fields the layout binds to. Choosing an area in the popup, submitting a search keyword and
 * pulling down each restart the query at page 1 and clear the selection, while pulling up requests
 * the next page until mTotalPage is reached. The model reports back through setPage, setTotalPage
 * and selectChanged, and the expandable list reaches the same model through InspectExpandAdapter.
 * init must run before click, search or refresh, since they use mModel, and footer must have been
 * called before a search or area choice, since those post to mFooterLayout.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySelectStationBinding;
import com.jalrozo.dispatcher.model.SelectStationModel;
import com.jalrozo.dispatcher.model.pojo.InspectionAreas;
import com.jalrozo.dispatcher.view.activity.SelectStationActivity;
import com.jalrozo.dispatcher.view.adapter.InspectExpandAdapter;
import com.jalrozo.dispatcher.view.custom.FooterLayout;
import com.jalrozo.dispatcher.view.custom.HeaderLayout;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectStationViewModel extends BaseViewModel implements ViewModel, SearchView.TextChangeListener {

    /**
     * From the "orderType" extra, default 0; it changes the commit label shown when only a parent
     * row is selected.
     */
    int mOrderType;
    String chargeWorkId;
    /**
     * Current 1-based page; every new query resets it to 1.
     */
    int page = 1;
    InspectExpandAdapter mExpandableListAdapter;

    /**
     * isOpen mirrors the area popup, enable turns the commit button on once anything is selected,
     * dark dims the background while the popup shows, and commitText is the commit button label.
     */
    public final ObservableBoolean isOpen = new ObservableBoolean();
    public final ObservableBoolean enable = new ObservableBoolean();
    public final ObservableBoolean dark = new ObservableBoolean();
    public final ObservableField<String> commitText = new ObservableField<>("选择充电站");

    /**
     * Last submitted search keyword, sent with every station request so paging and area changes
     * keep the filter.
     */
    String parm_stationName = "";//全局搜索词


    public ObservableField<String> area = new ObservableField<>("请选择巡检区域");
    //当前查询回来的区域编号
    String mAreaNo;
    private int mTotalPage = 1;
    private SelectStationActivity mContext;
    ListPopupWindow mListPopupWindow;
    ListPopAdapter mListPopAdapter;
    SelectStationModel mModel;
    /**
     * Position of the area chosen last, -1 before any choice; choosing the same position again
     * only closes the popup.
     */
    int lastPos = -1;
    /**
     * UNCHECKED marks an empty slot, while PARENT and CHILD index the two-slot selection array
     * passed to selectChanged.
     */
    short UNCHECKED = -1;
    short PARENT = 0;
    short CHILD = 1;
    private ActivitySelectStationBinding mBinding;
    SelectStationActivity mIView;
    FooterLayout mFooterLayout;
    ExpandableListView mExpandableListView;
    SearchView mSearchView;

    public SelectStationViewModel(SelectStationActivity context, ActivitySelectStationBinding binding) {
        this.mContext = context;
        this.mIView = context;
        this.mBinding = binding;

        // The inner ExpandableListView of the pull-to-refresh wrapper, which the layout binds.
        mExpandableListView = mBinding.expandlistview.getRefreshableView();
        mSearchView = mBinding.searchView;
    }

    public void init() {
        mOrderType = mContext.getIntent().getIntExtra("orderType", 0);
        chargeWorkId = mContext.getIntent().getStringExtra("chargeWorkOrderId");
        mModel = new SelectStationModel(this, mContext, chargeWorkId).setOrderType(mOrderType);
        mModel.initArea();
        // Initial load uses an empty area and keyword on page 1.
        mModel.getStation("", "", chargeWorkId, page);

        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setDivider(null);
        // adapter() also hands the adapter to mModel, so it has to run after mModel is created.
        mExpandableListView.setAdapter(adapter());
        mSearchView.closeKeyBord();
        mSearchView.setTextChangeListener(this);

    }

    public void click(View v) {
        if (v.getId() == R.id.station_open) {
            // Only opening shows the popup; the dismiss listener resets isOpen to false, keeping
            // the flag in step however the popup closes.
            isOpen.set(!isOpen.get());
            if (isOpen.get()) {
                mSearchView.closeKeyBord();
                showPop();
            }
        }
    }


    private void showPop() {
        // The popup and its adapter are built on first open and reused afterwards.
        if (mListPopupWindow == null) {
            mListPopupWindow = new ListPopupWindow(mContext);
            mListPopAdapter = new ListPopAdapter(mModel.getInspectionAreas());
            mListPopupWindow.setAdapter(mListPopAdapter);
            mListPopupWindow.setAnchorView(mBinding.stationOpen);
            mListPopupWindow.setOnDismissListener(() -> {
                isOpen.set(false);
                darkBackGround(false);
            });
            mListPopupWindow.setModal(true);
            mListPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                mListPopupWindow.dismiss();

                // The popup is dismissed first, so a repeated choice still closes it, but no query
                // is made.
                if (lastPos == position) {
                    return;
                }
                area.set(mModel.getInspectionAreas().get(position).getAreaName());
                mAreaNo = mModel.getInspectionAreas().get(position).getAreaNo();
                // A new area restarts at page 1 with the current keyword, clears the selection,
                // then posts pullDown on the footer.
                page = 1;
                mModel.getStation(mAreaNo, parm_stationName, chargeWorkId, page);
                mModel.resetSelected();
                lastPos = position;
                mFooterLayout.post(() -> mFooterLayout.pullDown());

            });
        }
        mListPopupWindow.show();
        darkBackGround(true);
    }

    public void darkBackGround(boolean b) {
        this.dark.set(b);
    }

    private ExpandableListAdapter adapter() {
        if (mExpandableListAdapter == null) {
            mExpandableListAdapter = new InspectExpandAdapter(mContext, mModel);
        }
        // The adapter is handed to the model on every call, even when reused.
        mModel.setInspectExpandAdapter(mExpandableListAdapter);
        return mExpandableListAdapter;
    }


    public HeaderLayout header() {
        // A new header view is created on each call.
        return new HeaderLayout(mContext);
    }

    public FooterLayout footer() {
        if (mFooterLayout == null) {
            mFooterLayout = new FooterLayout(mContext);
        }
        return mFooterLayout;
    }

    public PullToRefreshBase.OnRefreshListener2 refreshlistener() {
        return new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                mModel.resetSelected();
                mModel.getStation(mAreaNo, parm_stationName, chargeWorkId, page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // With page 2 of 3 this requests page 3; with page 3 of 3 nothing is requested,
                // the footer shows its completion text and the activity ends the refresh.
                if (page < mTotalPage) {
                    page++;
                    mModel.getStation(mAreaNo, parm_stationName, chargeWorkId, page);
                } else {
                    mFooterLayout.post(() -> mFooterLayout.completeSetText(mBinding.expandlistview));
                    mIView.refreshComplete();
                }
            }
        };
    }


    @Override
    public void destroy() {
        // The popup is dismissed and dropped only when it is showing.
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
            mListPopupWindow = null;
        }
        mModel.destory();
    }

    public ListPopAdapter getListPopAdapter() {
        return mListPopAdapter;
    }

    public void expandGroup(int mGroupPosition) {
        mExpandableListView.expandGroup(mGroupPosition);
    }

    public void closeGroup(int mGroupPosition) {
        mExpandableListView.collapseGroup(mGroupPosition);
    }


    public void selectChanged(int[] mSelect) {
        // Commit is enabled when either slot is set; {-1,-1} shows "选择充电站", any set child shows
        // "选择站点并领取工单", and a parent alone shows "选择充电站" for order type 0 or "选择站点" otherwise.
        enable.set(!(mSelect[PARENT] == UNCHECKED && mSelect[CHILD] == UNCHECKED));
        if (mSelect[PARENT] == UNCHECKED && mSelect[CHILD] == UNCHECKED) {
            commitText.set("选择充电站");
        } else if (mSelect[CHILD] != UNCHECKED) {
            commitText.set("选择站点并领取工单");
        } else if (mSelect[PARENT] != UNCHECKED) {
            commitText.set(mOrderType == 0 ? "选择充电站" : "选择站点");
        }
    }

    @Override
    public void search(String keyword) {
        // A submitted keyword replaces the filter and reloads from page 1 with the selection
        // cleared.
        parm_stationName = keyword;
        page = 1;
        mModel.resetSelected();
        mModel.getStation(mAreaNo, parm_stationName, chargeWorkId, page);
        mFooterLayout.post(() -> mFooterLayout.pullDown());
    }

    @Override
    public void change(String keyword) {

    }

    public void commit() {
        // The work order id goes to the model's commit together with the constant 0.
        mModel.commit(chargeWorkId, 0);
    }


    public void retryGetStation() {
        // Repeats the last query, keeping the current area, keyword and page.
        mModel.getStation(mAreaNo, parm_stationName, chargeWorkId, page);
    }

    public void setPage(int mPage) {
        this.page = mPage;
    }

    public void setTotalPage(int mTotalPage) {
        this.mTotalPage = mTotalPage;
    }


    /**
     * Supplies the area rows of the popup; item clicks read the area from the model by position.
     */
    public static class ListPopAdapter extends BaseAdapter {

        List<InspectionAreas> mList;

        public ListPopAdapter(List<InspectionAreas> list) {
            this.mList = list;
        }


        @Override
        public int getCount() {
            // A null list shows no rows.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            // No item or id is exposed; the click listener looks the area up in the model by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder mViewholder;
            if (convertView == null) {
                // New rows are inflated, scaled by AutoUtils and tagged with a holder, so recycled
                // rows skip the lookup.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item_inspectionarea, null);
                mViewholder = new Viewholder();
                AutoUtils.auto(convertView);
                mViewholder.tv = (TextView) convertView.findViewById(R.id.text_area);
                convertView.setTag(mViewholder);
            } else {
                mViewholder = (Viewholder) convertView.getTag();
            }

            mViewholder.tv.setText(mList.get(position).getAreaName());

            return convertView;
        }

        class Viewholder {
            TextView tv;
        }
    }

}
