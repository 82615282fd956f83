/*
 * Backs a history list with two bindable visibility flags and a click handler for its clear-up
 * button. mType selects which stored history the clear-up wipes before the adapter is emptied and
 * the button hidden.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.databinding.ObservableInt;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel {
    private List<SiteAndCharge> mDatas = new ArrayList<>();
    private CommonAdapter mAdapter;
    /**
     * Only 1 and 2 are handled; any other value makes the clear-up click do nothing.
     */
    private int mType;

    public final ObservableInt isShowSearchScroller;
    public final ObservableInt isShowSearchClearUp;

    public HistoryViewModel( CommonAdapter adapter , int type) {
        mAdapter = adapter;
        mType = type;
        isShowSearchScroller = new ObservableInt(View.GONE);
        isShowSearchClearUp = new ObservableInt(View.GONE);
    }
    /**
     * Must hold the list currently shown, because type 2 passes its size when clearing storage.
     */
    public void setDatas(List<SiteAndCharge> datas){
        mDatas = datas;
    }
    public  void onClick(View view){

        if(view.getId() == R.id.search_clear_up){
            if(mType == 1){
                List<String> mData = new ArrayList<>();
                // Saving an empty array replaces the stored history for type 1.
                PrefUtils.getInstance().saveArray(mData);
                mAdapter.clearData();
                isShowSearchClearUp.set(View.GONE);
            }else if(mType == 2){
                // Storage is cleared under a fixed key, passing the count of entries set through
                // setDatas.
                PrefUtils.getInstance().clearData("search_site",mDatas.size());
                mAdapter.clearData();
                isShowSearchClearUp.set(View.GONE);
            }
        }
    }
}
