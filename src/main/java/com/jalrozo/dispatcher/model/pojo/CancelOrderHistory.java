/*
 * One page of cancelled work-order records: page and totalPages tell a caller whether more pages
 * remain, and resultList holds this page's entries. Fields have getters only, and nothing in these
 * classes sets them.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class CancelOrderHistory {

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

    public static class ResultListBean {
        private String vehicleLicense;
        private String reason;
        private String userName; //被取消工单的人员
        /**
         * Kept as plain text; nothing here parses it into a date.
         */
        private String cancelTime;

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getReason() {
            return reason;
        }

        public String getUserName() {
            return userName;
        }

        public String getCancelTime() {
            return cancelTime;
        }
    }
}
