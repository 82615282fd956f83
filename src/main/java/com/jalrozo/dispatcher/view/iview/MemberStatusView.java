/*
 * View contract that takes an untyped list through updateDatas, plus IView's states.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

public interface MemberStatusView extends IView{
    void updateDatas(List datas);
}
