package com.jalrozo.dispatcher;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.jalrozo.dispatcher.model.pojo.User;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.api.ApiService;
import com.jalrozo.dispatcher.utils.AESutils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user meets it: the backend replacement serves its requests, the phone stands
 * in the seeded city with the location permission granted, network calls answer at once and the
 * app's timers follow a clock the test moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static final double LATITUDE = 39.9087;
    protected static final double LONGITUDE = 116.3975;
    protected Backend backend;
    protected final TestScheduler clock = new TestScheduler();
    protected Application app;

    @Before
    public void startApp() {
        // a fresh replacement, seeded anew, for every test
        Backend.start().stop();
        backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        phoneAt(LATITUDE, LONGITUDE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Puts the phone at a place, as its GPS would. */
    protected void phoneAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }


    /**
     * Logs the staff member with this phone number in through the app's own API, reading the
     * captcha and the SMS code from the replacement as a user reads them, and stores the user
     * as LoginViewModel does.
     */
    protected User storedUser(String phone) {
        ApiService api = HttpManager.getInstance().mApiService;
        api.getImageValidCode(phone).blockingFirst().close();
        String key = new AESutils().getKey(phone);
        api.getCheckCode(phone, key, App.pre.getTime(), backend.captchaCode(phone)).blockingFirst();
        User user = api.login(phone, backend.lastSmsCode(phone), key, App.pre.getTime()).blockingFirst().getData();
        App.pre.setIsLogin(true);
        App.pre.setCityId(user.getCityId());
        App.pre.setCityName(user.getCityName());
        App.pre.setPhone(user.getMobile());
        App.pre.setId(user.getId());
        App.pre.setToken(user.getToken());
        App.pre.setUserName(user.getName());
        App.pre.setDepartment(user.getDepartment());
        App.pre.setIsAuthorised(user.isAuthorised());
        return user;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the app's clock and the main looper on by that many milliseconds. */
    protected void elapse(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Follows the intent the activity started last into the activity it names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!intent.getComponent().getClassName().equals(type.getName()))
            fail("started " + intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Answers the camera intent the activity started as the camera app does: a JPEG in the asked-for file, then RESULT_OK. */
    protected void answerCamera(Activity activity) {
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Writes what the activity shows as target/screens/NAME.png. */
    protected void screenshot(Activity activity, String name) {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Writes what a window (an activity's or a dialog's) shows as target/screens/NAME.png. */
    protected void screenshot(View root, String name) {
        idle();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
