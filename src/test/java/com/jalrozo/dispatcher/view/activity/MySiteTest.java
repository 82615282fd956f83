/*
 * Follows user 13800000001 from the My tab to the followed stations list and unfollows the first
 * station after confirming. It then reopens the list, finds only the second station and checks
 * that its details screen shows its address.
 */
package com.jalrozo.dispatcher.view.activity;

import android.view.View;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.jalrozo.dispatcher.view.Screens.dialog;
import static com.jalrozo.dispatcher.view.Screens.texts;
import static com.jalrozo.dispatcher.view.Screens.under;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class MySiteTest extends AppTest {

    @Test
    public void listsUnfollowsAndOpensFollowedStations() {
        storedUser("13800000001");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.item4));
        click(under(main.getWindow().getDecorView(), "我的站点"));
        MySite mySite = follow(main, MySite.class);
        View screen = mySite.getWindow().getDecorView();
        // Texts 3 to 6 are the two stations, each a name with its level followed by its address.
        assertEquals(asList("东单站 (1级)", "东单北大街1号", "朝阳门充电站 (1级)", "朝阳门外大街6号"), texts(screen).subList(3, 7));
        screenshot(mySite, "mysite");
        // The first station's follow toggle asks for confirmation in a dialog before unfollowing.
        click(screen.findViewById(R.id.my_site_is_attention));
        click(under(dialog(), "确定"));
        assertEquals("取消站点成功", ShadowToast.getTextOfLatestToast());

        click(under(main.getWindow().getDecorView(), "我的站点"));
        mySite = follow(main, MySite.class);
        screen = mySite.getWindow().getDecorView();
        assertEquals(asList("朝阳门充电站 (1级)", "朝阳门外大街6号"), texts(screen).subList(3, 5));
        click(under(screen, "朝阳门充电站 (1级)"));
        SiteInfoActivity site = follow(mySite, SiteInfoActivity.class);
        // The station's address is the eighth text on its details screen.
        assertEquals("朝阳门外大街6号", texts(site.getWindow().getDecorView()).get(7));
    }
}
