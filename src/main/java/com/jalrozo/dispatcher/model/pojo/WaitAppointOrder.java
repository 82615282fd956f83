/*
 * Holds one snapshot of orders as plain mutable objects. The outer object carries four counters
 * and one PageInfoBean. That PageInfoBean carries paging numbers and a list of ResultListBean
 * rows, one per order. Data only flows downward: no type points back to its parent, and no method
 * computes or checks anything. Each getter returns its field as stored and each setter overwrites
 * it, so callers may fill and read the objects in any order. All three classes use the implicit
 * no-argument constructor, so fields start at 0, 0.0, false or null until set.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

/**
 * The four int counters are independent of pageInfo. Nothing here keeps them consistent with
 * totalRecords or with the size of resultList, so a caller that needs them to agree must ensure
 * it.
 */
public class WaitAppointOrder {

    /**
     * Counters hold 0 until set, so a zero read back cannot tell an unset value from a real count
     * of zero.
     */
    private int toBeAssignedOutNum;
    private int chargingNum;
    private int toBeAssignedInNum;

    /**
     * Declared apart from the other counters but behaves exactly like them: a plain int with no
     * bounds, so negative values are stored as given.
     */
    private int beInProgressNum;
    /**
     * Null until setPageInfo is called, so callers reading getPageInfo().getResultList() on a
     * fresh object must check for null first.
     */
    private PageInfoBean pageInfo;

    public int getToBeAssignedOutNum() {
        return toBeAssignedOutNum;
    }

    public void setToBeAssignedOutNum(int toBeAssignedOutNum) {
        this.toBeAssignedOutNum = toBeAssignedOutNum;
    }

    public int getChargingNum() {
        return chargingNum;
    }

    public void setChargingNum(int chargingNum) {
        this.chargingNum = chargingNum;
    }

    public int getToBeAssignedInNum() {
        return toBeAssignedInNum;
    }

    public void setToBeAssignedInNum(int toBeAssignedInNum) {
        this.toBeAssignedInNum = toBeAssignedInNum;
    }

    /**
     * Returns the same PageInfoBean instance held here, so changes made through the returned
     * object are visible from this WaitAppointOrder as well.
     */
    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * Stores the reference as given, including null. The bean is shared with the caller, not
     * copied.
     */
    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getBeInProgressNum() {
        return beInProgressNum;
    }

    public void setBeInProgressNum(int beInProgressNum) {
        this.beInProgressNum = beInProgressNum;
    }

    /**
     * Static nested, so it can be created without an outer instance, as new
     * WaitAppointOrder.PageInfoBean(). Nothing ties page to the range of totalPages or totalPages
     * to totalRecords.
     */
    public static class PageInfoBean {

        /**
         * The three numbers are stored exactly as set. For example, page 5 with totalPages 3 is
         * accepted unchanged, so any bounds check has to happen in the caller.
         */
        private int page;
        private int totalPages;
        private int totalRecords;
        /**
         * Null until set. An empty page and an unset page therefore look different: an empty list
         * versus null.
         */
        private List<ResultListBean> resultList;

        /**
         * Returns the stored page number; this class fixes no base, neither 0 nor 1, for the first
         * page.
         */
        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        /**
         * Hands back this same list object, so adding to or clearing the returned list changes the
         * bean's contents directly.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here too.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One order row. Every field is independent, and no method derives one value from another
         * or checks combinations, such as a charge end time without a begin time.
         */
        public static class ResultListBean {

            /**
             * Raw int status code; no constants or checks in this class limit which values it may
             * hold.
             */
            private int orderStatus;
            /**
             * A plain boolean despite its name, so only two cases can be represented, and false is
             * also the value when it was never set.
             */
            private boolean allocateType;
            private String inspectionAreaNo;
            /**
             * Held as a long, while every other numeric field in the row is an int or a double.
             */
            private long totalTimes;
            /**
             * Every time field in this row is a String kept exactly as received. Nothing parses or
             * orders them, so comparing two times needs parsing first, and an unset time reads as
             * null.
             */
            private String asignChargerTime;
            private String asignChargeStationTime;
            private String arriveTakeCarTime;
            private String arriveChargeStationTime;
            private String asignStationTime;
            private String asignDispatcherTime;
            private String inAcceptTime;
            private String outAcceptTime;
            private String arriveChargeStationTakeCarTime;
            private String beginChargeTime;
            private String endChargeTime;
            private String intoOpterateTime;
            /**
             * Both flags default to false. A row never given a value therefore reads as not
             * deleted and not bySelf.
             */
            private boolean deleted;
            private boolean bySelf;
            private String vehicleLicense;
            private String vehicleVin;
            /**
             * The belong, advise, real, purpose and area ids are int, while
             * vehicleOriginalStationId is a String. Matching an original station against any of
             * these ids therefore needs a conversion.
             */
            private int vehicleBelongStationId;
            private String vehicleBelongStationName;
            private String vehicleOriginalStationId;
            private String vehicleOriginalStationName;
            private int adviseChargeStationId;
            private String adviseChargeStationName;
            private int realChargeStationId;
            private String realChargeStationName;
            private int purposeStationId;
            private int realChargeStationAreaId;

