/*
 * Robolectric tests of a member's charge work orders against the test backend: claiming one from
 * an inspection area, carrying a charge-in and a dispatch-out order through every step, checking
 * which button text and target each order state gives, a refused power confirmation, and Bluetooth
 * closing on back. The step, next and photos helpers all drive the order detail's main button:
 * they check its text, tap it, then answer the confirm dialog or follow the screen it starts. The
 * h1400dp qualifier gives a tall screen so lists lay out the rows the tests read by index.
 */
package com.jalrozo.dispatcher.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityOrderDetailBinding;
import com.jalrozo.dispatcher.databinding.ActivityPowerConfirmBinding;
import com.jalrozo.dispatcher.event.TakePhotoEvent;
import com.jalrozo.dispatcher.model.pojo.LeaderLookUpOrderDetail;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.viewmodel.OrderDetailViewModel;
import com.jalrozo.dispatcher.viewmodel.PowerConfirmViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalrozo.dispatcher.view.Screens.find;
import static com.jalrozo.dispatcher.view.Screens.texts;
import static com.jalrozo.dispatcher.view.Screens.under;
import static org.robolectric.Shadows.shadowOf;

/** Charge work orders of a member: claiming one and carrying it out. */
@Config(qualifiers = "h1400dp")
public class ChargeOrderTest extends AppTest {

    @Test
    public void claimsAChargeOrderOfAnInspectionArea() {
        storedUser("13800000002");
        SchedulerTaskActivity tasks = start(SchedulerTaskActivity.class);
        // Before the claim the car is not in the member's task list.
        assertNull(find(root(tasks), "车牌：京B20005"));
        click(tasks.findViewById(R.id.floatImage));
        OrderClaimActivity claim = follow(tasks, OrderClaimActivity.class);
        // Texts 2 to 11 are the two tabs and, for each area row, its name and order count.
        assertEquals(Arrays.asList("待充电", "待调出", "东片巡检区", "1", "西片巡检区", "1", "东片巡检区", "1", "西片巡检区", "1"),
                texts(root(claim)).subList(2, 12));
        click(under(root(claim), "东片巡检区"));
        InspectionAreaActivity area = follow(claim, InspectionAreaActivity.class);
        search(area, "西单");
        assertNull(find(root(area), "车牌：京B20005"));
        search(area, "王府井");
        List<String> row = texts(root(area));
        assertEquals(Arrays.asList("车牌：京B20005", "站点：王府井站", "电量:18%"), row.subList(3, 6));
        assertTrue(row.get(6).matches("工单时间:(\\d\\d:\\d\\d|昨天)")); // 90 minutes ago is yesterday just after midnight
        click(find(root(area), "领取"));
        // The claim asks for confirmation; confirm returns the question and answers yes.
        assertEquals("领取工单不再支持自主撤回！如需撤回请联系组长或管理员", confirm());
        // Confirming closes both the area and the claim screens, back to the task list, which now
        // lists the car.
        assertTrue(claim.isFinishing() && area.isFinishing());
        assertNotNull(find(root(tasks), "车牌：京B20005"));
    }

