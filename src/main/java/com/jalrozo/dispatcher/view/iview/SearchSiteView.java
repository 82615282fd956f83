/*
 * View contract that receives SiteAndCharge history and StationDetails results. It exposes its
 * FooterLayout and SingleTypeAdapter, so callers can reach them directly.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.SiteAndCharge;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.custom.FooterLayout;

import java.util.List;

public interface SearchSiteView extends IView{
    FooterLayout getFooterView();
    void updateHistoryDatas(List<SiteAndCharge> histronys);
    void updateRecycleDatas(List<StationDetails> sites);
    SingleTypeAdapter getAdapter();
}
