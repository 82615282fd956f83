/*
 * Opens two screens directly by intent once the start screen has passed to the main screen. The
 * check-in instruction shows its title and closes on back. The inspection map centres on the
 * phone's position, follows a new fix and the compass heading, and toggles pause and continue.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationData;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityInspectionBinding;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static com.jalrozo.dispatcher.view.fragment.WorkFragmentTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/**
 * Screens the manifest declares and no code starts: started by their intent after the app's start, by a member off
 * duty (on duty, the Work tab's minute fix takes over the one shared location client).
 */
public class IntentOnlyScreensTest extends AppTest {

    /**
     * Stores user 13800000005 and lets the start screen's 2-second wait pass so it opens the main
     * screen. It then starts the given screen with that main activity as the intent's context.
     */
    private <T extends android.app.Activity> T afterStart(Class<T> screen) {
        storedUser("13800000005");
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        return start(screen, new Intent(follow(start, MainActivity.class), screen));
    }

    @Test
    public void checkInInstructionShowsItsTitleAndGoesBack() {
        CheckInInstructionActivity help = afterStart(CheckInInstructionActivity.class);
        assertNotNull(tile(help, "签到说明"));
        click(help.findViewById(R.id.back));
        assertTrue(help.isFinishing());
    }

    @Test
    public void inspectionMapFollowsThePhoneAndItsHeading() {
        // The orientation sensor is added before the map opens, so it exists when the screen
        // registers for heading updates.
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(compass);
        InspectionMapActivity map = afterStart(InspectionMapActivity.class);
        assertNotNull(tile(map, "巡检任务"));
        ActivityInspectionBinding b = DataBindingUtil.findBinding(map.findViewById(R.id.map_view));
        BaiduMap baiduMap = b.mapView.getMap();
        assertEquals(LATITUDE, baiduMap.getLocationData().latitude, 0);
        assertEquals(LONGITUDE, baiduMap.getMapStatus().target.longitude, 0);

        // phoneAt moves the phone, and 10 seconds let the next fix arrive. The compass event's
        // first value, 90, becomes the map's heading.
        phoneAt(39.95, 116.46);
        elapse(10000);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[]{90, 0, 0}).build());
        MyLocationData here = baiduMap.getLocationData();
        assertEquals(39.95, here.latitude, 0);
        assertEquals(90, here.direction, 0);

        // Pause shows its toast and reveals the continue button, which shows a toast of its own.
        click(b.pause);
        assertEquals("暂停", getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.inspectionContinue.getVisibility());
        click(b.inspectionContinue);
        assertEquals("继续", getTextOfLatestToast());
    }
}
