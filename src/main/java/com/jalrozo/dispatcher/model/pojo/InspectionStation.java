/*
 * Read-only paging wrapper: page and totalPages give the position in the result set, and
 * resultList holds this page's stations.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

/**
 * 按巡检区域搜索的站点分页结果
 */
public class InspectionStation {

    private int page;
    private int totalPages;
    private List<ResultListBean> resultList;

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * Each entry pairs a station's id and name with a full flag read through isFull.
     */
    public static class ResultListBean {
        /**
         * A long id, so values beyond the int range that StationDtoBean uses still fit.
         */
        private long id;
        private String stationName;
        private boolean full; //是否爆仓

        public long getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public boolean isFull() {
            return full;
        }
    }
}
