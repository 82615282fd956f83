/*
 * Lets the user pick one or more areas from a three-column grid, in which the first cell acts as
 * the choice for all areas. Selected area ids are held as strings in checkAreas. The constructor
 * fills that list from the comma-separated value in App.pre, and a single "0" there marks the all
 * state. ItemDecorator paints each cell from checkAreas, and its click listener edits the list.
 * finish_select writes the list back to App.pre as a comma-joined string and passes the ids as
 * integers to the registered callback. initInfo fills mSingleTypeAdapter, which only initBinding
 * creates.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ItemSelectGvBinding;
import com.jalrozo.dispatcher.databinding.SelectHomeBinding;
import com.jalrozo.dispatcher.model.pojo.Area;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.adapter.SingleTypeAdapter;
import com.jalrozo.dispatcher.view.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectAreasDialog extends BaseDialog {
    private Context mContext;
    private SelectHomeBinding mHomeBinding;
    private SingleTypeAdapter<Area> mSingleTypeAdapter;
    /**
     * This holds the selected ids as strings, kept in click order; that same order is used when
     * the list is written back on finish.
     */
    private List<String> checkAreas = new ArrayList<>();
    private List<Area> mAreas = new ArrayList<>();

    public SelectAreasDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.DialogBottom);
        mContext = context;
        // init runs inside the constructor, so checkAreas is already filled before any cell is
        // decorated.
        init();
    }


    private void init() {
        String areas = App.pre.getAreas();
        // TextUtils.isEmpty covers both null and "". For example, a stored "3,7" gives ["3","7"],
        // while an empty value gives ["0"], the all state.
        if (!TextUtils.isEmpty(areas)) {
            String[] split = areas.split(",");
            for (int i = 0; i < split.length; i++) {
                checkAreas.add(split[i]);
            }
        } else {
            checkAreas.add("0");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_home;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mHomeBinding = (SelectHomeBinding) binding;
        mHomeBinding.setDialog(this);
        mSingleTypeAdapter = new SingleTypeAdapter<>(mContext, R.layout.item_select_gv);
        // The grid has three columns, scrolls vertically and is not reversed.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        mSingleTypeAdapter.setDecorator(new ItemDecorator());
        mHomeBinding.setLayoutManager(manager);
        mHomeBinding.setAdapter(mSingleTypeAdapter);
    }

    public class ItemDecorator implements BaseViewAdapter.Decorator {
        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            // mAreas and the adapter data come from the same list passed to initInfo, so position
            // indexes both.
            Area area = mAreas.get(position);
            LogTool.e("----checkAreas--->" + checkAreas.size() + "------>" + checkAreas.toString());
            ItemSelectGvBinding itemBinding = (ItemSelectGvBinding) holder.getBinding();
            // The cell is reset first because holders are reused; the loop at the end marks it
            // again only if its id is in checkAreas.
            itemBinding.itemSelectRoot.setSelected(false);
            itemBinding.tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            itemBinding.tvItemGv.setOnClickListener(view -> {
                // Position 0 is the all cell. When anything other than "0" is selected, clicking
                // it clears the list, stores this cell's id and redraws every cell.
                if (position == 0) {

                    if (Integer.parseInt(checkAreas.get(0)) == 0 || checkAreas.size() == 0) {

                    } else {
                        checkAreas.clear();
                        selectTrue(itemBinding, area);
                        mSingleTypeAdapter.notifyDataSetChanged();
                    }
                } else {

                    // 当前状态
                    if (Integer.parseInt(checkAreas.get(0)) == 0) {
                        // 全部
                        // 选中此次,将全部变为不选中,已选的变为选中状态
                        checkAreas.clear();
                        selectTrue(itemBinding, area);
                        // A full redraw is needed so that cells highlighted before the clear lose
                        // their selected look.
                        mSingleTypeAdapter.notifyDataSetChanged();
                    } else if (Integer.parseInt(checkAreas.get(0)) != 0) {
                        // When exactly one area is selected, clicking a different area adds it.
                        // Clicking the already selected area changes nothing, so the last
                        // remaining area stays selected.
                        if (checkAreas.size() == 1) {
                            //有选中的行政区
                            // 可多选
                            if (Integer.parseInt(checkAreas.get(0)) != area.getId()) {
                                selectTrue(itemBinding, area);
                            }
                        } else {
                            // 处于多行政多选状态
                            if (itemBinding.itemSelectRoot.isSelected()) {
                                selectFalse(itemBinding, area);
                            } else {
                                selectTrue(itemBinding, area);
                            }
                        }
                    }

                    LogTool.e("---position-checkAreas--->" + checkAreas.size() + "------>" + checkAreas.toString());
                }


            });

            // The ids are compared as integers, and any matching entry gives the cell white text
            // and the selected state.
            for (int i = 0; i < checkAreas.size(); i++) {
                if (Integer.parseInt(checkAreas.get(i)) == area.getId()) {
                    itemBinding.tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                    itemBinding.itemSelectRoot.setSelected(true);
                }
            }

        }

        private void selectFalse(ItemSelectGvBinding itemBinding, Area area) {
            itemBinding.itemSelectRoot.setSelected(false);
            itemBinding.tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            // The argument is a String, so this removes by value rather than by index, and only
            // the first matching entry is removed.
            checkAreas.remove("" + area.getId());
        }

        private void selectTrue(ItemSelectGvBinding itemBinding, Area area) {
            itemBinding.itemSelectRoot.setSelected(true);
            itemBinding.tvItemGv.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            // The id is appended to the end of the list, which is why the saved string follows
            // click order.
            checkAreas.add("" + area.getId());
        }

    }

    @Override
    public void initInfo(Object... objects) {
        // objects[0] must be a List<Area>. The same object is stored in mAreas and handed to the
        // adapter.
        mAreas = (List<Area>) objects[0];
        mSingleTypeAdapter.set((List<Area>) objects[0]);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public void onClick(String action) {
        switch (action) {
            case "cancel_select":
                closeDialog();
                break;
            case "finish_select":
                // For example, ["3","7"] stores "3,7" and passes [3,7] to the callback; ["0"]
                // stores "0" and passes [0].
                List<Integer> areas = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < checkAreas.size(); i++) {
                    areas.add(Integer.parseInt(checkAreas.get(i)));
                    if (i != checkAreas.size() - 1) {
                        sb.append(checkAreas.get(i) + ",");
                    } else {
                        sb.append(checkAreas.get(i));
                    }
                }
                App.pre.setAreas(sb.toString());
                // The callback is optional; without one, the selection is only saved to App.pre.
                if (mSelectAreaCallBack != null) {
                    mSelectAreaCallBack.callBackSelectAreas(areas);
                }
                closeDialog();
                break;
        }
    }

    /**
     * Set through setSelectAreaCallBack; it is read only when finish_select is handled.
     */
    private SelectAreaCallBack mSelectAreaCallBack;

    public interface SelectAreaCallBack {
        void callBackSelectAreas(List<Integer> searchAreas);
    }

    public void setSelectAreaCallBack(SelectAreaCallBack selectAreaCallBack) {
        mSelectAreaCallBack = selectAreaCallBack;
    }

}
