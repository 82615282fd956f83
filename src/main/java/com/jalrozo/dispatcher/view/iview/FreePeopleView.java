/*
 * View contract with a refresh hook and an untyped list update.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

//空闲人员
public interface FreePeopleView extends IView{
    void refresh();
    void updatas(List datas);
}