            private String realChargeStationAreaName;

            private String purposeStationName;

            private int vehicleBelongAreaId;
            private String vehicleBelongAreaName;

            /**
             * Assigner, charger and dispatcher ids are Strings, unlike the station ids. They stay
             * null when no person has been set for that role.
             */
            private String chargeAssignerId;
            private String chargeAssignerName;
            private String chargerId;
            private String chargerName;
            private String chargerPhone;
            private String dispatchAssignerId;
            private String dispatchAssignerName;
            private String dispatcherId;
            private String dispatcherName;
            private String dispatcherPhone;
            private boolean onLine;
            /**
             * Mileage and electricity values are double and default to 0.0. No unit or range is
             * enforced, so negative values are stored as given.
             */
            private double remainderMiles;
            private double endChargeElectricity;
            private double runMiles;
            private double remainderElectricity;
            private String createTime;
            private String id;

            /**
             * Coordinates default to 0.0 rather than null. An unset position therefore reads as
             * 0.0, 0.0, and a caller cannot tell missing from real by value alone.
             */
            private double vehicleBelongStationLatitude;
            private double vehicleBelongStationLongitude;

            private String imgUrl;

            /**
             * Returns the stored text without any check that it forms a valid URL; null until set.
             */
            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * The row id is a String, unlike the int station ids, and stays null until setId is
             * called.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public void setVehicleLicense(String vehicleLicense) {
                this.vehicleLicense = vehicleLicense;
            }

            public double getRemainderMiles() {
                return remainderMiles;
            }

            public void setRemainderMiles(double remainderMiles) {
                this.remainderMiles = remainderMiles;
            }

            public double getEndChargeElectricity() {
                return endChargeElectricity;
            }

            /**
             * Unlike every other setter, this one returns this, so calls can chain. For example,
             * r.setEndChargeElectricity(80.5).setRunMiles(12.0) stores 80.5 and then 12.0 on the
             * same row. The chain must end at a void setter such as setRunMiles.
             */
            public ResultListBean setEndChargeElectricity(double mEndChargeElectricity) {
                this.endChargeElectricity = mEndChargeElectricity;
                return this;
            }

            public double getRunMiles() {
                return runMiles;
            }

            public void setRunMiles(double runMiles) {
                this.runMiles = runMiles;
            }

            public double getRemainderElectricity() {
                return remainderElectricity;
            }

            public void setRemainderElectricity(double remainderElectricity) {
                this.remainderElectricity = remainderElectricity;
            }

            public String getVehicleVin() {
                return vehicleVin;
            }

            public void setVehicleVin(String vehicleVin) {
                this.vehicleVin = vehicleVin;
            }

            public int getVehicleBelongStationId() {
                return vehicleBelongStationId;
            }

            public void setVehicleBelongStationId(int vehicleBelongStationId) {
                this.vehicleBelongStationId = vehicleBelongStationId;
            }

            /**
             * Returns a String, while getVehicleBelongStationId returns an int, so the two cannot
             * be compared with == directly.
             */
            public String getVehicleOriginalStationId() {
                return vehicleOriginalStationId;
            }

            public void setVehicleOriginalStationId(String vehicleOriginalStationId) {
                this.vehicleOriginalStationId = vehicleOriginalStationId;
            }

            public String getVehicleOriginalStationName() {
                return vehicleOriginalStationName;
            }

            public void setVehicleOriginalStationName(String vehicleOriginalStationName) {
                this.vehicleOriginalStationName = vehicleOriginalStationName;
            }

            public String getVehicleBelongStationName() {
                return vehicleBelongStationName;
            }

            public void setVehicleBelongStationName(String vehicleBelongStationName) {
                this.vehicleBelongStationName = vehicleBelongStationName;
            }

            /**
             * The suggested station id is stored separately from realChargeStationId. Nothing here
             * copies one into the other, so both must be set independently.
             */
            public int getAdviseChargeStationId() {
                return adviseChargeStationId;
            }

