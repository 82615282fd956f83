/*
 * Drives the main screen with Robolectric to check two things about a JPush custom message whose
 * JSON extra carries a dispatchTask key: it turns on the red dot of the 调度任务 Work tile, and the
 * main screen shows the Work tab again when it returns to the foreground.
 */
package com.jalrozo.dispatcher.receiver;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class JPushReceiverTest extends AppTest {

    /** The visibility of the red dot on the Work tile with this name. */
    private static int dot(MainActivity main, String tile) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, tile, View.FIND_VIEWS_WITH_TEXT);
        // The dot is read as the second child of the tile text's grandparent, so this breaks if
        // that nesting changes; get(0) throws when no view carries the text.
        return ((ViewGroup) found.get(0).getParent().getParent()).getChildAt(1).getVisibility();
    }

    @Test
    public void aDispatchPushMarksItsTileAndLeadsBackToWork() {
        storedUser("13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        assertEquals(View.GONE, dot(main, "调度任务"));
        // Taps item4 so the main screen is somewhere else when the push arrives; the final check
        // that fragment "0" is shown again then tests what the push did, not the opening state.
        click(main.findViewById(R.id.item4));

        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"dispatchTask\":\"newTask\"}"));
        idle();
        // back in the main screen it shows the Work tab with the marked tile
        controller.pause().stop().restart().resume();
        idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertEquals(View.VISIBLE, dot(main, "调度任务"));
    }
}
