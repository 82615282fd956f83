/*
 * One dispatch work order: type and status codes, elapsed time, a bySelf flag, start and
 * destination stations as StationDtoBean, and a nested vehicle snapshot. All fields are private
 * and exposed only through getters.
 */
package com.jalrozo.dispatcher.model.pojo;

public class WorkOrderBean {

    private String id;
    private int orderType; //0 普通调度 1 换电调度 2 充电调度 3 充电调入 4 充电调出
    private int orderStatus; //3 已完成
    /**
     * Milliseconds, so 90000 is 1.5 minutes; a long holds any duration, while an int of
     * milliseconds would overflow after about 24.8 days.
     */
    private long timeDuration; //已用时长，毫秒
    private boolean bySelf;
    private StationDtoBean getStationDto; //始发站点
    private StationDtoBean retStationDto; //目的站点
    private VehicleRunDataDtoBean vehicleRunDataDto;

    public String getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getTimeDuration() {
        return timeDuration;
    }

    public boolean isBySelf() {
        return bySelf;
    }

    /**
     * Named getGetStationDto because the field itself is called getStationDto.
     */
    public StationDtoBean getGetStationDto() {
        return getStationDto;
    }

    public StationDtoBean getRetStationDto() {
        return retStationDto;
    }

    public VehicleRunDataDtoBean getVehicleRunDataDto() {
        return vehicleRunDataDto;
    }

    /**
     * Vehicle snapshot carried with the order; battery and enduranceMileage are doubles, so
     * fractional readings are kept.
     */
    public static class VehicleRunDataDtoBean {
        private int id;
        private String license;
        private String iovType; //PAND、WEIZUCHE
        private String imgUrl;
        private double battery;
        private double enduranceMileage;
        private int energySupplyType; //1 换电
        private int onlineStatus; //1 在线

        public int getId() {
            return id;
        }

        public String getLicense() {
            return license;
        }

        public String getIovType() {
            return iovType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getBattery() {
            return battery;
        }

        public double getEnduranceMileage() {
            return enduranceMileage;
        }

        public int getEnergySupplyType() {
            return energySupplyType;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }
    }
}
