/*
 * Fetches the people who can be assigned to a work order and filters them locally as the search
 * text changes. A refresh clears the cached list and the search box, shows the empty list, then
 * requests the data again. Successful results are appended to dataList, which is the source for
 * every later filter. Each text change rebuilds filterList from dataList by name substring or
 * spelling prefix and sets the view's empty or content state.
 */
package com.jalrozo.dispatcher.viewmodel;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.databinding.FragmentSchedulingPeopleBinding;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CharacterParser;
import com.jalrozo.dispatcher.view.custom.SearchView;
import com.jalrozo.dispatcher.view.iview.SchedulingPeopleView;

import java.util.ArrayList;
import java.util.List;

public class SchedulingPeopleViewModel extends BaseViewModel implements ViewModel, SearchView.TextChangeListener {


    private SchedulingPeopleView mView;
    private String chargeWorkOrderId;

    /**
     * dataList holds everything fetched since the last refresh; filterList is rebuilt from it for
     * each keyword and is what the view shows while searching.
     */
    private List<FreePeople> dataList, filterList;

    private FragmentSchedulingPeopleBinding mBinding;
    private BaseSubscribe<FreePeople> mSubscribe;

    public SchedulingPeopleViewModel(SchedulingPeopleView mView, String chargeWorkOrderId, FragmentSchedulingPeopleBinding mBinding) {
        this.mView = mView;
        this.chargeWorkOrderId = chargeWorkOrderId;
        this.mBinding = mBinding;
        dataList = new ArrayList<>();
        filterList = new ArrayList<>();

        init();
    }

    private void init() {
        mBinding.searchview.setTextChangeListener(this);
    }

    @Override
    public void destroy() {
        if (mSubscribe != null) mSubscribe.unSubscribe();
    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener() {
        return refreshView -> {
            refreshData();
        };
    }

    public void refreshData() {
        // Cleared before the request, because getSchedulingPeople appends to this list; the empty
        // list is pushed to the view at once.
        dataList.clear();
        mView.refresh();
        mBinding.searchview.clear();
        mView.updatas(dataList);
        getSchedulingPeople();
    }

    public void getSchedulingPeople() {
        mSubscribe = new BaseSubscribe<FreePeople>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object mO) {
                mBinding.recyclerview.onRefreshComplete();
                ArrayList<FreePeople> data = null;
                try {
                    // The raw cast does not check element types; a payload that is not an
                    // ArrayList throws here, leaving data null, which is shown as no data.
                    data = (ArrayList) mO;
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
                if (data != null && !data.isEmpty()) {
                    // Results are appended, so calling getSchedulingPeople without refreshData
                    // first adds a second copy of each entry.
                    dataList.addAll(data);
                    mView.showContent();
                    mView.updatas(dataList);
                } else mView.showNoData();
            }

            @Override
            public void onError(Object e) {
                // A NullPointerException from the request is shown as an empty result rather than
                // as a network error.
                if (e instanceof NullPointerException)
                    mView.showNoData();
                else mView.showNetError(e);
                mBinding.recyclerview.onRefreshComplete();
            }
        });
        // Concatenating with an empty string sends the id as text, so a null id becomes the text
        // "null".
        HttpManager.getInstance().findNearbyMembers(mSubscribe, chargeWorkOrderId + "", 1);
    }


    @Override
    public void search(String keyword) {
        // Submitting a search runs the same filter as typing.
        change(keyword);
    }

    @Override
    public void change(String keyword) {
        filterList.clear();
        // If dataList is empty the loop body never runs, so neither the list nor the empty state
        // on screen changes.
        for (FreePeople people : dataList) {
            String name = people.getUserName();
            // A person matches when the name contains the keyword anywhere, or when
            // CharacterParser's converted spelling starts with it; an empty keyword therefore
            // matches every name.
            if (name.contains(keyword) || CharacterParser.getInstance().getSelling(name).startsWith(keyword)) {
                filterList.add(people);
            }
            // The view is refreshed with the current filterList, and its empty or content state
            // follows whether filterList has entries.
            mView.refresh();
            mView.updatas(filterList);
            if (filterList.isEmpty())
                mView.showNoData();
            else mView.showContent();
        }
    }


}