    @Test
    public void carriesOutAChargeInAndADispatchOutOrder() throws Exception {
        storedUser("13800000002");
        // Has order C4 accepted straight through the API so the task list also holds the
        // dispatch-out order used below.
        HttpManager.getInstance().mApiService.acceptChargeWorkOrder("C4", "1002").blockingFirst();
        SchedulerTaskActivity tasks = start(SchedulerTaskActivity.class);
        // charge-in C5: 10 -> 1 -> 2 -> 3 -> 4
        OrderDetailActivity in = open(tasks, "车牌：京B20006");
        step(in, "开始任务");
        photos(in, "取车拍照");
        step(in, "确认取车");
        // The unlock control reports success by a toast.
        click(in.findViewById(R.id.control_unlock));
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        step(in, "到达充电站");
        // The right-hand title text opens the remark screen; its note 3号桩 shows up later in the
        // timeline entry.
        click(in.findViewById(R.id.right_text));
        RemarkOrderActivity remark = follow(in, RemarkOrderActivity.class);
        assertEquals(Arrays.asList("京B20006", "充电站：朝阳门充电站"), texts(root(remark)).subList(2, 4));
        ((EditText) remark.findViewById(R.id.order_remark_message)).setText("3号桩");
        click(remark.findViewById(R.id.complete));
        photos(in, "还车拍照");
        // Ages the backend's records so the return photo report is too old. Starting the charge is
        // then refused, and the button asks for the photos again.
        backend.age(31);
        step(in, "开始充电");
        assertEquals("报备超时，请重新报备", ShadowToast.getTextOfLatestToast());
        photos(in, "请重新还车拍照");
        step(in, "开始充电");
        // Once charging starts the main button is hidden and the order leaves the task list.
        assertFalse(in.findViewById(R.id.complete).isShown());
        assertNotNull(find(root(in), "李明开始充电：朝阳门充电站（3号桩）"));
        assertNull(find(root(tasks), "车牌：京B20006"));
        // dispatch-out C4, its charge not yet confirmed and no destination: 11 -> 6 -> 7 -> 8
        OrderDetailActivity out = open(tasks, "车牌：京E50012");
        // Opening C4 shows a notice dialog first; its know button closes it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.know));
        step(out, "开始任务");
        photos(out, "取车拍照");
        step(out, "确认取车");
        PowerConfirmActivity power = next(out, "请确认充电已完成", PowerConfirmActivity.class);
        click(power.findViewById(R.id.power_takePhoto));
        answerCamera(power);
        PowerConfirmViewModel confirm = DataBindingUtil.<ActivityPowerConfirmBinding>findBinding(power.findViewById(R.id.power_commit)).getViewModel();
        // The commit is only tapped after the photo upload ends, shown by the progress view being
        // gone.
        await(() -> confirm.progressVisibility.get() == View.GONE);
        click(power.findViewById(R.id.power_commit));
        assertTrue(power.isFinishing());
        SelectStationActivity select = next(out, "请选择目的站点", SelectStationActivity.class);
        click(select.findViewById(R.id.station_open));
        // The area list opens in a popup window; its first item is chosen.
        ListView areas = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        areas.performItemClick(null, 0, 0);
        idle();
        // Stations of the chosen area, each with a 爆仓 tag here.
        assertEquals(Arrays.asList("东片巡检区", "东单站", "（爆仓）", "王府井站", "（爆仓）"), texts(root(select)).subList(3, 8));
        click(under(root(select), "王府井站"));
        // After a station is picked the button reads 选择站点, and tapping it closes the screen.
        assertEquals("选择站点", ((TextView) select.findViewById(R.id.select)).getText());
        click(select.findViewById(R.id.select));
        assertTrue(select.isFinishing());
        photos(out, "还车拍照");
        step(out, "到达调出站点");
        // Reaching the destination ends the order: no main button, and a timeline entry naming the
        // station.
        assertFalse(out.findViewById(R.id.complete).isShown());
        assertNotNull(find(root(out), "李明到达目的站点：王府井站"));
        screenshot(out, "charge_order_done");
    }

