/*
 * View contract that receives a list of InspectionAreas plus IView's states.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.InspectionAreas;

import java.util.List;

public interface ChargedExportView extends IView {

    void upDatas(List<InspectionAreas> data);
}
