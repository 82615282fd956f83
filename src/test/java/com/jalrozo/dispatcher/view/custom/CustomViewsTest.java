/*
 * Checks SwipeMenuLayout's drag handling and PinEntryEditText's completion callback. drag plays a
 * down, moves and an up at the given x positions on one y, 10 ms apart, and returns the row's
 * horizontal scroll, which is how far the menu is open.
 */
package com.jalrozo.dispatcher.view.custom;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class CustomViewsTest extends AppTest {

    private static int drag(SwipeMenuLayout row, float... xs) {
        for (int i = 0; i < xs.length; i++) {
            // The first point is a down, the last an up and the rest moves; the last two are
            // equal, so the release adds no distance.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            row.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, xs[i], 10, 0));
        }
        return row.getScrollX();
    }

    @Test
    public void sidewaysDragOpensTheMenuUnlessSwipeIsOff() {
        SwipeMenuLayout row = new SwipeMenuLayout(app);
        row.addView(new Button(app));
        row.addView(new TextView(app), 200, 100);
        new FrameLayout(app).addView(row);
        row.measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(100, EXACTLY));
        row.layout(0, 0, 720, 100);
        // A leftward drag of 150 px opens the menu fully to its 200 px width; a rightward drag
        // closes it back to 0.
        assertEquals(200, drag(row, 600, 560, 500, 450, 450));
        assertEquals(0, drag(row, 300, 340, 400, 500, 500));
        row.setSwipeEnable(false);
        assertEquals(0, drag(row, 600, 560, 500, 450, 450));
    }

    @Test
    public void pinIsHandedOnOnlyWhenComplete() {
        PinEntryEditText pin = LayoutInflater.from(app).inflate(R.layout.dialog_image_code, null).findViewById(R.id.txt_pin_entry);
        List<String> entered = new ArrayList<>();
        pin.setOnPinEnteredListener(code -> entered.add(code.toString()));
        // Five digits typed one at a time report only "1234", so a fifth digit brings no second
        // report; after clearing, "9876" typed in pairs is reported once.
        for (String digit : "12345".split("")) pin.append(digit);
        pin.setText("");
        pin.append("98");
        pin.append("76");
        assertEquals(asList("1234", "9876"), entered);
    }
}