    @Test
    public void powerIsNotConfirmedWhenTheServerRefuses() {
        storedUser("13800000002");
        PowerConfirmActivity power = start(PowerConfirmActivity.class, new Intent(app, PowerConfirmActivity.class)
                .putExtra("chargeWorkOrderId", "C99").putExtra("license", "京E50012"));
        click(power.findViewById(R.id.power_takePhoto));
        answerCamera(power);
        PowerConfirmViewModel confirm = DataBindingUtil.<ActivityPowerConfirmBinding>findBinding(power.findViewById(R.id.power_commit)).getViewModel();
        await(() -> confirm.progressVisibility.get() == View.GONE);
        click(power.findViewById(R.id.power_commit));
        assertEquals("工单不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(power.isFinishing());
    }

    @Test
    public void mainButtonFollowsStatusJumpTypeAndReports() {
        storedUser("13800000002");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("workOrderId", "C5"));
        // The view model is taken from the data binding of the main button, so the test can feed
        // it order data directly through onSuccess.
        OrderDetailViewModel vm = DataBindingUtil.<ActivityOrderDetailBinding>findBinding(detail.findViewById(R.id.complete)).getOrderViewModel();
        // status, jumpType, charge photo uploaded, destination chosen: the button and what it opens
        for (String c : new String[]{"10 0 0 X 开始任务 是否开始任务", "11 0 0 X 开始任务 是否开始任务",
                "1 0 0 X 取车拍照 TakeCarPhotoDisActivity3524235", "2 0 0 - 请选择目的站点 SelectStationActivity0",
                "2 0 0 X 到达充电站 是否到达充电站", "3 0 0 X 还车拍照 TakeCarPhotoDisActivity645612",
                "6 0 0 X 取车拍照 TakeCarPhotoDisActivity3524235", "7 1 0 X 请确认充电已完成 PowerConfirmActivity",
                "7 1 1 - 请选择目的站点 SelectStationActivity1", "7 1 1 X 还车拍照 TakeCarPhotoDisActivity645612",
                "7 0 0 - 请选择目的站点 SelectStationActivity1", "7 0 0 X 还车拍照 TakeCarPhotoDisActivity645612", "9 0 0 X 已取消 -"}) {
            // Each case lists status, jumpType, the imgUploaded flag, destination (X has a charge
            // station name, - has none), the expected button text and what the tap opens. For
            // example, 7 1 0 X shows 请确认充电已完成 and opens PowerConfirmActivity with no extra, while
            // 2 0 0 - asks for a destination first.
            String[] f = c.split(" ");
            // Clearing the last dialog lets each case check that loading shows none and that any
            // question comes from its own tap.
            ShadowDialog.reset();
            vm.onSuccess(order(f[0], f[1], f[2], f[3]));
            idle();
            assertNull(c, ShadowDialog.getLatestDialog());
            assertEquals(c, f[4], button(detail));
            click(detail.findViewById(R.id.complete));
            assertEquals(c, f[5], opened(detail));
        }
        // Status 11 with jumpType 1 is the one load here that shows a dialog: a warning to confirm
        // the charge first.
        vm.onSuccess(order("11", "1", "0", "X"));
        idle();
        assertEquals("车辆充电可能存在异常，请在开始任务前确认充电已完成", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText());
        // a pick-up report holds while the order reloads, but does not stand for the return report
        vm.onSuccess(order("1", "0", "0", "X"));
        // The pick-up photo report arrives as an event while the order is at status 1.
        EventBus.getDefault().post(new TakePhotoEvent("a,b,c"));
        vm.onSuccess(order("1", "0", "0", "X"));
        idle();
        // Reloading the same status keeps the report, so the button moves on to 确认取车.
        assertEquals("确认取车", button(detail));
        vm.onSuccess(order("2", "0", "0", "X"));
        vm.onSuccess(order("3", "0", "0", "X"));
        idle();
        // After moving to status 3 the earlier report no longer counts; only a new event moves the
        // button to 开始充电.
        assertEquals("还车拍照", button(detail));
        EventBus.getDefault().post(new TakePhotoEvent("a,b,c"));
        idle();
        assertEquals("开始充电", button(detail));
        // the same on a dispatch-out order: the pick-up report does not stand for the return report
        vm.onSuccess(order("4", "0", "0", "X"));
        vm.onSuccess(order("6", "0", "0", "X"));
        EventBus.getDefault().post(new TakePhotoEvent("a,b,c"));
        vm.onSuccess(order("7", "0", "0", "X"));
        idle();
        // On the dispatch-out path, a report sent at status 6 does not carry over to status 7.
        assertEquals("还车拍照", button(detail));
    }

