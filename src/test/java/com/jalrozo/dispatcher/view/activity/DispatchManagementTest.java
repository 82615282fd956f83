/*
 * Robolectric tests of the leader's dispatch management against the test backend. They open the
 * charge orders from the Work tile, search them, assign one to a member, watch the tab counts
 * move, read its detail and timeline, and recall it into the cancelled list. They also filter and
 * sort the members who can take an order. The private helpers read what is shown by walking the
 * view tree depth first, and page picks a tab's fragment view by its index in the fragment
 * manager.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.FreePeople;
import com.jalrozo.dispatcher.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The leader's dispatch management, from the Work tile to assigning, following and recalling charge orders. */
public class DispatchManagementTest extends AppTest {

    @Test
    public void leaderAssignsAnOrderFollowsAndRecallsIt() {
        MainActivity main = leader();
        click(under(main.getWindow().getDecorView(), "调度管理"));
        DispatherManagerActivity manager = follow(main, DispatherManagerActivity.class);
        // The tile's 4 equals the waiting-charge plus waiting-out counts of the tabs below (2 +
        // 2).
        assertEquals(asList("充电调度工单", "4"), texts(manager.findViewById(R.id.rela_charge)));
        click(manager.findViewById(R.id.rela_charge));
        ChargeOrderActivity orders = follow(manager, ChargeOrderActivity.class);
        assertEquals(asList("待充电2", "待调出2", "调度中3", "充电中1"), tabs(orders));
        assertEquals(asList("京B20005", "京C30007"), column(page(orders, 0), R.id.car_number));
        assertEquals(asList("京D40010", "京E50012"), column(page(orders, 1), R.id.car_number));
        // Searching C3 keeps only 京C30007; clear brings the full list back.
        search(page(orders, 0), "C3");
        assertEquals(asList("京C30007"), column(page(orders, 0), R.id.car_number));
        click(page(orders, 0).findViewById(R.id.clear));

        // under takes the first shown 派工 in tree order, the first row's, here 京B20005.
        click(under(page(orders, 0), "派工"));
        // The intent is peeked, not taken, so follow can still open it and receiveResult can be
        // handed it later.
        Intent assign = shadowOf(orders).peekNextStartedActivity();
        PeopleSelectActivity people = follow(orders, PeopleSelectActivity.class);
        // the leader, free, is nearer to the car's station than the member the backend lists
        assertEquals(asList("张队长", "赵强"), column(page(people, 0), R.id.name));
        // The leader's row shows 指派给自己 instead of a distance.
        assertEquals(asList("指派给自己", "2.1KM"), column(page(people, 0), R.id.distance));
        click(under(page(people, 0), "赵强"));
        // Only the tapped member shows an arrival estimate; column gives an empty string for the
        // hidden one.
        assertEquals(asList("", "预计5分钟后可到达"), column(page(people, 0), R.id.arrive_time));
        click(people.findViewById(R.id.complete));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        // The picker's result is handed back to the order list by hand, as the test runs both
        // activities itself.
        shadowOf(orders).receiveResult(assign, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        idle();
        // The assigned order moves from 待充电 to 调度中: 2 becomes 1 and 3 becomes 4.
        assertEquals(asList("待充电1", "待调出2", "调度中4", "充电中1"), tabs(orders));
        assertEquals(asList("京C30007"), column(page(orders, 0), R.id.car_number));

        select(orders, 1);
        screenshot(orders, "charge_orders_out");
        select(orders, 3);
        // Unlike column, texts keeps labels such as 车牌号：.
        assertEquals(asList("车牌号：京F60013", "朝阳门充电站", "电量：55%"), texts(page(orders, 3)).subList(0, 3));
        select(orders, 2);
        View row = row(page(orders, 2), "车牌：京B20005");
        assertEquals(asList("车牌：京B20005", "待开始", "站点：王府井站", "充电站点：待分配", "调度员：赵强", "撤回"), texts(row));
        click(row.findViewById(R.id.rootview));
        SchedulingActivity detail = follow(orders, SchedulingActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertEquals(asList("车牌：京B20005", "充电-待开始"), shown.subList(2, 4));
        // the timeline, newest first
        assertEquals(asList("由张队长指派给赵强", "创建充电工单"), asList(shown.get(shown.size() - 4), shown.get(shown.size() - 2)));

        // Recalling puts the counts back as they were and removes the row from 调度中; the order then
        // appears under 已取消 with the reason 组长撤回.
        click(row(page(orders, 2), "车牌：京B20005").findViewById(R.id.recall));
        assertEquals(asList("待充电2", "待调出2", "调度中3", "充电中1"), tabs(orders));
        assertNull(find(page(orders, 2), "车牌：京B20005"));
        click(find(orders.getWindow().getDecorView(), "已取消"));
        CanceledOrderActivity canceled = follow(orders, CanceledOrderActivity.class);
        assertEquals(asList("京B20005", "赵强的调度工单已被调度中心取消", "取消原因：组长撤回"),
                texts(canceled.getWindow().getDecorView()).subList(2, 5));
    }

    @Test
    public void sortsMembersByDistanceToTheStation() {
        List<FreePeople> list = new ArrayList<>(asList(member("东", 39.9, 116.42), member("北", 39.92, 116.4),
                member("站", 39.9, 116.4), member("西南", 39.895, 116.395)));
        // getDistance fills each member's distance to the station point, in kilometres going by
        // the numbers below. It must run before sortByDistance, which orders them ascending.
        CommonUtils.getDistance(list, new LatLng(39.9, 116.4));
        CommonUtils.sortByDistance(list);
        List<String> got = new ArrayList<>();
        for (FreePeople p : list) got.add(p.getUserName() + String.format(" %.2f", p.getDistance()));
        // Worked values: 0.005 degrees both ways is about 0.56 and 0.43 km, so 0.70. 0.02 degrees
        // of longitude at latitude 39.9 is 0.02 × 111.3 × cos 39.9 ≈ 1.71. 0.02 degrees of
        // latitude is ≈ 2.22.
        assertEquals(asList("站 0.00", "西南 0.70", "东 1.71", "北 2.22"), got);
    }

    @Test
    public void filtersMembersByNameOrPinyinPrefix() {
        leader();
        ChargeOrderActivity orders = start(ChargeOrderActivity.class);
        click(under(page(orders, 0), "派工"));
        PeopleSelectActivity people = follow(orders, PeopleSelectActivity.class);
        View free = page(people, 0);
        // Pinyin matches only from the start of a name (zhaoq, zh and wangf match; qiang and fang
        // do not), while a Chinese character matches anywhere in it (强, 明).
        assertEquals(asList("赵强"), filter(free, "zhaoq"));
        assertEquals(asList("赵强"), filter(free, "强"));
        assertEquals(asList("张队长", "赵强"), filter(free, "zh"));
        assertEquals(asList(), filter(free, "qiang"));
        // An empty result shows the free_no_data view; an empty keyword lists everyone again.
        assertTrue(free.findViewById(R.id.free_no_data).isShown());
        assertEquals(asList("张队长", "赵强"), filter(free, ""));
        // The second tab's list is filtered by the same rules.
        select(people, 1);
        View busy = page(people, 1);
        assertEquals(asList("李明", "王芳"), column(busy, R.id.name));
        assertEquals(asList("王芳"), filter(busy, "wangf"));
        assertEquals(asList(), filter(busy, "fang"));
        assertEquals(asList("李明"), filter(busy, "明"));
    }

    private MainActivity leader() {
        // With the leader's phone stored, the start screen moves on to the main screen after two
        // simulated seconds.
        storedUser("13800000001");
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        return follow(start, MainActivity.class);
    }

    private static FreePeople member(String name, double latitude, double longitude) {
        FreePeople p = new FreePeople();
        p.setUserName(name);
        p.setLatitude(latitude);
        p.setLongitude(longitude);
        return p;
    }

    /**
     * Filtering follows the typed text; unlike search, no search key is pressed.
     */
    private List<String> filter(View page, String keyword) {
        ((EditText) page.findViewById(R.id.input)).setText(keyword);
        idle();
        return column(page, R.id.name);
    }

    /** Types into the search box and presses the keyboard's search key. */
    private void search(View page, String text) {
        EditText input = page.findViewById(R.id.input);
        input.setText(text);
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private void select(FragmentActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(tab).select();
        idle();
    }

    private static View page(FragmentActivity activity, int index) {
        // Takes the fragment at this index in the manager's list, so it relies on the fragments
        // being added in tab order.
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static List<String> tabs(FragmentActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) l.add("" + tabs.getTabAt(i).getText());
        return l;
    }

    /** The shown text of the view with this id in each list row, without the label before "：". */
    private static List<String> column(View page, int id) {
        RecyclerView list = list(page);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // The greedy .*： strips everything up to the last full-width colon, so 调度员：赵强 gives
            // 赵强. Rows without the id are skipped, and hidden views give an empty string.
            if (t != null) l.add(t.isShown() ? t.getText().toString().replaceAll(".*：", "") : "");
        }
        return l;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // Depth first, returns the first RecyclerView found, or null if there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View row(View page, String text) {
        // Climbs to the list's direct child, the whole row; throws if the text is not shown.
        View v = find(page, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The view a tap on this text reaches. */
    private static View under(View root, String text) {
        // Unlike Screens.under, this climbs until it finds a view with a click listener and does
        // not stop at the root.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static List<String> texts(View view) {
        List<String> l = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) l.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) l.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return l;
    }

    private static TextView find(View view, String text) {
        // Matches on the exact shown text of visible views, depth first.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
