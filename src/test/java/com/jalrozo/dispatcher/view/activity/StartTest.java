package com.jalrozo.dispatcher.view.activity;

import com.jalrozo.dispatcher.AppTest;

import org.junit.Test;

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
}
