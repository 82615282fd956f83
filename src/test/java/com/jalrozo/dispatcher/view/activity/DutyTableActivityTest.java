/*
 * Checks the on-duty roster reached from the main screen's 值班表 tile. It has one tab per city, with
 * the user's city first, and one row per staff member on duty. A call button dials the member, and
 * a second city's list stays the same after pulling up for more. rows reads the names off the
 * visible rows.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityDutyTableBinding;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.jalrozo.dispatcher.view.fragment.WorkFragmentTest.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DutyTableActivityTest extends AppTest {

    private ActivityDutyTableBinding b;

    /**
     * Reads the first TextView of each laid-out row, so only rows currently attached to the
     * RecyclerView count.
     */
    private List<String> rows() {
        RecyclerView list = b.dutyActivityPullRv.getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        return names;
    }

    @Test
    public void listsTheStaffOnDutyPerCityFromTheUsersCityAndCallsThem() {
        storedUser("13800000006");
        // Calls rotasAdd for 1005 and blocks until it finishes, before the roster loads.
        HttpManager.getInstance().mApiService.rotasAdd("1005").blockingFirst();
        MainActivity main = start(MainActivity.class);
        click(tile(main, "值班表"));
        DutyTableActivity roster = follow(main, DutyTableActivity.class);
        b = DataBindingUtil.findBinding(roster.findViewById(R.id.appBar));
        TabLayout tabs = b.dutyActivityTab;
        assertEquals("临江市", tabs.getTabAt(0).getText());
        assertEquals("示例市", tabs.getTabAt(1).getText());
        assertEquals(List.of("周杰"), rows());
        click(b.dutyActivityPullRv.getRefreshableView().getChildAt(0).findViewById(R.id.item_duty_table_call_phone));
        Intent call = shadowOf(roster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000006", call.getDataString());

        tabs.getTabAt(1).select();
        idle();
        List<String> city = List.of("张队长", "李明", "王芳", "赵强", "孙丽");
        assertEquals(city, rows());
        // Pulling up for another page must not append repeats of the five names.
        b.dutyActivityPullRv.doPullUp();
        idle();
        assertEquals(city, rows());
    }
}
