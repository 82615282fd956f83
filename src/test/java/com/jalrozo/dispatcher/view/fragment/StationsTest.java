/*
 * Checks the station list in MainActivity's third tab for user 13800000001. rows idles and then
 * collects the data-bound rows of the list view; names reads their station names. Filters work by
 * tapping a filter label on screen and then an option in the dialog, after which the label shows
 * the chosen option, so the next step finds it by that new text. Further tests open a station and
 * one of its cars, and hand a route to a map app registered only in the package manager.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.CommonView21Binding;
import com.jalrozo.dispatcher.view.activity.CarDetailsActivity;
import com.jalrozo.dispatcher.view.activity.MainActivity;
import com.jalrozo.dispatcher.view.activity.SiteInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.jalrozo.dispatcher.view.Screens.dialog;
import static com.jalrozo.dispatcher.view.Screens.find;
import static com.jalrozo.dispatcher.view.Screens.texts;
import static com.jalrozo.dispatcher.view.Screens.under;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StationsTest extends AppTest {

    private ListView list;

    /**
     * Idling first applies pending list updates; children with no data binding are skipped.
     */
    private List<CommonView21Binding> rows() {
        idle();
        List<CommonView21Binding> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CommonView21Binding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null) l.add(row);
        }
        return l;
    }

    private List<String> names() {
        List<String> l = new ArrayList<>();
        for (CommonView21Binding row : rows()) l.add(row.siteInfoSiteName.getText().toString());
        return l;
    }

    private MainActivity stations() {
        storedUser("13800000001");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.item3));
        // The station tab is the fragment tagged "2"; its pull-to-refresh wrapper holds the list
        // view.
        list = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("2")).getPullToListView().getRefreshableView();
        return main;
    }

    @Test
    public void listsFiltersAndFollowsStations() {
        MainActivity main = stations();
        assertEquals(asList("东单站 (1级)", "西单站 (1级)"), names());
        CommonView21Binding row = rows().get(0);
        assertEquals(asList("超停：2", "1.7KM", "运营"), asList(row.tvStallNum.getText().toString(),
                row.tvDistance.getText().toString(), row.siteInfoType.getText().toString()));
        // The first station's name is drawn in opaque red, 0xFFE51E1E as ARGB.
        assertEquals(0xFFE51E1E, row.siteInfoSiteName.getCurrentTextColor());
        screenshot(main, "stations");

        click(under(main.getWindow().getDecorView(), "超停"));
        // Picking "可租" in the first filter also renames that label, which is why the next filter
        // tap looks for "可租".
        click(under(dialog(), "可租"));
        assertEquals(asList("东单站 (1级)", "王府井站 (2级)"), names());
        click(rows().get(1).homeItemSideAddSite);
        screenshot(dialog(), "follow_station");
        click(under(dialog(), "确定"));
        assertEquals("添加关注站点成功", ShadowToast.getTextOfLatestToast());
        // Following turns the row's button into the unfollow label.
        assertEquals("取消关注", rows().get(1).homeItemAttention.getText().toString());

        click(under(main.getWindow().getDecorView(), "可租"));
        click(under(dialog(), "我的"));
        assertEquals(asList("东单站 (1级)", "王府井站 (2级)", "朝阳门充电站 (1级)"), names());

        click(under(main.getWindow().getDecorView(), "我的"));
        click(under(dialog(), "能源"));
        EditText search = main.findViewById(R.id.et_select_home_max);
        search.setText("朝阳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(asList("朝阳门充电站 (1级)"), names());
        // The search box's sibling at index 1 clears the query, bringing back every station of the
        // energy filter.
        click(((ViewGroup) search.getParent()).getChildAt(1));
        assertEquals(asList("建国门换电站 (2级)", "朝阳门充电站 (1级)", "西直门充电站 (2级)"), names());
        click(under(main.getWindow().getDecorView(), "全城"));
        click(under(dialog(), "西城区"));
        // A district is chosen in the dialog and applied only by its done button.
        click(under(dialog(), "完成"));
        assertEquals(asList("西直门充电站 (2级)"), names());
    }

    @Test
    public void opensStationAndItsCar() {
        MainActivity main = stations();
        click(rows().get(0).commonViewLl);
        SiteInfoActivity site = follow(main, SiteInfoActivity.class);
        View screen = site.getWindow().getDecorView();
        assertEquals(asList("东单站 (1级)", "现有", "1.7KM", "导航", "东单北大街1号", "车位：3", "超停：2", "车辆：5", "可租：1",
                "在线：4", "离线：1", "已租：1", "空闲：1", "调度：3"), texts(screen).subList(3, 17));
        screenshot(site, "site");
        click(site.findViewById(R.id.site_info_imgDrop));
        elapse(300);
        // After 300 ms the drop toggle has hidden the car counts; a second tap shows them again.
        assertNull(find(screen, "在线：4"));
        click(site.findViewById(R.id.site_info_imgDrop));
        assertNotNull(find(screen, "在线：4"));
        click(under(screen, "京A10001"));
        CarDetailsActivity car = follow(site, CarDetailsActivity.class);
        assertEquals(asList("京A10001", "东单站 (1级)", "定位", "普通调度", "张队长"), texts(car.getWindow().getDecorView()).subList(3, 8));
    }

    @Test
    public void navigatesToStationWithMapApp() {
        // A map activity handling baidumap VIEW intents is registered so the app finds it; no
        // other map app is registered, so the second choice ends in a toast.
        ComponentName baidu = new ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Route");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(baidu);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(baidu, filter);
        MainActivity main = stations();
        click(rows().get(0).siteInfoSee);
        click(under(dialog(), "百度地图"));
        Intent map = shadowOf(main).getNextStartedActivity();
        // The route runs from the device position at 39.9087,116.3975 to the station at
        // 39.9087,116.4177, names URI-encoded, in GCJ-02 coordinates by car.
        assertEquals("baidumap://map/direction?origin=name:" + Uri.encode("我的位置") + "|latlng:39.9087,116.3975&destination=name:"
                + Uri.encode("东单站 (1级)") + "|latlng:39.9087,116.4177"
                + "&coord_type=gcj02&mode=driving&src=com.jalrozo.dispatcher", map.getDataString());
        elapse(1000);
        click(rows().get(0).siteInfoSee);
        click(under(dialog(), "高德地图"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
    }
}
