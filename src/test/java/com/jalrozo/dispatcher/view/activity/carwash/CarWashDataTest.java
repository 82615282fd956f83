/*
 * Checks the car-wash statistics screen, reached from MainActivity through DataStatisticsActivity.
 * Each tab is a fragment whose view holds a chart as its second child among text rows. assertTab
 * compares the chart's x-axis labels, the sum of its bar values and the joined texts against
 * figures fetched from the same API the screen calls for user 1002. A separate test checks the
 * axis formatters and the TimeUtils hour and minute split on their own.
 */
package com.jalrozo.dispatcher.view.activity.carwash;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.Statistics;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.api.ApiService;
import com.jalrozo.dispatcher.utils.TimeUtils;
import com.jalrozo.dispatcher.view.activity.DataStatisticsActivity;
import com.jalrozo.dispatcher.view.activity.MainActivity;
import com.jalrozo.dispatcher.view.activity.StartActivity;
import com.jalrozo.dispatcher.view.fragment.WeekAxisValueFormatter;
import com.jalrozo.dispatcher.view.fragment.YearAxisValueFormatter;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CarWashDataTest extends AppTest {

    /** Each tab, in any order of taps, charts the user's washes of its period over labelled days or months, with the backend's figures. */
    @Test
    public void showsTheWashFiguresOfEachPeriod() {
        CarWashDataActivity data = open("13800000002");
        ApiService api = HttpManager.getInstance().mApiService;
        // The week figures are fetched once and reused, because returning to the week tab must
        // show the same values.
        Statistics week = api.getStatisticsByWeek("1002").blockingFirst().getData().getStatistics();
        assertTab(data, 0, week, "周一 周二 周三 周四 周五 周六 周日 ");
        click(data.findViewById(R.id.rela_month));
        // Month labels step by three days; only a prefix is compared, so months of 28 to 31 days
        // all pass.
        assertTab(data, 1, api.getStatisticsByMonth("1002").blockingFirst().getData().getStatistics(), "3 6 9 12 15 18 21 24 27 ");
        click(data.findViewById(R.id.rela_week));
        assertTab(data, 0, week, "周一 周二 周三 周四 周五 周六 周日 ");
        click(data.findViewById(R.id.rela_year));
        assertTab(data, 2, api.getStatisticsByYear("1002").blockingFirst().getData().getStatistics(), "1月 2月 3月 4月 5月 6月 7月 8月 9月 10月 11月 12月 ");
    }

    /** A period without washes leaves each chart on its no-data text and the figures at zero. */
    @Test
    public void anEmptyPeriodShowsNoData() {
        CarWashDataActivity data = open("13800000004");
        for (int tab : new int[]{R.id.rela_week, R.id.rela_month, R.id.rela_year}) {
            // Each tab is tapped once so all three fragments exist before the loop below reads
            // them.
            click(data.findViewById(tab));
            screenshot(data, "car_wash_empty");
        }
        for (Fragment tab : data.getSupportFragmentManager().getFragments()) {
            assertEquals(0, chart(tab).getData().getEntryCount());
            // Integer figures show as 0 and the average and workload as 0.0, with no separators
            // between the joined texts.
            assertEquals("洗车数量0辆洗车总时长0小时0分钟平均用时 0.0分钟工作量 0.0次", texts((ViewGroup) tab.getView()));
        }
    }

    @Test
    public void labelsDaysAndMonthsAndSplitsTotalTime() {
        StringBuilder week = new StringBuilder(), year = new StringBuilder();
        for (int value = 0; value <= 13; value++) {
            week.append(new WeekAxisValueFormatter().getFormattedValue(value, null)).append(' ');
            year.append(new YearAxisValueFormatter().getFormattedValue(value, null)).append(' ');
        }
        // Only 1 to 7 become weekday names and only 1 to 12 month names; 0, 8 to 13 and non-whole
        // values such as 1.5 are printed as plain floats.
        assertEquals("0.0 周一 周二 周三 周四 周五 周六 周日 8.0 9.0 10.0 11.0 12.0 13.0 ", week.toString());
        assertEquals("0.0 1月 2月 3月 4月 5月 6月 7月 8月 9月 10月 11月 12月 13.0 ", year.toString());
        assertEquals("1.5", new WeekAxisValueFormatter().getFormattedValue(1.5f, null));
        // whole hours, then the whole minutes left: 1h30m, 59m59s, 25h1m
        assertEquals("1:30 0:59 25:1", TimeUtils.getHour(5_400_000) + ":" + TimeUtils.getMins(5_400_000) + " "
                + TimeUtils.getHour(3_599_999) + ":" + TimeUtils.getMins(3_599_999) + " "
                + TimeUtils.getHour(90_060_000) + ":" + TimeUtils.getMins(90_060_000));
    }

    private CarWashDataActivity open(String phone) {
        storedUser(phone);
        StartActivity start = start(StartActivity.class);
        elapse(2000);
        MainActivity main = follow(start, MainActivity.class);
        // The tile is clicked through the parent of its label.
        click((View) text(main, "数据统计").get(0).getParent());
        DataStatisticsActivity statistics = follow(main, DataStatisticsActivity.class);
        click(statistics.findViewById(R.id.ll_washcar));
        return follow(statistics, CarWashDataActivity.class);
    }

    private void assertTab(CarWashDataActivity data, int index, Statistics expected, String labels) {
        Fragment tab = data.getSupportFragmentManager().getFragments().get(index);
        // Exactly the fragment at index must be visible; every other tab fragment must be hidden.
        for (Fragment other : data.getSupportFragmentManager().getFragments()) assertEquals(other == tab, other.isVisible());
        screenshot(data, "car_wash_data_" + index);
        XAxis x = chart(tab).getXAxis();
        StringBuilder shown = new StringBuilder();
        // Labels are read through the axis formatter for each label value, so they are the strings
        // the chart draws.
        for (float value : x.getLabelValues()) shown.append(x.getFormattedLabel(value)).append(' ');
        assertTrue(shown.toString(), shown.toString().startsWith(labels));
        float cars = 0;
        // Bar values across all data sets are summed, and the total, cast to int, must equal the
        // vehicle count.
        for (IDataSet set : chart(tab).getData().getDataSets()) for (Entry e : set.getValues()) cars += e.getY();
        assertEquals(expected.getVehicleCount(), (int) cars);
        // Worked: 5,400,000 ms gives 5,400,000 / 3,600,000 = 1 hour and 5,400,000 / 60,000 % 60 =
        // 30 minutes.
        long ms = (long) expected.getTotalMilliSecond();
        assertEquals("洗车数量" + expected.getVehicleCount() + "辆洗车总时长" + ms / 3_600_000 + "小时" + ms / 60_000 % 60 + "分钟平均用时 "
                + expected.getAverageTime() + "分钟工作量 " + expected.getFrequency() + "次", texts((ViewGroup) tab.getView()));
    }

    /**
     * Takes the chart as the root's child at index 1; a change of layout order would break this
     * cast.
     */
    private static BarLineChartBase<?> chart(Fragment tab) {
        return (BarLineChartBase<?>) ((ViewGroup) tab.getView()).getChildAt(1);
    }

    /**
     * Joins TextView texts depth-first with no separators, so expected strings run their words
     * together; other views add nothing.
     */
    private static String texts(ViewGroup group) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            text.append(child instanceof ViewGroup ? texts((ViewGroup) child) : child instanceof TextView ? ((TextView) child).getText() : "");
        }
        return text.toString();
    }

    /**
     * Returns the views under the window whose text contains text; the list is empty when none do.
     */
    private static ArrayList<View> text(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
