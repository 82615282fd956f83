/*
 * View contract that binds one SiteCar on top of IView's states.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.SiteCar;

public interface CarDetailsView extends IView{
    void bindDatas(SiteCar siteCar);
}
