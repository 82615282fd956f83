/*
 * Drives the dispatch screens end to end under Robolectric. A car's dispatch button leads first to
 * a three-photo report and then to an order dialog, whose station comes from the site list, a
 * search or a shortcut. The confirmed order then appears in the task list. Other tests open
 * existing orders from the task list, control the car by server calls and by Bluetooth, change the
 * destination and complete the order after a second report once the first one expires. The private
 * helpers find views by their shown text and climb to a clickable parent. CarBox plays the car's
 * Bluetooth box over shadowed GATT and records each command byte it receives.
 */
package com.jalrozo.dispatcher.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispatch work orders: creating one from a car and carrying it out. */
@Config(qualifiers = "h1280dp")
public class DispatchTest extends AppTest {

    /** Drops the Bluetooth client singletons an earlier test in this JVM left behind (TestApp keeps them). */
    @Test
    public void createsOrderFromCarWithPhotosAndStation() throws IOException {
        CarDetailsActivity car = car();
        TextView dispatch = car.findViewById(R.id.car_detail_dispatch);
        // With no report yet, dispatch opens the photo report screen. After reporting, the same
        // button reads 调度 and opens the order dialog instead.
        click(dispatch);
        report(follow(car, TakeCarPhotoDisActivity.class));
        assertEquals("调度", dispatch.getText().toString());

        click(dispatch);
        // The order dialog's station row opens the site list grouped by district. Tapping a
        // station closes the list and hands the station back to the dialog, which create then
        // checks by prefix.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_station_select));
        SelectSitesActivity sites = follow(car, SelectSitesActivity.class);
        assertShows(sites, "东城区", "西城区", "朝阳区");
        tap(sites, "王府井站");
        assertTrue(sites.isFinishing());
        create("王府井站");
        // The confirmed order lands on the task list as a normal dispatch to the chosen station.
        assertShows(follow(car, SchedulerTaskActivity.class), "车牌：京B20005", "类型：普通调度", "目的地：王府井站");
    }

    @Test
    public void photoReportNeedsThreeUploadedPhotos() throws IOException {
        CarDetailsActivity car = car();
        click(car.findViewById(R.id.car_detail_dispatch));
        TakeCarPhotoDisActivity photos = follow(car, TakeCarPhotoDisActivity.class);
        assertShows(photos, "车辆报备", "车牌：京B20005");
        // Cells 0 and 1 are filled and cell 2 is left empty, so the submit below is refused with a
        // toast and the screen stays open.
        photo(photos, 0);
        photo(photos, 1);
        click(photos.findViewById(R.id.bottom_btn));
        assertEquals("至少上传3张照片", ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());

        photo(photos, 3); // the add tile: an extra detail photo goes before it
        // There are five adapter items after the extra photo. The report then passes with cell 2
        // still empty, so the check counts uploaded photos rather than particular cells.
        assertEquals(5, ((RecyclerView) photos.findViewById(R.id.take_car_recycleView)).getAdapter().getItemCount());
        click(photos.findViewById(R.id.bottom_btn));
        assertTrue(photos.isFinishing());
        // Back on the car screen, the report shows as filed and the button now offers 调度.
        assertShows(car, "取车照片已报备", "调度");
    }

    @Test
    public void picksBatterySwapStationBySearchAndShortcut() throws IOException {
        CarDetailsActivity car = car();
        View dispatch = car.findViewById(R.id.car_detail_dispatch);
        click(dispatch);
        report(follow(car, TakeCarPhotoDisActivity.class));
        click(dispatch);
        Dialog order = ShadowDialog.getLatestDialog();
        // The change-all control switches the order to battery-swap dispatch, as the 换电调度 type
        // asserted at the end shows. The site list then offers swap stations.
        click(order.findViewById(R.id.dialog_change_all));
        click(order.findViewById(R.id.dialog_station_select));
        SelectSitesActivity sites = follow(car, SelectSitesActivity.class);
        assertShows(sites, "建国门换电站 (2级)—"); // a battery-swap station, not a charging one
        click(sites.findViewById(R.id.sitesearch));
        SearchSiteActivity search = follow(sites, SearchSiteActivity.class);
        EditText keyword = search.findViewById(R.id.search_site_edit);
        keyword.setText("建国");
        // The search fires on the keyboard's search action, and idle lets its results load before
        // the tap.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        tap(search, "建国门换电站");
        // Picking a search result closes both the search screen and the site list beneath it. The
        // chosen station, with its level, then shows in the open order dialog.
        assertTrue(search.isFinishing() && sites.isFinishing());
        assertShows(Screens.dialog(), "建国门换电站 (2级)");

        click(dispatch); // again: the last station is offered as a shortcut
        order = ShadowDialog.getLatestDialog();
        // Only the first shortcut row is visible. Clicking it fills the dialog with the last
        // station without opening the site list.
        assertEquals(View.GONE, order.findViewById(R.id.dialog_station_rl2).getVisibility());
        click(order.findViewById(R.id.dialog_station_rl1));
        create("建国门换电站");
        assertShows(follow(car, SchedulerTaskActivity.class), "类型：换电调度");
    }

