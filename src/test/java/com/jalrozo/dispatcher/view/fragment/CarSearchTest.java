/*
 * Drives the plate search in MainActivity's car tab. search types into the search box, fires the
 * keyboard's search action and returns the texts of the result list; history opens the box and
 * returns the stored searches without the first and last texts around them. cars starts a new
 * MainActivity each time, so a second call shows what history keeps across activity instances.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.activity.CarDetailsActivity;
import com.jalrozo.dispatcher.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.jalrozo.dispatcher.view.Screens.texts;
import static com.jalrozo.dispatcher.view.Screens.under;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class CarSearchTest extends AppTest {

    private MainActivity main;

    private List<String> search(String text) {
        EditText input = main.findViewById(R.id.et_select_home_max);
        click(input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The car tab is the fragment tagged "1"; its refresh view holds the results.
        return texts(((CarFragment) main.getSupportFragmentManager().findFragmentByTag("1")).getRefresh());
    }

    private List<String> history() {
        click(main.findViewById(R.id.et_select_home_max));
        List<String> l = texts(main.findViewById(R.id.include));
        // The first and last texts around the history are dropped, so at least two texts must be
        // present.
        return l.subList(1, l.size() - 1);
    }

    private MainActivity cars() {
        main = start(MainActivity.class);
        click(main.findViewById(R.id.item2));
        return main;
    }

    @Test
    public void findsCarByPlateAndOpensIt() {
        storedUser("13800000002");
        cars();
        assertEquals(asList("车牌：京A10001", "东单站(1级)", "车型：EV200", "车牌：京A10002", "东单站(1级)", "车型：eQ",
                "车牌：京A10003", "东单站(1级)", "车型：EV200", "车牌：京A10004", "东单站(1级)", "车型：EU5"), search("a1000"));
        screenshot(main, "cars");
        click(under(main.getWindow().getDecorView(), "车牌：京A10003"));
        CarDetailsActivity car = follow(main, CarDetailsActivity.class);
        assertEquals(asList("京A10003", "东单站(1级)"), texts(car.getWindow().getDecorView()).subList(3, 5));
        assertEquals(asList("a1000"), history());
    }

    @Test
    public void keepsTheLastTenSearchesAcrossRuns() {
        storedUser("13800000002");
        cars();
        search("a10");
        // A query under four characters is refused with a toast and is absent from the history
        // later.
        assertEquals("至少输入4个字", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 11; i++) search("plate" + i);
        // Repeating plate5 moves it to the front with no duplicate; eleven distinct searches plus
        // the repeat leave ten entries, plate1 the oldest one gone.
        search("plate5");
        cars();
        assertEquals(asList("plate5", "plate11", "plate10", "plate9", "plate8", "plate7", "plate6", "plate4", "plate3", "plate2"), history());
    }
}
