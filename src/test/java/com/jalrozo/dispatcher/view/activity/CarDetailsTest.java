/*
 * Robolectric tests of the car details screen reached through the Cars tab search: its texts, the
 * dispatcher call, the offline warning before locating, live distance tracking on the map, a
 * station marker leading to the site screen, and the error page when the backend is down. tapMap
 * turns a latitude and longitude into a screen point from the map's current zoom and centre, so a
 * marker can be tapped.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.jalrozo.dispatcher.view.Screens.dialog;
import static com.jalrozo.dispatcher.view.Screens.find;
import static com.jalrozo.dispatcher.view.Screens.texts;
import static com.jalrozo.dispatcher.view.Screens.under;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CarDetailsTest extends AppTest {

    /** Taps the map where it draws a marker at this point. */
    private void tapMap(MapView map, double latitude, double longitude) {
        MapStatus s = map.getMap().getMapStatus();
        // Pixels per degree of longitude: the 256 px world tile doubles with each zoom level and
        // is scaled by screen density. At zoom 15 and density 1 that is 256 × 32768 / 360 ≈ 23301,
        // so 0.001 degree is about 23 px.
        double px = 256 * Math.pow(2, s.zoom) / 360 * map.getResources().getDisplayMetrics().density;
        float x = (float) (map.getWidth() / 2f + (longitude - s.target.longitude) * px);
        // Latitude is stretched by 1 / cos of the centre latitude, as on a Mercator map. Screen y
        // grows downwards, so the difference is subtracted, and the point is shifted up 10 px.
        float y = (float) (map.getHeight() / 2f - (latitude - s.target.latitude) * px / Math.cos(Math.toRadians(s.target.latitude))) - 10;
        // A down and an up at the same point make the tap.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Finds the car in the Cars tab and opens its details. */
    private CarDetailsActivity openCar(MainActivity main, String license) {
        click(main.findViewById(R.id.item2));
        EditText input = main.findViewById(R.id.et_select_home_max);
        click(input);
        input.setText(license);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        click(under(main.getWindow().getDecorView(), "车牌：" + license));
        return follow(main, CarDetailsActivity.class);
    }

    @Test
    public void showsCarCallsItsDispatcherAndTracksItOnTheMap() {
        storedUser("13800000002");
        MainActivity main = start(MainActivity.class);
        CarDetailsActivity car = openCar(main, "京A10003");
        View screen = car.getWindow().getDecorView();
        List<String> shown = texts(screen);
        // The sublist offsets follow the order in which the layout shows its texts, so they move
        // if views are added above.
        assertEquals(asList("京A10003", "东单站(1级)", "定位", "普通调度", "李明", "13800000002"), shown.subList(3, 9));
        assertEquals(asList("电池：41.0%", "续航：95.0km", "运营：调度", "ICU：不在线", "车门：门关锁关"), shown.subList(11, 16));
        assertEquals("钥匙：OFF手刹：拉起档位：P总线电压：341限速：未限速控制器温度：22电机温度：24", String.join("", shown.subList(18, 32)));
        click(under(screen, "拨打电话"));
        assertEquals("tel:13800000002", shadowOf(car).getNextStartedActivity().getDataString());

        click(under(screen, "定位"));
        assertEquals(asList("温馨提示", "车辆处于离线状态，定位可能不准确", "取消", "确定"), texts(dialog()));
        click(under(dialog(), "确定"));
        LocationActivity location = follow(car, LocationActivity.class);
        View map = location.getWindow().getDecorView();
        assertEquals(asList("京A10003", "1.7KM", "39.908700,116.417700"), texts(map).subList(0, 3));
        click(location.findViewById(R.id.location_radio));
        phoneAt(39.9087, 116.4177);
        elapse(10000);
        // The phone is moved onto the car's own coordinates, and after ten simulated seconds of
        // updates the distance reads 0.0KM.
        assertEquals(asList("京A10003", "0.0KM"), texts(map).subList(0, 2));

        click(location.findViewById(R.id.location_indcator_iv));
        // Waits until the dialog opened by the indicator has closed before tapping the map.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tapMap(location.findViewById(R.id.map_view), 39.9139, 116.4105);
        screenshot(location, "location");
        click(under(map, "进入站点"));
        SiteInfoActivity site = follow(location, SiteInfoActivity.class);
        click(under(site.getWindow().getDecorView(), "京B20005"));
        // Tapping a car on the site screen starts no activity.
        assertNull(shadowOf(site).getNextStartedActivity());

        click(car.findViewById(R.id.home));
        follow(car, MainActivity.class);

        CarDetailsActivity rented = openCar(main, "京A10002");
        screenshot(rented, "car_details");
        // a car on the road, with no dispatcher, reports its own run data
        assertEquals("钥匙：ON手刹：放下档位：D总线电压：348限速：未限速控制器温度：47电机温度：58",
                String.join("", texts(rented.getWindow().getDecorView()).subList(15, 29)));
    }

    @Test
    public void tellsANetworkErrorApart() {
        storedUser("13800000002");
        backend.stop();
        // With the backend stopped, the details request fails and the page must show the network
        // error text rather than stay empty.
        CarDetailsActivity car = start(CarDetailsActivity.class, new Intent(app, CarDetailsActivity.class).putExtra("id", 5));
        await(() -> find(car.getWindow().getDecorView(), "网络错误～页面被UFO带走了，点击重试～") != null);
    }
}
