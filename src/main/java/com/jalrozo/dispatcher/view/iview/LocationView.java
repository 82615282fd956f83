/*
 * Map callbacks: a map click, a marker-visibility query, a LongLatitudeBean position update and a
 * NearbyStationpois marker click. It does not extend IView.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.LongLatitudeBean;
import com.jalrozo.dispatcher.model.pojo.NearbyStationpois;

public interface LocationView {
    void onMapClick();
    boolean isShowMarker();
    void  updatePosition(LongLatitudeBean longLatitudeBean);
    void onMarkerClick(NearbyStationpois poi);
}
