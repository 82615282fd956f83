/*
 * View contract that receives an untyped data list plus IView's states.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

public interface ChargingView extends IView{
    void upDatas(List datas);
}
