/*
 * Opens the team's member states from the dispatch management screen. It checks the state label
 * and colour for a member off duty and one who is dispatching. It then checks the latter's details
 * dialog, which lists their state and each order with type, plate and status.
 */
package com.jalrozo.dispatcher.view.activity;

import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.jalrozo.dispatcher.AppTest;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ItemMemberStateBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.jalrozo.dispatcher.view.fragment.WorkFragmentTest.tile;
import static org.junit.Assert.assertEquals;

public class MemberStateActivityTest extends AppTest {

    @Test
    public void showsTheTeamsStatesAndAMembersDetails() {
        storedUser("13800000001");
        MainActivity main = start(MainActivity.class);
        click(tile(main, "调度管理"));
        DispatherManagerActivity manager = follow(main, DispatherManagerActivity.class);
        click(manager.findViewById(R.id.rela_member));
        MemberStateActivity team = follow(manager, MemberStateActivity.class);
        // tile finds each member's row by name, and getBinding reads the bound item to reach its
        // state label.
        ItemMemberStateBinding off = DataBindingUtil.getBinding(tile(team, "孙丽"));
        ItemMemberStateBinding on = DataBindingUtil.getBinding(tile(team, "李明"));
        assertEquals("未值班", off.memberState.getText().toString());
        assertEquals(team.getColor(R.color.color_999999), off.memberState.getCurrentTextColor());
        assertEquals("调度中", on.memberState.getText().toString());
        assertEquals(team.getColor(R.color.color_343ea3), on.memberState.getCurrentTextColor());
        // Tapping a member opens the dialog, whose text joins the duty state with one line per
        // order.
        click(on.itemView);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screenshot(dialog, "member_state");
        assertEquals("李明", ((TextView) dialog.findViewById(R.id.user_name)).getText().toString());
        assertEquals("当前状态：值班中\n普通调度 京A10003\n换电调度 京D40009\n充电调入 京B20006 待开始\n充电调出 京E50011 待开始", ((TextView) dialog.findViewById(R.id.tv_state)).getText().toString());
    }
}
