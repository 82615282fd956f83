/*
 * View contract with an untyped list update and a no-more-data signal.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

public interface LoadDatasView extends IView{
    void updatas(List datas);
    void noMoreData();
}
