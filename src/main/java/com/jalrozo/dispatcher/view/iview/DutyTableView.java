/*
 * View contract that receives a position, a list of users on success, a failure object and a list
 * of cities.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.City;
import com.jalrozo.dispatcher.model.pojo.User;

import java.util.List;

public interface DutyTableView extends IView{
    void getCurrentItem(int position);
    void onSuccess(List<User> users);
    void onFail(Object e);
    void getCities(List<City> cities);
}
