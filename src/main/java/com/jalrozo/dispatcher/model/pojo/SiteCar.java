/*
 * Bundles the objects tied to one car at a site: a DispatcherUser, its RunData and its Vehicle. It
 * sends them as nested Parcelables in a fixed order: user, runData, vehicle.
 */
package com.jalrozo.dispatcher.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆信息
 */
public class SiteCar  implements Parcelable{

    /**
     * Set through setUser or read from a parcel; the only constructor takes a Parcel.
     */
    private DispatcherUser user;

    public DispatcherUser getUser() {
        return user;
    }

    public void setUser(DispatcherUser user) {
        this.user = user;
    }

    public RunData getRunData() {
        return runData;
    }

    public void setRunData(RunData runData) {
        this.runData = runData;
    }

    /**
     * 运行数据实体对象
     */
    private RunData runData;

    /**
     * 车辆对象
     */
    private Vehicle vehicle;


    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each nested object writes its own fields, and the read side below must keep this user,
        // runData, vehicle order.
        parcel.writeParcelable(user,i);
        parcel.writeParcelable(runData,i);
        parcel.writeParcelable(vehicle,i);
    }

    protected SiteCar(Parcel in) {
        // Each read passes the class loader of the expected class so that the nested CREATOR can
        // be found.
        user = in.readParcelable(DispatcherUser.class.getClassLoader());
        runData = in.readParcelable(RunData.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
    }

    public static final Parcelable.Creator<SiteCar> CREATOR = new Parcelable.Creator<SiteCar>() {
        @Override
        public SiteCar createFromParcel(Parcel in) {
            return new SiteCar(in);
        }

        @Override
        public SiteCar[] newArray(int size) {
            return new SiteCar[size];
        }
    };

    @Override
    public String toString() {
        // Prints the run data and the vehicle only; the user is left out.
        return "SiteCar{" +
                "runData=" + runData +
                ", vehicle=" + vehicle +
                '}';
    }
}
