/*
 * Holds one charge work order's detail: a status code, a jumpType flag, whether the completion
 * photo is uploaded, the names of people and stations involved, the vehicle, a suggested charging
 * station and an operation log. Only VehicleBelongStationBean and VehicleData implement
 * Parcelable, so just these two parts can be put into a Bundle; the outer object and the log
 * entries cannot. Every field is private with a getter and no setter, so nothing here changes an
 * order once it is filled.
 */
package com.jalrozo.dispatcher.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 充电工单详情（组长查看 / 组员执行）
 */
public class LeaderLookUpOrderDetail {

    private String id;
    /**
     * 1 充电-待取车 2 充电-调度中 3 充电-待充电 4 充电中 5 调出-待指派 6 调出-待取车 7 调出-调度中 8 完成 9 已取消
     * 10 充电-待开始 11 调出-待开始
     */
    private int chargeWorkOrderStatus;
    private int jumpType; //1 需确认充电已完成
    private boolean imgUploaded; //充电完成照片是否已上传
    private String chargerName;
    private String dispatcherName;
    private String originalStationName;
    private String purposeStationName; //调出目的站点
    private VehicleBelongStationBean vehicleBelongStation;
    private AdviseChargeStationBean adviseChargeStation;
    private VehicleData vehicleData;
    private List<OperationLogListBean> operationLogList;

    public String getId() {
        return id;
    }

    public int getChargeWorkOrderStatus() {
        return chargeWorkOrderStatus;
    }

    public int getJumpType() {
        return jumpType;
    }

    public boolean isImgUploaded() {
        return imgUploaded;
    }

    public String getChargerName() {
        return chargerName;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public String getOriginalStationName() {
        return originalStationName;
    }

    public String getPurposeStationName() {
        return purposeStationName;
    }

    /**
     * Null unless something has filled the field, and nothing in this class does, so check before
     * reading its coordinates.
     */
    public VehicleBelongStationBean getVehicleBelongStation() {
        return vehicleBelongStation;
    }

    public AdviseChargeStationBean getAdviseChargeStation() {
        return adviseChargeStation;
    }

    public VehicleData getVehicleData() {
        return vehicleData;
    }

    public List<OperationLogListBean> getOperationLogList() {
        return operationLogList;
    }

    /**
     * 车辆所属站点，经 Bundle 传给备注页
     */
    public static class VehicleBelongStationBean implements Parcelable {
        private String stationName;
        private double latitude;
        private double longitude;

        public String getStationName() {
            return stationName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes name, latitude and longitude in that order; the Parcel constructor must read the
         * same types in the same order, or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stationName);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }

        /**
         * Restores a bean written by writeToParcel; it is protected, so other code obtains
         * instances through CREATOR.
         */
        protected VehicleBelongStationBean(Parcel in) {
            this.stationName = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

        /**
         * Android finds this static CREATOR by name to unparcel the type; createFromParcel calls
         * the Parcel constructor, and newArray returns an array of nulls of the requested size.
         */
        public static final Creator<VehicleBelongStationBean> CREATOR = new Creator<VehicleBelongStationBean>() {
            @Override
            public VehicleBelongStationBean createFromParcel(Parcel source) {
                return new VehicleBelongStationBean(source);
            }

            @Override
            public VehicleBelongStationBean[] newArray(int size) {
                return new VehicleBelongStationBean[size];
            }
        };
    }

    /**
     * 建议的充电站（调出时为目的站点）
     */
    public static class AdviseChargeStationBean extends StationDtoBean {
    }

    /**
     * 车辆信息，经 Bundle 传给备注页
     */
    public static class VehicleData implements Parcelable {
        private int id;
        private String license;
        private String imgUrl;
        private String iovType; //PAND、WEIZUCHE

        public int getId() {
            return id;
        }

        public String getLicense() {
            return license;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIovType() {
            return iovType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, license, imgUrl and iovType in that order; a new field must be added at the
         * same position here and in VehicleData(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.license);
            dest.writeString(this.imgUrl);
            dest.writeString(this.iovType);
        }

        /**
         * Reads back in the write order; a string written as null reads back as null.
         */
        protected VehicleData(Parcel in) {
            this.id = in.readInt();
            this.license = in.readString();
            this.imgUrl = in.readString();
            this.iovType = in.readString();
        }

        /**
         * Lets Android rebuild VehicleData, for example when it is taken out of a Bundle.
         */
        public static final Creator<VehicleData> CREATOR = new Creator<VehicleData>() {
            @Override
            public VehicleData createFromParcel(Parcel source) {
                return new VehicleData(source);
            }

            @Override
            public VehicleData[] newArray(int size) {
                return new VehicleData[size];
            }
        };
    }

    /**
     * 工单操作记录
     */
    public static class OperationLogListBean {
        private String content;
        /**
         * createTime and logTime are both raw strings; nothing here parses or orders them.
         */
        private String createTime;
        private String logTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLogTime() {
            return logTime;
        }
    }
}
