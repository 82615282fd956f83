package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.custom.FooterLayout;

import java.util.List;

/**
 * updateSites takes only an area id. The actual site list arrives later through updateRightSites.
 */
public interface SelectSitesView extends IView{
    void updateAreas(List<Area> area);
    void updateSites(int areaId);
    void updateRightSites(List<StationDetails> site);
    FooterLayout getFooterView();
}
