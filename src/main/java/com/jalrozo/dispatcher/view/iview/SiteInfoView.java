/*
 * View contract that fills a grid with strings and a recycler with Vehicle items, and binds one
 * StationDetails record.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;

import java.util.List;

public interface SiteInfoView extends IView{
    void upDatasGridView(List<String> datas);
    void upDatasRecycleView(List<Vehicle> datas);

    void bindStationDetail(StationDetails station);
}
