/*
 * View contract that receives areas and a SitsBean and reports failures. It exposes its
 * PullToRefreshListView and current page number. It also offers void hooks for area setup,
 * listeners, refresh and the two station loads.
 */
package com.jalrozo.dispatcher.view.iview;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.SitsBean;

import java.util.List;

public interface HomeFragmentView extends IView{

     void initAreas();
     void setAreas(List<Area> areas);
     void setListener();
     PullToRefreshListView getPullToListView();
     void upDatas(SitsBean sitsBean);
     int getPage();
     //刷新接口
     void setRefresh();
     void getStations();
     void getEnergyStations();
     void onFail(Object e);
}
