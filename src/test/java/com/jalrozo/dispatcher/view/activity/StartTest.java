/*
 * Runs StartActivity from launch: with a stored user it reaches MainActivity, and with coarse
 * location denied it first asks for that permission, then, on a granted result and a location fix,
 * goes on to LoginActivity.
 */
package com.jalrozo.dispatcher.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void startsAtMainWithStoredUser() {
        storedUser("13800000002");
        StartActivity start = start(StartActivity.class);
        screenshot(start, "start-stored-user");
        elapse(2000);
        MainActivity main = follow(start, MainActivity.class);
        screenshot(main, "main");
    }

    @Test
    public void asksForLocationBeforeMovingOn() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        StartActivity start = start(StartActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(start).getNextStartedActivity(); // the system's prompt, where the user allows it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result callback is called directly with the request code and permissions the
        // activity asked for, as the platform would after the prompt.
        start.onRequestPermissionsResult(Constant.REQUEST_CODE_ASK_START_LOCATION, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(); // the first fix
        elapse(2000);
        follow(start, LoginActivity.class);
    }
}