    @Test
    public void listsMyTasksAndOpensThem() {
        // The task list of user 13800000002 shows orders of all four types.
        storedUser("13800000002");
        MainActivity main = start(MainActivity.class);
        tap(main, "调度任务");
        SchedulerTaskActivity tasks = follow(main, SchedulerTaskActivity.class);
        assertShows(tasks, "类型：普通调度", "类型：换电调度", "类型：充电调入", "类型：充电调出");
        tap(tasks, "车牌：京A10003");
        // Normal dispatch order W1 opens the schedule details screen, while charging order C5
        // opens the order detail screen. next only checks the started intent and its workOrderId
        // extra.
        assertEquals("W1", next(tasks, ScheduleDetailsActivity.class).getStringExtra("workOrderId"));
        tap(tasks, "车牌：京B20006");
        assertEquals("C5", next(tasks, OrderDetailActivity.class).getStringExtra("workOrderId"));

        // The floating button leads through the claim screen and an inspection area to claiming an
        // order. After confirming, the task list shows a second 充电调入 order.
        click(tasks.findViewById(R.id.floatImage));
        OrderClaimActivity claim = follow(tasks, OrderClaimActivity.class);
        tap(claim, "东片巡检区");
        InspectionAreaActivity area = follow(claim, InspectionAreaActivity.class);
        tap(area, "领取");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog));
        assertEquals(2, Collections.frequency(shown(tasks), "类型：充电调入"));
    }

    @Test
    public void carriesOutOrderByNetworkAndBluetooth() throws IOException {
        // User 13800000001 opens order 京A10001, whose destination is 西单站.
        storedUser("13800000001");
        SchedulerTaskActivity tasks = start(SchedulerTaskActivity.class);
        tap(tasks, "车牌：京A10001");
        ScheduleDetailsActivity order = follow(tasks, ScheduleDetailsActivity.class);
        assertShows(order, "普通调度", "京A10001", "目的地：西单站");
        // Without a Bluetooth link, unlock and lock go to the server, whose answers read 开门成功 and
        // 关门成功.
        click(order.findViewById(R.id.control_unlock));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.control_lock));
        assertEquals("关门成功", ShadowToast.getTextOfLatestToast());

        // The box is built before the Bluetooth click. Its constructor makes Bluetooth usable and
        // names the device the scan will report.
        CarBox box = new CarBox("PAND-000001");
        click(order.findViewById(R.id.control_bluetooth));
        assertShows(order, "连接中...");
        // The box can advertise only once the click has started the app's scan. idle then runs the
        // posted connect and the service discovery that lead to 已连接.
        box.advertise();
        idle();
        assertShows(order, "已连接");
        // A disconnect broadcast for an unrelated device must leave the link to the box up.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:1A:7D:00:00:02"))); // a headset
        idle();
        assertShows(order, "已连接");
        // Once connected, the same buttons go over Bluetooth, and the toasts are worded 开锁成功 and
        // 关锁成功 from the box's answers.
        click(order.findViewById(R.id.control_unlock));
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.control_lock));
        assertEquals("关锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(0x11, 0x10), box.commands);

        // Changing the destination goes through the site list by district, and the new station
        // shows with its level.
        click(order.findViewById(R.id.des_station));
        SelectSitesActivity sites = follow(order, SelectSitesActivity.class);
        tap(sites, "西城区");
        tap(sites, "金融街站");
        assertShows(order, "目的地：金融街站 (3级)");

        TextView done = order.findViewById(R.id.car_detail_dispatch);
        // Completing also needs a photo report first. Once the report is filed, the button reads
        // 调度完成.
        click(done);
        report(follow(order, TakeCarPhotoDisActivity.class));
        assertEquals("调度完成", done.getText().toString());
        backend.age(31); // the report expires
        click(done);
        elapse(2000); // the next location fix
        // With the report expired, the check that follows the location fix asks for a new report
        // instead of completing.
        assertShows(order, "报备超时，请重新报备", "请重新还车拍照");
        click(done);
        report(follow(order, TakeCarPhotoDisActivity.class));
        click(done);
        elapse(2000);
        // After a fresh report the order completes, and it is gone from a newly opened task list.
        assertEquals(View.VISIBLE, order.findViewById(R.id.schedule_details_complete).getVisibility());
        assertFalse(shown(start(SchedulerTaskActivity.class)).contains("车牌：京A10001"));
    }

    @Test
    public void controlsWeizucheCarByItsBluetoothSdk() {
        // This test sets up no CarBox for order W3. The Bluetooth button still leaves the status
        // showing 蓝牙.
        storedUser("13800000001");
        ScheduleDetailsActivity order = start(ScheduleDetailsActivity.class,
                new Intent(app, ScheduleDetailsActivity.class).putExtra("workOrderId", "W3"));
        click(order.findViewById(R.id.control_bluetooth));
        assertShows(order, "蓝牙");
        click(order.findViewById(R.id.control_lock));
        assertEquals("锁门成功", ShadowToast.getTextOfLatestToast()); // the box's answer, not the server's 关门成功
    }

    /**
     * Logs in user 13800000002 and opens car 5 at 王府井站, the station the first test's order dialog
     * expects.
     */
    private CarDetailsActivity car() {
        storedUser("13800000002");
        return start(CarDetailsActivity.class, new Intent(app, CarDetailsActivity.class)
                .putExtra("id", 5).putExtra("stationName", "王府井站"));
    }

    /** Confirms the order dialog for the station it shows. */
    private void create(String station) {
        // The station name may carry a level suffix such as (2级), hence the prefix check. Creating
        // then asks for confirmation in an AlertDialog, whose positive button places the order.
        Dialog order = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) order.findViewById(R.id.dialog_station_name)).getText().toString().startsWith(station));
        click(order.findViewById(R.id.dialog_order_create));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Takes the three required photos on the report screen and reports them. */
    private void report(TakeCarPhotoDisActivity screen) throws IOException {
        // Cells 0 to 2 are filled in order, and the screen must finish once all three have
        // uploaded.
        for (int i = 0; i < 3; i++) photo(screen, i);
        click(screen.findViewById(R.id.bottom_btn));
        assertTrue(screen.isFinishing());
    }

    /** Takes the photo of a grid cell and waits for the upload. */
    private void photo(Activity screen, int position) throws IOException {
        RecyclerView grid = screen.findViewById(R.id.take_car_recycleView);
        click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_photo_content));
        // The toast count is taken before the camera answers, so the wait ends only on a toast
        // raised by this upload, not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        answerCamera(screen);
        await(() -> ShadowToast.shownToastCount() > toasts);
        // Any toast other than the upload success fails here.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the next activity the screen started without building it, and returns the intent so
     * its extras can be read. Robolectric's getNextStartedActivity also removes that intent from
     * the queue.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the row showing a text that starts with that text, as a user taps it. */
    private void tap(Activity screen, String text) {
        // The match is often a TextView inside a row, so the loop climbs through parents to the
        // first view that has a click listener.
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView whose text starts
     * with the given text, or null when none does. A view that is not shown never matches.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Asserts that for each text some view on the screen shows a text starting with it. */
    private static void assertShows(View root, String... texts) {
        // Screens.texts collects the texts once, and the failure message lists them all to show
        // what was on screen.
        List<String> shown = Screens.texts(root);
        for (String text : texts)
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.startsWith(text)));
    }

    private static void assertShows(Activity screen, String... texts) {
        assertShows(screen.getWindow().getDecorView(), texts);
    }

    private static List<String> shown(Activity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }

    /**
     * The car's Bluetooth box, as a plain stand-in: it advertises under its name, serves the notify and write
     * characteristics the app looks for and answers each control frame written to it with a control response frame
     * (7E A5, packet with 7E doubled, 7E 0D; packet: length, to phone 21, from box 11, sequence, type 02, terminal,
     * result 0, the command, reason, state).
     */
    private class CarBox extends BluetoothGattCallback implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
        /**
         * Holds the command byte of each complete frame the app writes, in order. The Bluetooth
         * test expects unlock then lock, 0x11 then 0x10.
         */
        final List<Integer> commands = new ArrayList<>();
        private final BluetoothDevice device;
        /**
         * The box answers through this characteristic, and each response frame replaces its value
         * before the app's callback sees it.
         */
        private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid("ffe4"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        /**
         * Holds the bytes written so far for the current frame. A frame may span several writes,
         * so the buffer is cleared only when the 7E 0D end is found.
         */
        private final ByteArrayOutputStream written = new ByteArrayOutputStream();
        /**
         * The app's own GATT callback, which this box sits in front of and forwards every event
         * to.
         */
        private BluetoothGattCallback phone;

        CarBox(String name) {
            // Permissions, the BLE feature and an enabled adapter are set here so the Bluetooth
            // click that follows can scan and connect.
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C8:FD:19:00:00:01");
            // The scan reports this device under the given name. The interceptor routes every GATT
            // connection to it through onNewGattConnection.
            shadowOf(device).setName(name);
            shadowOf(device).setGattConnectionInterceptor(this);
        }

        /**
         * Expands a 16-bit id onto the Bluetooth base UUID, so ffe4 becomes
         * 0000ffe4-0000-1000-8000-00805f9b34fb.
         */
        private UUID uuid(String id) {
            return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
        }

        /**
         * Reports the device, with signal -60 and an empty scan record, to the one LE scan the app
         * has started. It must run after the Bluetooth click starts that scan.
         */
        void advertise() {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(device, -60, new byte[0]);
        }

        @Override
        public void onNewGattConnection(BluetoothGatt gatt) {
            // Offers two primary services for discovery: ffe0 with the notify characteristic ffe4,
            // and ffe5 with the writable ffe9.
            BluetoothGattService main = new BluetoothGattService(uuid("ffe0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattService second = new BluetoothGattService(uuid("ffe5"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            main.addCharacteristic(notify);
            second.addCharacteristic(new BluetoothGattCharacteristic(uuid("ffe9"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
            shadowOf(gatt).addDiscoverableService(main);
            shadowOf(gatt).addDiscoverableService(second);
            // The app's callback is kept and this box is installed in its place, so events reach
            // this class first. The connect is posted to the main looper so it runs after the
            // connection call returns.
            phone = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(this);
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        }

        /**
         * Connection and discovery events pass through to the app unchanged.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            // Appends this write to any partial frame. The loop then scans from index 2, past the
            // 7E A5 start, for the 7E 0D end and undoes the 7E doubling on the way.
            written.write(c.getValue(), 0, c.getValue().length);
            byte[] in = written.toByteArray();
            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            for (int i = 2; i + 1 < in.length; i++) {
                // A 7E always consumes the next byte. For 7E 7E the second 7E is written once to
                // the packet, and for 7E 0D the frame ends. The i + 1 bound keeps that read in
                // range.
                if (in[i] == 0x7E && in[++i] == 0x0D) {
                    written.reset();
                    byte[] rq = packet.toByteArray();
                    // Byte 50 of the unescaped packet is recorded as the command.
                    commands.add((int) rq[50]);
                    // The response copies request bytes 4, 5, 7, 8 and 9 into its sequence and
                    // terminal fields and echoes the command. Its state is the command's low bit,
                    // so 0x11 gives 1 and 0x10 gives 0. The leading 0, 14 match the array's 14
                    // bytes.
                    byte[] rs = {0, 14, 0x21, 0x11, rq[4], rq[5], 0x02, rq[7], rq[8], rq[9], 0, rq[50], 0, (byte) (rq[50] & 1)};
                    ByteArrayOutputStream frame = new ByteArrayOutputStream();
                    frame.write(0x7E);
                    frame.write(0xA5);
                    for (byte b : rs) {
                        frame.write(b);
                        // Doubles every 0x7E, the same escaping the request loop undoes, so a 7E
                        // inside the packet cannot read as 7E 0D.
                        if (b == 0x7E) frame.write(b);
                    }
                    frame.write(0x7E);
                    frame.write(0x0D);
                    // The answer is posted so it reaches the app after the onCharacteristicWrite
                    // forwarded below.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        notify.setValue(frame.toByteArray());
                        phone.onCharacteristicChanged(gatt, notify);
                    });
                    // Stops at the first frame end. written was already reset, so any bytes past
                    // that end are not kept.
                    break;
                }
                packet.write(in[i]);
            }
            // The write completion reaches the app whether or not a frame was finished.
            phone.onCharacteristicWrite(gatt, c, status);
        }
    }
}