    @Test
    public void onlyBackClosesBluetooth() {
        storedUser("13800000002");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("workOrderId", "C5"));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // A volume key leaves the enabled adapter on; the back key below turns it off.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(bluetooth.isEnabled());
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(bluetooth.isEnabled());
    }

    private static LeaderLookUpOrderDetail order(String status, String jumpType, String uploaded, String destination) {
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted strings work.
        // uploaded "1" becomes imgUploaded true and anything else false; destination "X" gives the
        // advised charge station a name, and any other value leaves only its id 6.
        return new Gson().fromJson("{id:'C5',chargeWorkOrderStatus:" + status + ",jumpType:" + jumpType + ",imgUploaded:" + uploaded.equals("1")
                + ",vehicleData:{id:6,license:'京B20006',iovType:'WEIZUCHE'},vehicleBelongStation:{stationName:'金融街站'},adviseChargeStation:{stationId:6"
                + (destination.equals("X") ? ",stationName:'朝阳门充电站'}}" : "}}"), LeaderLookUpOrderDetail.class);
    }

    /** What the last tap opened: the screen (with its TYPE or orderType extra), the question asked, or "-". */
    private static String opened(Activity activity) {
        // getNextStartedActivity takes the intent off the queue, so each tap is read once; a
        // started screen wins over a dialog.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (intent != null) {
            String name = intent.getComponent().getClassName();
            // The TYPE extra is read before orderType, so an intent carrying both shows only TYPE,
            // as in TakeCarPhotoDisActivity3524235; with neither, only the class name remains.
            return name.substring(name.lastIndexOf('.') + 1) + (intent.hasExtra("TYPE") ? intent.getIntExtra("TYPE", 0)
                    : intent.hasExtra("orderType") ? intent.getIntExtra("orderType", 0) : "");
        }
        // With no started screen, this returns the text of the last dialog, or - when none is
        // open.
        return dialog == null ? "-" : ((TextView) dialog.findViewById(R.id.message_dialog)).getText().toString();
    }

    private OrderDetailActivity open(SchedulerTaskActivity tasks, String plate) {
        click(under(root(tasks), plate));
        return follow(tasks, OrderDetailActivity.class);
    }

    private static String button(Activity detail) {
        return ((TextView) detail.findViewById(R.id.complete)).getText().toString();
    }

    /** The main button shows this step; tapping it asks "是否…", the answer is yes, and a location fix comes if asked for. */
    private void step(Activity detail, String action) {
        assertEquals(action, button(detail));
        click(detail.findViewById(R.id.complete));
        assertEquals("是否" + action, confirm());
        // Two simulated seconds let the request, and any location fix that follows the yes,
        // complete.
        elapse(2000);
    }

    private String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the question before tapping confirm; a missing dialog throws here.
        String question = ((TextView) dialog.findViewById(R.id.message_dialog)).getText().toString();
        click(dialog.findViewById(R.id.confirm_dialog));
        return question;
    }

    private <T extends Activity> T next(Activity detail, String action, Class<T> screen) {
        // Like step, but the tap opens a screen instead of asking, and that screen is returned.
        assertEquals(action, button(detail));
        click(detail.findViewById(R.id.complete));
        return follow(detail, screen);
    }

    /** Reports the three required photos of the car on the screen the main button opens. */
    private void photos(Activity detail, String action) throws Exception {
        TakeCarPhotoDisActivity photo = next(detail, action, TakeCarPhotoDisActivity.class);
        RecyclerView grid = photo.findViewById(R.id.take_car_recycleView);
        for (int i = 0; i < 3; i++) {
            // The toast is cleared for each photo so the wait sees this upload's 上传成功 and not the
            // previous one's.
            ShadowToast.reset();
            // The three photo cells are the grid's first three laid-out children.
            click(grid.getChildAt(i).findViewById(R.id.item_photo_content));
            answerCamera(photo);
            await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The bottom button sends the report and must close the photo screen.
        click(photo.findViewById(R.id.bottom_btn));
        assertTrue(photo.isFinishing());
    }

    private void search(Activity activity, String keyword) {
        EditText input = activity.findViewById(R.id.input);
        input.setText(keyword);
        // The search runs on the keyboard's search action, not on typing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
