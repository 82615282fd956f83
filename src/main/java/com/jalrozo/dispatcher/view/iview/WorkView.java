/*
 * View contract implemented by WorkFragment: a list of objects and a duty flag.
 */
package com.jalrozo.dispatcher.view.iview;

import java.util.List;

public interface WorkView extends IView{
    void upDatas(List<Object> list);
   void isDuty(boolean isDuty);
}
