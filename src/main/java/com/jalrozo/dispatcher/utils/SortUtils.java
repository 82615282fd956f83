/*
 * Filters, measures and sorts dispatch data held in memory. The two selectData overloads narrow a
 * station list by area, by preset flag and by a name substring, and return a new list without
 * changing the input. The distance helpers take metres from the Baidu map SDK's DistanceUtil and
 * convert them to kilometres. countNum tallies vehicles by operating-status constant and returns
 * one of those tallies. A shared instance is created lazily through getIns, and the Dog type with
 * its price comparator serves sortForPrice.
 */
package com.jalrozo.dispatcher.utils;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.model.pojo.Vehicle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * @description:这个是排序、筛选的工具类
 */

public class SortUtils {
    /**
     * Shared instance, null until getIns first runs.
     */
    private static SortUtils INS;

    /**
     * state selects the preset filter: 1 keeps every station, 2 keeps only preset ones, and 3
     * keeps only non-preset ones; an idArea of 0 skips the area check. Any other state matches no
     * branch, so the list stays empty before the name pass. Example: idArea 5 with state 3 keeps
     * stations in area 5 whose isPreset() is false.
     */
    public List selectData(List<StationDetails> data, int idArea, int state,String name) {
        List<StationDetails> listResult = new ArrayList<>();
        if (idArea != 0 && state == 2) {
            //数据选择
            for (int i = 0; i < data.size(); i++) {
                StationDetails stt = data.get(i);
                if (stt.getAreaId() == idArea && stt.isPreset()) {
                    listResult.add(stt);
                }
            }
        } else if (idArea != 0 && state == 3) {
            for (int i = 0; i < data.size(); i++) {
                StationDetails stt = data.get(i);
                if (stt.getAreaId() == idArea && !stt.isPreset()) {
                    listResult.add(stt);
                }
            }
        } else if (idArea != 0 && state == 1) {
            //按行政区分类
            for (int i = 0; i < data.size(); i++) {
                StationDetails stt = data.get(i);
                if (stt.getAreaId() == idArea) {
                    listResult.add(stt);
                }
            }
        } else if (idArea == 0 && state == 2) {
            //按运营状态分类
            for (int i = 0; i < data.size(); i++) {
                StationDetails stt = data.get(i);
                if (stt.isPreset()) {
                    listResult.add(stt);
                }
            }
        } else if (idArea == 0 && state == 3) {
            for (int i = 0; i < data.size(); i++) {
                StationDetails stt = data.get(i);
                if (!stt.isPreset()) {
                    listResult.add(stt);
                }
            }
        } else if (idArea == 0 && state == 1) {
            listResult.addAll(data);
        }
        // The name filter runs after the area/state pass as a case-sensitive substring match on
        // getStationName, and a null or empty name skips it. Example: name "Gate" keeps "North
        // Gate" and drops "River Road".
        if(!TextUtils.isEmpty(name)){
            List<StationDetails> list=new ArrayList<>();
            for(int i=0; i<listResult.size();i++){
                StationDetails station=listResult.get(i);
                if(station.getStationName().contains(name)){
                    list.add(listResult.get(i));
                }

            }
            // The matches are copied back into listResult so that the single return below serves
            // both the filtered and the unfiltered path.
            listResult.clear();
            listResult.addAll(list);
        }

        return listResult;
    }

