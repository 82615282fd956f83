package com.jalrozo.dispatcher.model.pojo;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.jalrozo.dispatcher.AppTest;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The pojos that Intents carry between screens come out of the parcel as they went in. */
public class ParcelablesTest extends AppTest {
    /** Vehicle fields that its parcel leaves out on purpose. */
    private static final List<String> UNPARCELED = Arrays.asList("energySupplyType", "energySupplyTypeName",
            "enableDispatch", "imgUrl", "vehicleLicenseStatus", "drivingLicenseStatus");
    private final Gson gson = new Gson();
    private int n, bit;

    @Test
    public void intentExtrasSurviveTheParcel() throws Exception {
        // booleans take one bit of each field's number per round, so any two swapped fields differ in some round
        for (bit = 0; bit < 6; bit++)
            for (Class<?> type : new Class<?>[]{SiteCar.class, LeaderLookUpOrderDetail.VehicleData.class,
                    LeaderLookUpOrderDetail.VehicleBelongStationBean.class}) {
                n = 0;
                Parcelable sent = (Parcelable) fill(gson.fromJson("{}", type));
                Parcel parcel = Parcel.obtain();
                new Intent().putExtra("x", sent).writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Intent received = Intent.CREATOR.createFromParcel(parcel);
                received.setExtrasClassLoader(type.getClassLoader());
                assertEquals(gson.toJson(sent), gson.toJson((Object) received.getParcelableExtra("x")));
            }
    }

    private Object fill(Object o) throws Exception {
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || o instanceof Vehicle && UNPARCELED.contains(f.getName())) continue;
            Class<?> t = f.getType();
            f.setAccessible(true);
            n++;
            f.set(o, t == int.class ? n : t == double.class ? n + 0.5 : t == boolean.class ? (n >> bit & 1) == 1
                    : t == String.class ? "v" + n : fill(gson.fromJson("{}", t)));
        }
        return o;
    }
}
