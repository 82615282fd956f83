/*
 * Holds one vehicle's record as a mutable bean: identity and license, mileage and charge readings,
 * the station and parking area it belongs to and is sent to, the staff assigned to charge and
 * dispatch it, an order status and a series of event times. Every field is private and is reached
 * only through a plain getter and setter pair that stores or returns the value with no check,
 * conversion or side effect, so any rule about valid values lives with the callers. No setter
 * writes to any field but its own, and toString is the only method that reads them all.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every String null,
 * every int 0, every double 0.0 and every boolean false until a setter runs. A fresh instance
 * therefore reports station ID 0 and orderStatus 0 rather than an unset marker.
 */
public class StationVehicles {
    /**
     * Kept as a String, so the class neither parses nor validates a date format; callers that sort
     * or compare times must agree on one format themselves.
     */
    private String createTime;
    /**
     * The record ID is a String, while the station and area IDs below are ints, so the two kinds
     * of ID can't be mixed without conversion.
     */
    private String id;
    private String vehicleLicense;
    /**
     * The three readings are doubles with no range check, so a negative or NaN value is stored as
     * given. toString prints them in Double form, so 12.5 appears as remainderMiles=12.5 and an
     * unset value as 0.0.
     */
    private double remainderMiles;
    private double runMiles;
    private double remainderElectricity;
    private String vehicleVin;
    /**
     * The belonging-station ID is an int while the original-station ID on the next line is a
     * String, so comparing the two needs a conversion such as Integer.parseInt, which throws on a
     * null or non-numeric string.
     */
    private int vehicleBelongStationId;
    private String vehicleOriginalStationId;
    private String vehicleOriginalStationName;
    private String vehicleBelongStationName;
    /**
     * The advised, real and purpose station IDs are three independent ints, and no setter copies
     * one into another. A caller that changes one must update the matching name field, and any
     * other field it wants kept in step, itself.
     */
    private int adviseChargeStationId;
    private String adviseChargeStationName;
    private int realChargeStationId;
    private String realChargeStationName;
    private int purposeStationId; //指定到达的充电站
    private int realChargeStationAreaId;//实际充电停车位ID
    private String realChargeStationAreaName;//实际充电停车位姓名
    private String purposeStationName;//指定充电站名字...
    private int vehicleBelongAreaId;
    private String vehicleBelongAreaName;
    private String chargeAssignerId;
    private String chargeAssignerName;
    private String chargerId;
    /**
     * The is-prefixed getter follows the JavaBeans naming for booleans, which derives the property
     * name onLine from isOnLine; renaming either accessor changes the property name that
     * bean-based tools see.
     */
    private boolean onLine;
    private String chargerName;
    private String chargerPhone;
    private String dispatchAssignerId;
    private String dispatchAssignerName;
    private String dispatcherId;
    private String dispatcherName;
    private String dispatcherPhone;
    /**
     * Status codes aren't defined here, and the default of 0 can't be told apart from an
     * explicitly set status 0.
     */
    private int orderStatus;
    /**
     * As a boolean it allows only two allocation choices; like onLine, it is exposed through an
     * is-prefixed getter.
     */
    private boolean allocateType;
    private String inspectionAreaNo;
    /**
     * A plain int with no bound or increment method; any counting is done by the caller through
     * setTotalTimes.
     */
    private int totalTimes;
    /**
     * These event times, like createTime, are free-form Strings with no check that later steps
     * follow earlier ones; an endChargeTime earlier than beginChargeTime, for example, is stored
     * as given.
     */
    private String asignChargerTime;
    private String asignChargeStationTime;
    private String arriveTakeCarTime;//到达提车点时间
    private String arriveChargeStationTime;
    private String asignStationTime;//分配快充站时间
    private String asignDispatcherTime;//分配调度时间
    private String inAcceptTime;//工作人员到达接车站
    private String outAcceptTime;//车辆从接车站啊出发到达快充站
    private String arriveChargeStationTakeCarTime;//到达快充站
    private String beginChargeTime;//开始充电
    private String endChargeTime;//结束充电
    private String intoOpterateTime;//进入运营
    /**
     * Stored separately from orderStatus, and neither setter touches the other.
     */
    private int beforeChargeOperateStatus;
    /**
     * Only a flag: no method here reads it, so a record marked deleted still returns all its
     * values and still prints in toString.
     */
    private boolean deleted;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    /**
     * No length or character check is made on the VIN, so an empty or null string is stored.
     */
    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public int getVehicleBelongStationId() {
        return vehicleBelongStationId;
    }

    /**
     * Accepts any int, including 0 and negatives, with no check against vehicleBelongStationName,
     * so the ID and the name can disagree.
     */
    public void setVehicleBelongStationId(int vehicleBelongStationId) {
        this.vehicleBelongStationId = vehicleBelongStationId;
    }

    public String getVehicleOriginalStationId() {
        return vehicleOriginalStationId;
    }

    /**
     * Takes a String ID, unlike setVehicleBelongStationId, and stores null as is.
     */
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

