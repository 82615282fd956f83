/*
 * View contract implemented by both wait-appoint fragments; upDatas hands them a raw list.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

public interface WaitAppointView extends IView{
    void upDatas(List datas);
}
