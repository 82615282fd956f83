/*
 * View contract that sets a LeaderLookUpOrderDetail, supplies photo data as a String, receives a
 * list and signals report failure. It hands its BluetoothViewModel and DealStateViewModel to
 * callers.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.viewmodel.BluetoothViewModel;
import com.jalrozo.dispatcher.viewmodel.DealStateViewModel;

import java.util.List;

public interface OrderDetailView extends IView{
    void setOrderDetail(LeaderLookUpOrderDetail orderDetail);
    String getPhotoData();
    void upDatas(List datas);
    BluetoothViewModel getBlueViewModel();
    DealStateViewModel getDealStateViewModel();
    void reportFail();
}