            public void setAdviseChargeStationId(int adviseChargeStationId) {
                this.adviseChargeStationId = adviseChargeStationId;
            }

            public String getAdviseChargeStationName() {
                return adviseChargeStationName;
            }

            public void setAdviseChargeStationName(String adviseChargeStationName) {
                this.adviseChargeStationName = adviseChargeStationName;
            }

            public int getRealChargeStationId() {
                return realChargeStationId;
            }

            public void setRealChargeStationId(int realChargeStationId) {
                this.realChargeStationId = realChargeStationId;
            }

            public String getRealChargeStationName() {
                return realChargeStationName;
            }

            public void setRealChargeStationName(String realChargeStationName) {
                this.realChargeStationName = realChargeStationName;
            }

            public int getPurposeStationId() {
                return purposeStationId;
            }

            public void setPurposeStationId(int purposeStationId) {
                this.purposeStationId = purposeStationId;
            }

            public int getRealChargeStationAreaId() {
                return realChargeStationAreaId;
            }

            public void setRealChargeStationAreaId(int realChargeStationAreaId) {
                this.realChargeStationAreaId = realChargeStationAreaId;
            }

            public String getRealChargeStationAreaName() {
                return realChargeStationAreaName;
            }

            public void setRealChargeStationAreaName(String realChargeStationAreaName) {
                this.realChargeStationAreaName = realChargeStationAreaName;
            }

            public String getPurposeStationName() {
                return purposeStationName;
            }

            public void setPurposeStationName(String purposeStationName) {
                this.purposeStationName = purposeStationName;
            }

            public int getVehicleBelongAreaId() {
                return vehicleBelongAreaId;
            }

            public void setVehicleBelongAreaId(int vehicleBelongAreaId) {
                this.vehicleBelongAreaId = vehicleBelongAreaId;
            }

            public String getVehicleBelongAreaName() {
                return vehicleBelongAreaName;
            }

            public void setVehicleBelongAreaName(String vehicleBelongAreaName) {
                this.vehicleBelongAreaName = vehicleBelongAreaName;
            }

            public String getChargeAssignerId() {
                return chargeAssignerId;
            }

            public void setChargeAssignerId(String chargeAssignerId) {
                this.chargeAssignerId = chargeAssignerId;
            }

            public String getChargeAssignerName() {
                return chargeAssignerName;
            }

            public void setChargeAssignerName(String chargeAssignerName) {
                this.chargeAssignerName = chargeAssignerName;
            }

            public String getChargerId() {
                return chargerId;
            }

            public void setChargerId(String chargerId) {
                this.chargerId = chargerId;
            }

            /**
             * Boolean properties use the is prefix. This returns false both when it was set false
             * and when it was never set.
             */
            public boolean isOnLine() {
                return onLine;
            }

            public void setOnLine(boolean onLine) {
                this.onLine = onLine;
            }

            public String getChargerName() {
                return chargerName;
            }

            public void setChargerName(String chargerName) {
                this.chargerName = chargerName;
            }

            public String getChargerPhone() {
                return chargerPhone;
            }

            public void setChargerPhone(String chargerPhone) {
                this.chargerPhone = chargerPhone;
            }

            public String getDispatchAssignerId() {
                return dispatchAssignerId;
            }

            public void setDispatchAssignerId(String dispatchAssignerId) {
                this.dispatchAssignerId = dispatchAssignerId;
            }

            public String getDispatchAssignerName() {
                return dispatchAssignerName;
            }

            public void setDispatchAssignerName(String dispatchAssignerName) {
                this.dispatchAssignerName = dispatchAssignerName;
            }

            public String getDispatcherId() {
                return dispatcherId;
            }

            public void setDispatcherId(String dispatcherId) {
                this.dispatcherId = dispatcherId;
            }

            public String getDispatcherName() {
                return dispatcherName;
            }

            public void setDispatcherName(String dispatcherName) {
                this.dispatcherName = dispatcherName;
            }

            public String getDispatcherPhone() {
                return dispatcherPhone;
            }

