/*
 * Checks SingleTypeAdapter on a RecyclerView and CommonAdapter on a ListView after a fixed 720 by
 * 1280 measure and layout, which gives the lists child row views to inspect. Each row's binding is
 * checked for its own item, and the decorated list records every position the decorator receives,
 * so its contents show both the binding order and any rebinding of a reused row.
 */
package com.jalrozo.dispatcher.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.BR;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.CarSearchItemBinding;
import com.jalrozo.dispatcher.databinding.ItemWorkFragmentGvBinding;
import com.jalrozo.dispatcher.model.pojo.Duty;
import com.jalrozo.dispatcher.viewmodel.WorkItemAdapterViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Each row of a list is bound to its own item, then handed to the decorator. */
public class AdaptersTest extends AppTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<Integer> decorated = new ArrayList<>();

    /**
     * Without this measure and layout pass the lists would have no child views to read.
     */
    private <T extends ViewGroup> T laidOut(T list) {
        list.measure(makeMeasureSpec(720, EXACTLY), makeMeasureSpec(1280, EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void recyclerRowsGetItemPresenterAndDecorator() {
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        SingleTypeAdapter<Duty> adapter = new SingleTypeAdapter<>(context, R.layout.item_work_fragment_gv);
        WorkItemAdapterViewModel presenter = new WorkItemAdapterViewModel(context, adapter);
        adapter.setPresenter(presenter);
        adapter.setDecorator((holder, position, type) -> decorated.add(position));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        List<Duty> items = asList(new Duty(R.drawable.duty_table, "值班表", null, 0, false),
                new Duty(R.drawable.work_on, "敬请期待", null, 6, false).setNewmsg(true));
        adapter.set(items);
        laidOut(list);
        for (int i = 0; i < 2; i++) {
            ItemWorkFragmentGvBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            assertSame(items.get(i), row.getItem());
            assertSame(presenter, row.getPresenter());
            assertEquals(items.get(i).getDutyName(), row.itemWorkFragmentTv.getText().toString());
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.redPoint.getVisibility());
        }
        assertEquals(asList(0, 1), decorated);
        // Clicking the second row goes through the presenter, which answers with the not-yet-open
        // notice.
        click(((ItemWorkFragmentGvBinding) DataBindingUtil.getBinding(list.getChildAt(1))).linItem);
        assertEquals("此功能暂未开通,敬请期待...", getTextOfLatestToast());
    }

    @Test
    public void listRowsGetTheirItemAgainWhenReused() {
        CommonAdapter<String> adapter = new CommonAdapter<>(app, R.layout.car_search_item, BR.item);
        adapter.setDecorator((binding, position) -> decorated.add(position));
        ListView list = new ListView(app);
        list.setAdapter(adapter);
        adapter.set(asList("京A10001", "京B20005"));
        laidOut(list);
        // Replacing two plates with one and laying out again leaves one row, rebound at position 0
        // with the new plate, so decorated reads 0, 1, 0.
        adapter.set(asList("京C30007"));
        laidOut(list);
        assertEquals(1, list.getChildCount());
        assertEquals("京C30007", ((CarSearchItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).searItemCarNum.getText().toString());
        assertEquals(asList(0, 1, 0), decorated);
    }
}
