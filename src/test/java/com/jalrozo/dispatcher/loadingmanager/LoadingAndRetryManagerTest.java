/*
 * Drives LoadingAndRetryManager through the content, loading, empty and retry states, checking
 * after each one that exactly one child of the wrapping frame is visible. The retry view's click
 * goes through setRetryEvent and increments a counter.
 */
package com.jalrozo.dispatcher.loadingmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class LoadingAndRetryManagerTest extends AppTest {
    private int retries;

    /** The one state view (or the content) that shows. */
    private static View shown(ViewGroup frame) {
        // Fails if two children are visible, and returns null if none is.
        View shown = null;
        for (int i = 0; i < frame.getChildCount(); i++)
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertNull("two views show", shown);
                shown = frame.getChildAt(i);
            }
        return shown;
    }

    /**
     * Both the empty and the retry views show their message in R.id.tv.
     */
    private static String text(View state) {
        return ((TextView) state.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void showsOneStateAtATimeAndRetriesFromTheRetryView() {
        FrameLayout parent = new FrameLayout(app);
        TextView content = new TextView(app);
        parent.addView(content);
        LoadingAndRetryManager manager = LoadingAndRetryManager.generate(content, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> retries++);
            }
        });
        // generate has put a frame in the content's place at index 0, holding the content and the
        // state views.
        ViewGroup frame = (ViewGroup) parent.getChildAt(0);
        assertSame(content, shown(frame));
        manager.showLoading();
        assertNotNull(shown(frame).findViewById(R.id.loading_img));
        manager.showEmpty(R.drawable.no_data, "没有车辆");
        View empty = shown(frame);
        assertEquals("没有车辆", text(empty));
        manager.showRetry(R.drawable.no_internet, "请求失败，点击重试～～");
        View retry = shown(frame);
        // The empty and retry states are separate views, each with its own text.
        assertNotSame(empty, retry);
        assertEquals("请求失败，点击重试～～", text(retry));
        click(retry);
        // The click reached the listener that setRetryEvent attached.
        assertEquals(1, retries);
        manager.showContent();
        assertSame(content, shown(frame));
    }
}
