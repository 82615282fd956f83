/*
 * Drives a two-level station picker: groups are inspection stations set through setGroupData, and
 * children are the vehicle lists stored per group position through putChildList. The two-slot
 * select array holds the chosen group and the chosen child within it, with -1 for none. Each click
 * rewrites select, redraws the list and reports the array to mModel.selectChanged. Picking a new
 * group also asks the model to loadCar for that station's id. Binding a group row decides whether
 * the model expands or closes that group, so expansion follows the selection.
 */
package com.jalrozo.dispatcher.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.SelectStationModel;
import com.jalrozo.dispatcher.model.pojo.InspectionStation;
import com.jalrozo.dispatcher.model.pojo.StationVehicles;

import java.util.HashMap;
import java.util.List;

public class InspectExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to inflate the group and child row layouts.
     */
    Context mContext;
    private SelectStationModel mModel;

    public InspectExpandAdapter(Context mContext, SelectStationModel mModel) {
        this.mContext = mContext;
        this.mModel = mModel;
    }

    /**
     * Null until setGroupData runs; getGroupCount treats null as zero groups, so no rows are bound
     * before then.
     */
    List<InspectionStation.ResultListBean> mStations;

    public void setGroupData(List<InspectionStation.ResultListBean> mGroupData) {
        mStations = mGroupData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mStations == null ? 0 : mStations.size();
    }
    /**
     * select[0] is the selected group position and select[1] the selected child position inside
     * it; -1 means nothing is selected at that level.
     */
    int[] select = {-1, -1};
    /**
     * Keyed by group position; a group with no entry reports zero children.
     */
    HashMap<Integer, List<StationVehicles>> childData = new HashMap<>();


    /**
     * Notifies the model before redrawing; on the redraw every bound group goes through the
     * closeGroup branch, since select[0] no longer matches any position.
     */
    public void resetSelected() {
        select[0] = -1;
        select[1] = -1;
        mModel.selectChanged(select);
        notifyDataSetChanged();
    }

    /**
     * Replaces any list already stored for that group position.
     */
    public void putChildList(int mGroupPosition, List<StationVehicles> mList) {
        childData.put(mGroupPosition, mList);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The map itself is created at its declaration, so the get result is the check that
        // matters here.
        if (childData != null && childData.get(groupPosition) != null)

            return childData.get(groupPosition).size();
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Ids are plain positions, and child ids repeat across groups because they ignore the group.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHoder holder;
        if (convertView == null) {
            holder = new GroupHoder();
            convertView = View.inflate(mContext, R.layout.item_inspect_station, null);
            holder.check = convertView.findViewById(R.id.check);
            holder.tv_stationName = convertView.findViewById(R.id.tv_stationname);
            holder.tv_baoCang = convertView.findViewById(R.id.tv_baocang);
            convertView.setTag(holder);
        } else {
            holder = (GroupHoder) convertView.getTag();
        }
        holder.tv_stationName.setText(mStations.get(groupPosition).getStationName());
        holder.tv_baoCang.setText(mStations.get(groupPosition).isFull() ? "（爆仓）" : "");
        // The expanded state is derived on each bind: only the group matching select[0] is
        // expanded and each other bound group is closed, so at most one group is held open.
        if (select[0] == groupPosition) {
            holder.check.setSelected(true);
            mModel.expandGroup(groupPosition);

        } else {
            mModel.closeGroup(groupPosition);
            holder.check.setSelected(false);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group click always clears the child selection. Example: with select {2,1},
                // clicking group 2 gives {-1,-1} and returns without loading; clicking group 3
                // gives {3,-1} and calls loadCar(3, that station's id).
                if (isExpanded)
                    mModel.closeGroup(groupPosition);

                select[1] = -1;
                if (select[0] == groupPosition) {
                    select[0] = -1;
                    mModel.selectChanged(select);
                    notifyDataSetChanged();
                    return;
                }
                select[0] = groupPosition;

                // The redraw runs before selectChanged here, while the deselect branch above
                // notifies the model first.
                notifyDataSetChanged();
                mModel.selectChanged(select);
                mModel.loadCar(groupPosition, mStations.get(groupPosition).getId());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHoder holder;
        if (convertView == null) {
            holder = new ChildHoder();
            convertView = View.inflate(mContext, R.layout.tv_vehicles, null);
            holder.veh = convertView.findViewById(R.id.vehicles);
            holder.check = convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else holder = (ChildHoder) convertView.getTag();
        // A child is marked only when both its group and its position match, so the same index in
        // another group stays unchecked.
        if (select[1] == childPosition && select[0] == groupPosition) {
            holder.check.setSelected(true);
        } else holder.check.setSelected(false);
        // childData holds a list here, because getChildrenCount returns zero for groups without
        // one and no children are bound for them.
        StationVehicles mVehicles = childData.get(groupPosition).get(childPosition);
        holder.veh.setText(mVehicles.getVehicleLicense());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the child slot is compared and changed. Example: with {2,1}, clicking child
                // 1 gives {2,-1}, and clicking child 3 gives {2,3}.
                if (select[1] == childPosition) {
                    select[1] = -1;
                    notifyDataSetChanged();
                    mModel.selectChanged(select);
                    return;
                }
                select[1] = childPosition;
                notifyDataSetChanged();
                mModel.selectChanged(select);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Row views found once and cached in the row's tag, so recycled rows skip findViewById.
     */
    static class GroupHoder {
        public TextView tv_stationName;
        public TextView tv_baoCang;
        public ImageView check;

    }

    static class ChildHoder {
        ImageView check;
        TextView veh;

    }


}
