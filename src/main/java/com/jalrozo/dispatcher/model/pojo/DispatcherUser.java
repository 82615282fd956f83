/*
 * Describes one dispatcher account (identity, city, department, permission flags, duty and
 * work-order tag data) and lets it travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form a pair: writeToParcel writes fourteen values in a fixed
 * order, and the constructor reads them back in exactly that order, which is the only link between
 * them. Every other member is a plain getter or setter with no checks.
 */
package com.jalrozo.dispatcher.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体类--调度员信息
 */
public class DispatcherUser<T> implements Parcelable {
    /**
     * 用户id
     */
    private String id;

    /**
     * 用户帐号:(用户手机号)
     */
    private String mobile;

    /**
     * 姓名
     */

    private String name;

    /**
     * 所属公司部门
     */

    private String department;

    /**
     * 权限
     */

    private boolean authorised;

    /**
     * 禁用系统权限
     */
    private boolean adminEnabled;

    /**
     * 切换成下属调度员权限(值班)
     */

    private int duty;

    /**
     * 标签类型
     */

    private int workOrderType;

    /**
     * 标签类型
     */

    private String workOrderTypeValue;

    /**
     * City code and city name come right after the id in the parcel layout, even though they are
     * declared later.
     */
    private int cityCode;

    private String cityName;

    /**
     * Rebuilds an object from a Parcel and is the only constructor in the class. Each read must
     * match the type and position of the matching write in writeToParcel, or later fields will
     * pick up the wrong bytes.
     */
    protected DispatcherUser(Parcel in) {
        id = in.readString();
        cityCode = in.readInt();
        cityName = in.readString();
        name = in.readString();
        mobile = in.readString();
        department = in.readString();
        // Booleans come back from single bytes: any nonzero byte means true, and zero means false.
        authorised = in.readByte() != 0;
        adminEnabled = in.readByte() != 0;
        duty = in.readInt();
        workOrderType = in.readInt();
        workOrderTypeValue = in.readString();
        // These three flags are declared further down the class but still sit last in the parcel,
        // after workOrderTypeValue.
        outsideOffice = in.readByte() != 0;
        thereWorkOrder = in.readByte() != 0;
        onDuty = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel; it uses the raw DispatcherUser
     * type, so the type parameter is not carried through.
     */
    public static final Creator<DispatcherUser> CREATOR = new Creator<DispatcherUser>() {
        @Override
        public DispatcherUser createFromParcel(Parcel in) {
            return new DispatcherUser(in);
        }

        @Override
        public DispatcherUser[] newArray(int size) {
            return new DispatcherUser[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isAuthorised() {
        return authorised;
    }

    public void setAuthorised(boolean authorised) {
        this.authorised = authorised;
    }

    public boolean isAdminEnabled() {
        return adminEnabled;
    }

    public void setAdminEnabled(boolean adminEnabled) {
        this.adminEnabled = adminEnabled;
    }

    public int getDuty() {
        return duty;
    }

    public void setDuty(int duty) {
        this.duty = duty;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }

    public String getWorkOrderTypeValue() {
        return workOrderTypeValue;
    }

    public void setWorkOrderTypeValue(String workOrderTypeValue) {
        this.workOrderTypeValue = workOrderTypeValue;
    }

    public boolean isOutsideOffice() {
        return outsideOffice;
    }

    public void setOutsideOffice(boolean outsideOffice) {
        this.outsideOffice = outsideOffice;
    }

    public boolean isThereWorkOrder() {
        return thereWorkOrder;
    }

    public void setThereWorkOrder(boolean thereWorkOrder) {
        this.thereWorkOrder = thereWorkOrder;
    }

    public boolean isOnDuty() {
        return onDuty;
    }

    public void setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
    }

    /**
     * 调度员在岗状态
     */
    private boolean outsideOffice;


    /**
     * 是否有工单标签
     */
    private boolean thereWorkOrder;




    /**
     * 用户值班状态
     */
    private boolean onDuty;


    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(cityCode);
        parcel.writeString(cityName);
        parcel.writeString(name);
        parcel.writeString(mobile);
        parcel.writeString(department);
        // Each boolean is stored as one byte, 1 for true and 0 for false, which matches the
        // nonzero test on read.
        parcel.writeByte((byte) (authorised ? 1 : 0));
        parcel.writeByte((byte) (adminEnabled ? 1 : 0));
        parcel.writeInt(duty);
        parcel.writeInt(workOrderType);
        parcel.writeString(workOrderTypeValue);
        parcel.writeByte((byte) (outsideOffice ? 1 : 0));
        parcel.writeByte((byte) (thereWorkOrder ? 1 : 0));
        parcel.writeByte((byte) (onDuty ? 1 : 0));
    }
}