    /**
     * Changing the real station ID leaves realChargeStationAreaId untouched, so an area ID from an
     * earlier station stays until it is set again.
     */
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

    /**
     * Sets only the ID; purposeStationName is set through its own setter and is not derived from
     * this value.
     */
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

    /**
     * Replaces only the ID; chargerName and chargerPhone keep their old values unless they are set
     * too.
     */
    public void setChargerId(String chargerId) {
        this.chargerId = chargerId;
    }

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

    /**
     * As with the charger, the dispatcher's ID, name and phone are set one at a time, and nothing
     * keeps them in step.
     */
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

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public String getAsignChargerTime() {
        return asignChargerTime;
    }

    /**
     * Setting this doesn't set chargerId; the assignment time and the assigned charger are
     * recorded separately.
     */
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

    /**
     * Takes the time string as given; nothing records when the setter was called.
     */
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

    /**
     * The setter name keeps the field's spelling, intoOpterateTime, so bean property names derived
     * from it use that spelling too.
     */
    public void setIntoOpterateTime(String intoOpterateTime) {
        this.intoOpterateTime = intoOpterateTime;
    }

    public int getBeforeChargeOperateStatus() {
        return beforeChargeOperateStatus;
    }

    public void setBeforeChargeOperateStatus(int beforeChargeOperateStatus) {
        this.beforeChargeOperateStatus = beforeChargeOperateStatus;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Setting this to true doesn't clear any other field.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Builds the text by concatenating all fields in declaration order. String fields are wrapped
     * in single quotes and numbers and booleans are not, so an unset String prints as
     * createTime='null' while an unset int prints as orderStatus=0.
     */
    @Override
    public String toString() {
        // Concatenation converts each value with String.valueOf, so a null field never throws. A
        // record with every field unset yields StationVehicles{createTime='null', id='null', ...
        // deleted=false}.
        return "StationVehicles{" +
                "createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", vehicleLicense='" + vehicleLicense + '\'' +
                ", remainderMiles=" + remainderMiles +
                ", runMiles=" + runMiles +
                ", remainderElectricity=" + remainderElectricity +
                ", vehicleVin='" + vehicleVin + '\'' +
                ", vehicleBelongStationId=" + vehicleBelongStationId +
                ", vehicleOriginalStationId='" + vehicleOriginalStationId + '\'' +
                ", vehicleOriginalStationName='" + vehicleOriginalStationName + '\'' +
                ", vehicleBelongStationName='" + vehicleBelongStationName + '\'' +
                ", adviseChargeStationId=" + adviseChargeStationId +
                ", adviseChargeStationName='" + adviseChargeStationName + '\'' +
                ", realChargeStationId=" + realChargeStationId +
                ", realChargeStationName='" + realChargeStationName + '\'' +
                ", purposeStationId=" + purposeStationId +
                ", realChargeStationAreaId=" + realChargeStationAreaId +
                ", realChargeStationAreaName='" + realChargeStationAreaName + '\'' +
                ", purposeStationName='" + purposeStationName + '\'' +
                ", vehicleBelongAreaId=" + vehicleBelongAreaId +
                ", vehicleBelongAreaName='" + vehicleBelongAreaName + '\'' +
                ", chargeAssignerId='" + chargeAssignerId + '\'' +
                ", chargeAssignerName='" + chargeAssignerName + '\'' +
                ", chargerId='" + chargerId + '\'' +
                ", onLine=" + onLine +
                ", chargerName='" + chargerName + '\'' +
                ", chargerPhone='" + chargerPhone + '\'' +
                ", dispatchAssignerId='" + dispatchAssignerId + '\'' +
                ", dispatchAssignerName='" + dispatchAssignerName + '\'' +
                ", dispatcherId='" + dispatcherId + '\'' +
                ", dispatcherName='" + dispatcherName + '\'' +
                ", dispatcherPhone='" + dispatcherPhone + '\'' +
                ", orderStatus=" + orderStatus +
                ", allocateType=" + allocateType +
                ", inspectionAreaNo='" + inspectionAreaNo + '\'' +
                ", totalTimes=" + totalTimes +
                ", asignChargerTime='" + asignChargerTime + '\'' +
                ", asignChargeStationTime='" + asignChargeStationTime + '\'' +
                ", arriveTakeCarTime='" + arriveTakeCarTime + '\'' +
                ", arriveChargeStationTime='" + arriveChargeStationTime + '\'' +
                ", asignStationTime='" + asignStationTime + '\'' +
                ", asignDispatcherTime='" + asignDispatcherTime + '\'' +
                ", inAcceptTime='" + inAcceptTime + '\'' +
                ", outAcceptTime='" + outAcceptTime + '\'' +
                ", arriveChargeStationTakeCarTime='" + arriveChargeStationTakeCarTime + '\'' +
                ", beginChargeTime='" + beginChargeTime + '\'' +
                ", endChargeTime='" + endChargeTime + '\'' +
                ", intoOpterateTime='" + intoOpterateTime + '\'' +
                ", beforeChargeOperateStatus=" + beforeChargeOperateStatus +
                ", deleted=" + deleted +
                '}';
    }
}
