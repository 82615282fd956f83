package com.jalrozo.dispatcher.view.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.view.activity.DutyTableActivity;
import com.jalrozo.dispatcher.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class WorkFragmentTest extends AppTest {

    /** The tile (its clickable box) showing this name on the screen, or null. */
    public static View tile(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    private MainActivity activity;

    private boolean onDuty() {
        return HttpManager.getInstance().mApiService.getDutyItems("1002").blockingFirst().getData().getStatus().isOnDuty();
    }

    private void confirm(String tile, String question) {
        click(tile(activity, tile));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.message_dialog)).getText().toString());
        click(dialog.findViewById(R.id.confirm_dialog));
    }

    @Test
    public void tilesGoOffAndOnDutyAndUploadThePlaceEveryMinute() {
        storedUser("13800000002");
        activity = start(MainActivity.class);
        for (String name : new String[]{"值班表", "结束值班", "调度任务", "洗车任务", "数据统计", "敬请期待"})
            assertNotNull(name, tile(activity, name));
        click(tile(activity, "敬请期待"));
        assertEquals("此功能暂未开通,敬请期待...", getTextOfLatestToast());

        confirm("结束值班", "是否结束值班");
        assertEquals("下班打卡成功", getTextOfLatestToast());
        assertFalse(onDuty());
        click(tile(activity, "值班表"));
        assertEquals("请开始值班", getTextOfLatestToast());

        confirm("开始值班", "是否开始值班");
        assertEquals("上班打卡成功", getTextOfLatestToast());
        assertNotNull(tile(activity, "结束值班"));
        assertTrue(onDuty());
        elapse(0);
        phoneAt(39.95, 116.46);
        elapse(60000);
        assertArrayEquals(new double[]{39.95, 116.46}, backend.position("13800000002"), 0);
        click(tile(activity, "值班表"));
        follow(activity, DutyTableActivity.class);
    }
}
