/*
 * View contract that takes a CarNum query result, history strings and a page number. It also
 * exposes its PullToRefreshRecyclerView to callers.
 */
package com.jalrozo.dispatcher.view.iview;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.model.pojo.CarNum;

import java.util.List;

public interface CarFragmentView extends IView{
    void queryUpdatas(CarNum carNum);
    void historyUpDatas(List<String> historyDatas);
    void setPage(int page);
    PullToRefreshRecyclerView getRefresh();
}
