/*
 * View contract with a refresh hook and an untyped list update.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

//正在调度人员
public interface SchedulingPeopleView extends IView{
    void refresh();
    void updatas(List datas);
}
