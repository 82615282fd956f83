/*
 * Walks the car-wash task end to end: map, station popup, the station's cars, one car's wash with
 * photos before and after, and back to the updated list. moveMap and tapCentre change the map
 * status or tap near its middle and then idle, so map callbacks run before the next assertion.
 * photo taps a slot, answers the camera and waits until the detail binding's view model holds the
 * given number of upload keys. shown and text read what the screens display.
 */
package com.jalrozo.dispatcher.view.activity.carwash;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityCarWashDetailBinding;
import com.jalrozo.dispatcher.view.activity.MainActivity;
import com.jalrozo.dispatcher.view.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarWashTest extends AppTest {

    /** From the map to a station's cars, then one car washed with photos before and after. */
    @Test
    public void washesACarOfAStationPickedOnTheMap() throws IOException {
        storedUser("13800000002");
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        MainActivity main = follow(start, MainActivity.class);
        click((View) text(main, "洗车任务").get(0).getParent());
        CarWashActivity wash = follow(main, CarWashActivity.class);
        MapView map = wash.findViewById(R.id.car_wash_map_view);
        // The map's location data carries the longitude the test environment provides.
        assertEquals(LONGITUDE, map.getMap().getLocationData().longitude, 1e-6);
        // zoomed out, 东城区's bubble stands amid its stations; a tap on it zooms in to them
        moveMap(map, new MapStatus.Builder().target(new LatLng(39.90887, 116.41873)).zoom(12).build());
        tapCentre(map);
        // The tap on the district bubble zooms in to level 16.
        assertEquals(16f, map.getMap().getMapStatus().zoom, 0);
        // Re-centring on the station's coordinates puts its marker under the tap point.
        moveMap(map, new MapStatus.Builder().target(new LatLng(39.9087, 116.4177)).build());
        tapCentre(map);
        // The popup's station name, car counts, drive time and button text are joined with single
        // spaces by shown.
        assertEquals("东单站 (1级) 待洗车辆  3 优先清洗  1 开车4分钟 查看车辆", shown(wash, R.id.station_name, R.id.car_num,
                R.id.first_num, R.id.navigation_time, R.id.check_car));
        click(wash.findViewById(R.id.check_car));
        WashCarsDetailsActivity cars = follow(wash, WashCarsDetailsActivity.class);
        assertEquals(3, text(cars, "开始洗车").size());
        click(text(cars, "开始洗车").get(0));
        CarWashDetailActivity detail = follow(cars, CarWashDetailActivity.class);
        // The car list, still underneath, already marks the chosen car as being washed.
        assertEquals(1, text(cars, "洗车中").size());
        click(detail.findViewById(R.id.control_unlock));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        photo(detail, R.id.img1, 1);
        click(detail.findViewById(R.id.commit_image));
        // Committing the before photo reveals the complete button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.complete).getVisibility());
        photo(detail, R.id.img4, 2);
        click(detail.findViewById(R.id.complete));
        // A single photo after the wash is refused with a message asking for at least two.
        assertEquals("洗车后请至少上传两张图片", ShadowToast.getTextOfLatestToast());
        photo(detail, R.id.img5, 3);
        ((EditText) detail.findViewById(R.id.remark)).setText("内饰已清洁");
        click(detail.findViewById(R.id.complete));
        assertTrue(detail.isFinishing());
        // the car left the waiting list for today's washed one
        assertEquals(2, text(cars, "开始洗车").size());
        assertEquals(2, text(cars, "已清洗").size());
        assertEquals(1, text(cars, "京A10001").size());
        screenshot(cars, "car_wash_done");
    }

    /**
     * uploaded is the running total of keys expected after this photo, earlier ones included: 1, 2
     * and 3 in the test.
     */
    private void photo(CarWashDetailActivity detail, int slot, int uploaded) throws IOException {
        click(detail.findViewById(slot));
        answerCamera(detail);
        Map<Integer, String> keys = DataBindingUtil.<ActivityCarWashDetailBinding>findBinding(detail.findViewById(slot))
                .getViewModel().getQiniuKeyMap();
        await(() -> keys.size() == uploaded);
    }

    private void moveMap(MapView map, MapStatus status) {
        map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
        idle();
    }

    private void tapCentre(View view) {
        // The tap lands 8 px above the exact centre; a down and an up at the same point with
        // nothing between make a tap.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f - 8;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String shown(Activity activity, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) text.append(' ').append(((TextView) activity.findViewById(id)).getText());
        // substring(1) drops the leading space; with no ids the builder is empty and substring(1)
        // throws StringIndexOutOfBoundsException.
        return text.substring(1);
    }

    private static ArrayList<View> text(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
