/*
 * View contract that receives a list of WorkOrderBean objects plus IView's states.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.WorkOrderBean;

import java.util.List;

public interface  SchedulerTaskView extends IView{
    void upDateWorkOrder(List<WorkOrderBean> workOrderBeen);
}
