/*
 * Walks a first login from the start screen through the phone-number checks and an image captcha
 * that requests the SMS code. It then covers the resend countdown and the code login. Finally it
 * checks the stored user and push alias and switches through the main screen's four tabs, using
 * shown to tell which tab fragment is visible.
 */
package com.jalrozo.dispatcher.view.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.fragment.CarFragment;
import com.jalrozo.dispatcher.view.fragment.HomeFragment;
import com.jalrozo.dispatcher.view.fragment.MyFragment;
import com.jalrozo.dispatcher.view.fragment.WorkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class LoginTest extends AppTest {

    @Test
    public void logsInWithSmsCodeAndSwitchesTabs() {
        StartActivity start = start(StartActivity.class);
        screenshot(start, "start");
        // The start screen moves on after 2 seconds and, with no stored user, opens the login
        // screen.
        elapse(2000);
        LoginActivity login = follow(start, LoginActivity.class);
        screenshot(login, "login");
        EditText phone = login.findViewById(R.id.et_user_num);
        TextView codeButton = login.findViewById(R.id.login_receiveCode);
        click(login.findViewById(R.id.ll_login));
        assertEquals("手机号不能为空", phone.getError());
        // Ten digits are rejected, and the code button stays disabled until the number is a valid
        // 11 digits.
        phone.setText("1380000000");
        click(login.findViewById(R.id.ll_login));
        assertEquals("手机号输入不正确", phone.getError());
        assertFalse(codeButton.isEnabled());
        phone.setText("13800000002");
        assertTrue(codeButton.isEnabled());

        click(codeButton);
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertNotNull(((BitmapDrawable) ((ImageView) captcha.findViewById(R.id.image_code)).getDrawable()).getBitmap());
        ((EditText) captcha.findViewById(R.id.txt_pin_entry)).setText(backend.captchaCode("13800000002"));
        idle();
        assertEquals("获取验证码成功", getTextOfLatestToast());
        assertFalse(captcha.isShowing());
        // One second into the countdown, the button reads 重获(59).
        elapse(1000);
        assertEquals("重获(59)", codeButton.getText().toString());

        ((EditText) login.findViewById(R.id.et_user_password)).setText(backend.lastSmsCode("13800000002"));
        click(login.findViewById(R.id.ll_login));
        MainActivity main = follow(login, MainActivity.class);
        screenshot(main, "main-after-login");
        // Login stores the flag, user id 1002 and the name, and sets the push alias to that id.
        assertTrue(App.pre.getIsLogin());
        assertEquals("1002", App.pre.getId());
        assertEquals("李明", App.pre.getUserName());
        assertEquals("1002", JPushInterface.getAlias());

        assertEquals(WorkFragment.class, shown(main));
        click(main.findViewById(R.id.item2));
        assertEquals(CarFragment.class, shown(main));
        click(main.findViewById(R.id.item3));
        assertEquals(HomeFragment.class, shown(main));
        click(main.findViewById(R.id.item4));
        assertEquals(MyFragment.class, shown(main));
        click(main.findViewById(R.id.item1));
        assertEquals(WorkFragment.class, shown(main));
    }

    /** The class of the tab fragment the main screen shows. */
    static Class<?> shown(MainActivity main) {
        // Tabs are shown and hidden inside fl_main, so the visible tab is the fragment there that
        // is not hidden. Returns null when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fl_main && !f.isHidden()) return f.getClass();
        return null;
    }
}
