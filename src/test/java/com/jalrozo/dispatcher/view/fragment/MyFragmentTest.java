/*
 * Checks the "my" tab of MainActivity: the user's details, the screens its rows open, and the two
 * ways a session ends. myTab taps the fourth bottom item and returns the binding of the fragment
 * tagged "3". loggedOut asserts the state left by either ending: the login screen opened with
 * extra "login" equal to 1, the stored id and name empty and the push alias cleared. The session
 * tests store the user again but write the earlier token back, so the next call made by the tab
 * reports a login elsewhere.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.widget.TextView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentMyBinding;
import com.jalrozo.dispatcher.utils.JpushUtils;
import com.jalrozo.dispatcher.view.activity.LoginActivity;
import com.jalrozo.dispatcher.view.activity.MainActivity;
import com.jalrozo.dispatcher.view.activity.MySite;
import com.jalrozo.dispatcher.view.activity.SchedulerTaskActivity;
import com.jalrozo.dispatcher.view.activity.SetupActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class MyFragmentTest extends AppTest {

    private MainActivity main;

    private FragmentMyBinding myTab() {
        click(main.findViewById(R.id.item4));
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("3").getView());
    }

    /** Logged out: the stored user and the push alias are gone and the login screen opens. */
    private void loggedOut() {
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals(1, login.getIntent().getIntExtra("login", 0));
        assertFalse(App.pre.getIsLogin());
        assertEquals("", App.pre.getId());
        assertEquals("", App.pre.getUserName());
        assertNull(JPushInterface.getAlias());
    }

    @Test
    public void showsTheUserOpensItsScreensAndLogsOut() {
        storedUser("13800000002");
        // The alias is set first so loggedOut can show that logging out cleared it.
        JpushUtils.getIns().setAlias(app, "1002");
        main = start(MainActivity.class);
        FragmentMyBinding my = myTab();
        assertEquals("李明", my.sideUserName.getText().toString());
        assertEquals("调度一组", my.sideDepartment.getText().toString());
        assertEquals("示例调度·示例市运维", my.title.getText().toString());
        click(my.sideMySite);
        follow(main, MySite.class);
        click(my.sideAlterPw);
        // The row bound as sideAlterPw opens SetupActivity.
        follow(main, SetupActivity.class);
        click(my.sideTask);
        follow(main, SchedulerTaskActivity.class);

        // scrolled down to the last row, as a user does on a short screen
        my.exit.requestRectangleOnScreen(new Rect(0, 0, my.exit.getWidth(), my.exit.getHeight()), true);
        screenshot(main, "my");
        click(my.exit);
        // Logging out takes a second tap in a confirm dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog));
        loggedOut();
    }

    @Test
    public void aLoginElsewhereEndsTheSession() {
        storedUser("13800000002");
        JpushUtils.getIns().setAlias(app, "1002");
        main = start(MainActivity.class);
        // the same staff member logs in on another phone; this one keeps its old token
        String token = App.pre.getToken();
        // Storing the user again and restoring the earlier token leaves this device with the
        // outdated token the code comment describes.
        storedUser("13800000002");
        App.pre.setToken(token);

        myTab();
        // The notice appears both as a toast and in a dialog whose confirm button logs out.
        assertEquals("账号已在其他设备登录，请重新登录", getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("账号已在其他设备登录，请重新登录", ((TextView) again.findViewById(R.id.message_dialog)).getText().toString());
        click(again.findViewById(R.id.again_confirm));
        loggedOut();
    }

    @Test
    public void aLoginElsewhereIsToldAgainAfterThePromptWasCancelled() {
        storedUser("13800000002");
        // No push alias is set here, as this test stops before any logout.
        main = start(MainActivity.class);
        String token = App.pre.getToken();
        storedUser("13800000002");
        App.pre.setToken(token);

        FragmentMyBinding my = myTab();
        ShadowDialog.getLatestDialog().cancel(); // a held back key
        click(my.sideTask);
        follow(main, SchedulerTaskActivity.class);
        // The prompt cancelled on the my tab is shown again on the next screen.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals("账号已在其他设备登录，请重新登录", ((TextView) again.findViewById(R.id.message_dialog)).getText().toString());
    }
}
