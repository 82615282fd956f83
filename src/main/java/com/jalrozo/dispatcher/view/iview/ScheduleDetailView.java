/*
 * View contract that receives one WorkOrderBean and a report-failure signal.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;

public interface ScheduleDetailView extends IView{
    void reportFail();
    void upDateWorkOrder(WorkOrderBean workOrderBean);

}