    /**
     * Filters the same way but against a set of areas: a station passes only when its area id is
     * in idAreas, so an empty idAreas gives an empty list. Unlike the other overload, any state
     * other than 1 or 2 acts as 3 (non-preset), and the name test sits inside each loop rather
     * than in a second pass.
     */
    public List selectData(List<StationDetails> data, List<Integer> idAreas, int state,String name) {
        List<StationDetails> listResult = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            if (state == 1) {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId())) {
                        listResult.add(stt);
                    }
                }
            } else if (state == 2) {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId()) && stt.isPreset()) {
                        listResult.add(stt);
                    }
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId()) && !stt.isPreset()) {
                        listResult.add(stt);
                    }
                }
            }
        } else {
            if (state == 1) {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId()) && stt.getStationName().contains(name)) {
                        listResult.add(stt);
                    }
                }
            } else if (state == 2) {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId()) && stt.isPreset() && stt.getStationName().contains(name)) {
                        listResult.add(stt);
                    }
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    StationDetails stt = data.get(i);
                    if (idAreas.contains(stt.getAreaId()) && !stt.isPreset() && stt.getStationName().contains(name)) {
                        listResult.add(stt);
                    }
                }
            }
        }
        return listResult;

    }

    /**
     * 计算每个站点到当前位置的距离（千米）并写入站点
     *
     * @param data 需要计算距离的数据
     */
    private void sortForDistance(List<StationDetails> data) {
        // Stores each station's straight-line distance to App.getInstance().MLatLng through
        // setDistance, and leaves the list order unchanged. Putting the list in order takes a
        // separate sort, for example with MycomparatorForDistance. Example: 2500 m from the SDK is
        // stored as 2.5.
        Iterator iterator = data.iterator();
        StationDetails station;
        while (iterator.hasNext()) {
            station = (StationDetails) iterator.next();
            LatLng latLngA = new LatLng(station.getLatitude(), station.getLongtitude());
            double s = DistanceUtil.getDistance(latLngA, App.getInstance().MLatLng) / 1000; //SDK返回米单位，除以1000换算成千米
            station.setDistance(s);
            LogTool.e("no" + station.getStationName() + "距离=" + s + "\n");
        }
    }

    //获取两点之间的距离，单位KM
    public static String getDistance(LatLng A, LatLng B) {
        double s = DistanceUtil.getDistance(A, B) / 1000; //SDK返回米单位，除以1000换算成千米
        // Rounds to one decimal place: 1234 m becomes 1.234 km and is returned as "1.2KM".
        return String.format("%.1f", s) + "KM";
    }

    /**
     * Inner (non-static) class, so creating an instance needs an enclosing SortUtils instance.
     */
    public class Dog {
        String name;
        String id;
        int price;

        @Override
        public String toString() {
            return "Dog{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", price=" + price +
                    '}';
        }

        public Dog(String name, String id, int price) {
            this.name = name;
            this.id = id;
            this.price = price;
        }
    }

    class Mycomparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Dog p1 = (Dog) o1;
            Dog p2 = (Dog) o2;
            // Subtracting p1 from p2 orders by descending price: prices 2 and 87 give 85, so the
            // dog priced 87 sorts first.
            return p2.price - p1.price;
        }
    }

    /**
     * 按距离比较站点
     */
    class MycomparatorForDistance implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            StationDetails p1 = (StationDetails) o1;
            StationDetails p2 = (StationDetails) o2;
            double po = (p1.getDistance() - p2.getDistance());
            // Scales the distance gap in km by 100 and truncates it toward zero: 1.234 against 1.2
            // gives 3.4, which is returned as 3. Gaps below 0.01 km return 0, so those stations
            // compare as equal.
            return (int) (100 * po);
        }
    }

    /**
     * 获取单例（首次调用时创建）
     */
    public static SortUtils getIns() {
        // The instance is created on the first call, and later calls return that same instance.
        if (INS == null) {
            INS = new SortUtils();
        }
        return INS;
    }


    public String[] sortNOCase(String[] strs) {
        // Sorts the given array in place and returns that same array: {"b", "A", "c"} becomes
        // {"A", "b", "c"}.
        Arrays.sort(strs, String.CASE_INSENSITIVE_ORDER);
        return strs;
    }

    public Dog[] sortForPrice() {
        Dog d1 = new Dog("", "", 2);
        Dog d2 = new Dog("", "", 87);
        Dog d3 = new Dog("", "", 4);
        Dog dd4 = new Dog("", "", 0);
        Dog d5 = new Dog("", "", 3);
        Dog dogs[] = {d1, d2, d3, dd4, d5};
        // With the descending comparator the resulting prices run 87, 4, 3, 2, 0.
        Arrays.sort(dogs, new Mycomparator());
        return dogs;
    }


    /**
     * 计算在某点得车的数量（根据车的状态）
     *
     * @param vehicles        在某点得车
     * @param operateStatus   状态
     * @return 计算结果
     */
    public int countNum(List<Vehicle> vehicles, int operateStatus) {

        int alreadyTaken = 0;
        int spare = 0;
        int dispatch = 0;
        int free = 0;
        int annual = 0;
        int preserve = 0;
        int charging = 0;
        int rest = 0;
        int EM = 0;
        int bm_YJY = 0;
        int bm_PD = 0;
        int bm_WX = 0;
        int bm_YF = 0;
        int bm_WXB=0;
        int booked = 0;

        // Each vehicle goes into the first bucket whose constant equals its status, so if two
        // Constant values were equal the earlier branch would take the vehicle. Statuses that
        // match none of them go to rest.
        for (Vehicle vehicle : vehicles) {
            if (vehicle.getOperateStatus() == Constant.alreadyTaken) {
                alreadyTaken++;
            } else if (vehicle.getOperateStatus() == Constant.free) {
                free++;
            }else if (vehicle.getOperateStatus() == Constant.annual) {
                annual++;
            }else if (vehicle.getOperateStatus() == Constant.bm_YJY) {
                bm_YJY++;
            }else if (vehicle.getOperateStatus() == Constant.preserve) {
                preserve++;

            } else if (vehicle.getOperateStatus() == Constant.charging) {
                charging++;
            } else if (vehicle.getOperateStatus() == Constant.dispatch) {
                dispatch++;
            } else if (vehicle.getOperateStatus() == Constant.spare) {
                spare++;
            } else if (vehicle.getOperateStatus() == Constant.EM) {
                EM++;
            } else if (vehicle.getOperateStatus() == Constant.booked) {
                booked++;
            } else if (vehicle.getOperateStatus() == Constant.bm_WX) {
                bm_WX++;
            } else if (vehicle.getOperateStatus() == Constant.bm_YF) {
                bm_YF++;
            } else if (vehicle.getOperateStatus() == Constant.bm_PD) {
                bm_PD++;
            } else if (vehicle.getOperateStatus() == Constant.bm_WXB) {
                bm_WXB++;
            } else {
                rest++;
            }
        }
        if (operateStatus == Constant.alreadyTaken) {
            return alreadyTaken;
        } else if (operateStatus == Constant.free) {
            return free;
        } else if (operateStatus == Constant.annual) {
            return annual;
        }else if (operateStatus == Constant.bm_YJY) {
            // A bm_YJY query returns the sum of all five bm_ buckets: one bm_YJY, one bm_WX and
            // one free vehicle give 2.
            return bm_YJY+bm_WX+bm_YF+bm_WXB+bm_PD;
        }
        else if (operateStatus == Constant.preserve) {
            return preserve;
        } else if (operateStatus == Constant.charging) {
            return charging;
        } else if (operateStatus == Constant.dispatch) {
            return dispatch;
        } else if (operateStatus == Constant.spare) {
            return spare;
        } else if (operateStatus == Constant.EM) {
            return EM;
        } else if (operateStatus == Constant.booked) {
            return booked;
        } else if (operateStatus == Constant.rest) {
            return rest;
        } else {
            // bm_WX, bm_YF, bm_PD and bm_WXB have no query branch of their own, so asking for one
            // of them directly returns 0 unless its value equals an earlier constant. Their counts
            // come back only inside the bm_YJY sum.
            return 0;
        }
    }

}
