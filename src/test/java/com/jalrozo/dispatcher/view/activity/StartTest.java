package com.jalrozo.dispatcher.view.activity;

import com.jalrozo.dispatcher.AppTest;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startsAtLoginWithNoStoredUser() {
        StartActivity start = start(StartActivity.class);
        screenshot(start, "start");
        elapse(2000);
        LoginActivity login = follow(start, LoginActivity.class);
        screenshot(login, "login");
    }

    @Test
    public void startsAtMainWithStoredUser() {
        storedUser("13800000002");
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        MainActivity main = follow(start, MainActivity.class);
        screenshot(main, "main");
    }
}