            public void setDispatcherPhone(String dispatcherPhone) {
                this.dispatcherPhone = dispatcherPhone;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public boolean isAllocateType() {
                return allocateType;
            }

            public void setAllocateType(boolean allocateType) {
                this.allocateType = allocateType;
            }

            public String getInspectionAreaNo() {
                return inspectionAreaNo;
            }

            public void setInspectionAreaNo(String inspectionAreaNo) {
                this.inspectionAreaNo = inspectionAreaNo;
            }

            /**
             * Returns the long exactly as stored; no time unit is fixed or converted anywhere in
             * this class.
             */
            public long getTotalTimes() {
                return totalTimes;
            }

            public void setTotalTimes(long totalTimes) {
                this.totalTimes = totalTimes;
            }

            /**
             * Returns the raw string or null. No method fills a time automatically when a related
             * id such as chargerId is set.
             */
            public String getAsignChargerTime() {
                return asignChargerTime;
            }

            public void setAsignChargerTime(String asignChargerTime) {
                this.asignChargerTime = asignChargerTime;
            }

            public String getAsignChargeStationTime() {
                return asignChargeStationTime;
            }

            public void setAsignChargeStationTime(String asignChargeStationTime) {
                this.asignChargeStationTime = asignChargeStationTime;
            }

            public String getArriveTakeCarTime() {
                return arriveTakeCarTime;
            }

            public void setArriveTakeCarTime(String arriveTakeCarTime) {
                this.arriveTakeCarTime = arriveTakeCarTime;
            }

            public String getArriveChargeStationTime() {
                return arriveChargeStationTime;
            }

            public void setArriveChargeStationTime(String arriveChargeStationTime) {
                this.arriveChargeStationTime = arriveChargeStationTime;
            }

            public String getAsignStationTime() {
                return asignStationTime;
            }

            public void setAsignStationTime(String asignStationTime) {
                this.asignStationTime = asignStationTime;
            }

            public String getAsignDispatcherTime() {
                return asignDispatcherTime;
            }

            public void setAsignDispatcherTime(String asignDispatcherTime) {
                this.asignDispatcherTime = asignDispatcherTime;
            }

            public String getInAcceptTime() {
                return inAcceptTime;
            }

            public void setInAcceptTime(String inAcceptTime) {
                this.inAcceptTime = inAcceptTime;
            }

            public String getOutAcceptTime() {
                return outAcceptTime;
            }

            public void setOutAcceptTime(String outAcceptTime) {
                this.outAcceptTime = outAcceptTime;
            }

            public String getArriveChargeStationTakeCarTime() {
                return arriveChargeStationTakeCarTime;
            }

            public void setArriveChargeStationTakeCarTime(String arriveChargeStationTakeCarTime) {
                this.arriveChargeStationTakeCarTime = arriveChargeStationTakeCarTime;
            }

            public String getBeginChargeTime() {
                return beginChargeTime;
            }

            public void setBeginChargeTime(String beginChargeTime) {
                this.beginChargeTime = beginChargeTime;
            }

            public String getEndChargeTime() {
                return endChargeTime;
            }

            public void setEndChargeTime(String endChargeTime) {
                this.endChargeTime = endChargeTime;
            }

            public String getIntoOpterateTime() {
                return intoOpterateTime;
            }

            public void setIntoOpterateTime(String intoOpterateTime) {
                this.intoOpterateTime = intoOpterateTime;
            }

            /**
             * Only a stored flag. Rows with deleted set to true are not filtered out of resultList
             * here, so readers must check it themselves.
             */
            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public boolean isBySelf() {
                return bySelf;
            }

            public void setBySelf(boolean bySelf) {
                this.bySelf = bySelf;
            }

            /**
             * Latitude and longitude are set through separate calls. A row can hold a new latitude
             * with an old longitude if only one setter is called.
             */
            public double getVehicleBelongStationLatitude() {
                return vehicleBelongStationLatitude;
            }

            public void setVehicleBelongStationLatitude(double vehicleBelongStationLatitude) {
                this.vehicleBelongStationLatitude = vehicleBelongStationLatitude;
            }

            public double getVehicleBelongStationLongitude() {
                return vehicleBelongStationLongitude;
            }

            public void setVehicleBelongStationLongitude(double vehicleBelongStationLongitude) {
                this.vehicleBelongStationLongitude = vehicleBelongStationLongitude;
            }

            /**
             * Declared after the methods. Field order in Java does not affect access, and like the
             * other ints it reads 0 until set.
             */
            private int beforeChargeOperateStatus;

            public int getBeforeChargeOperateStatus() {
                return beforeChargeOperateStatus;
            }

            /**
             * Overwrites the status with any int, independently of orderStatus. Nothing keeps the
             * two status codes consistent with each other.
             */
            public void setBeforeChargeOperateStatus(int beforeChargeOperateStatus) {
                this.beforeChargeOperateStatus = beforeChargeOperateStatus;
            }
        }
    }
}
