/*
 * Builds a bottom dialog in code: a bar with Cancel, a centred title and Confirm sits above a row
 * of four NumberPicker wheels, each followed by a label. setPicker has to run before Confirm is
 * tapped, because Confirm reads each wheel through the adapter that setPicker creates. A wheel's
 * value is an index, and setDisplayedValues shows the strings, so the wheels store positions while
 * showing text. Confirm passes the joined start and end strings to the listener, if one is set,
 * and then dismisses the dialog.
 */
package com.jalrozo.dispatcher.view.custom.timeselector.imp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalrozo.dispatcher.view.custom.timeselector.imp.imp.WheelAdapter;

import java.util.List;

/**
 * Bottom dialog picking a time window: four wheels (start hour, start minute, end hour, end
 * minute) with a label after each. Confirm reports the window as two "HH:mm" strings.
 */
public class OptionsPickerView extends Dialog {
    /**
     * The three arrays share one index, so entry i of each belongs to the same wheel; setPicker
     * gives the even indexes the hour list and the odd ones the minute list.
     */
    private final NumberPicker[] mWheels = new NumberPicker[4];
    private final TextView[] mLabels = new TextView[4];
    private final WheelAdapter<String>[] mAdapters = new WheelAdapter[4];
    private final TextView mTitle;
    /**
     * Null until setOnoptionsSelectListener is called; until then Confirm only dismisses.
     */
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        TextView confirm = button(context, "确定");
        confirm.setOnClickListener(v -> {
            if (mListener != null) {
                // Joins wheels 0 and 1, then wheels 2 and 3, with a colon; hour item "08" and
                // minute item "30" give "08:30" as the first string.
                mListener.onOptionsSelect(item(0) + ":" + item(1), item(2) + ":" + item(3));
            }
            dismiss();
        });
        bar.addView(cancel);
        // A weight of 1 with zero width gives the title whatever width the two buttons leave.
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 4; i++) {
            mWheels[i] = new NumberPicker(context);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // values change by scrolling and not by typing.
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mLabels[i] = new TextView(context);
            // Each wheel gets an equal share of the row's width, and the label added after it
            // keeps only its own width.
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(mLabels[i]);
        }
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        // Gravity and the full-width layout pin the dialog to the bottom edge, across the whole
        // screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(24, 30, 24, 30);
        return button;
    }

    /**
     * Maps the wheel's index back to its string, so it needs the adapter from setPicker.
     */
    private String item(int wheel) {
        return mAdapters[wheel].getItem(mWheels[wheel].getValue());
    }

    /**
     * options1 fills both hour wheels and options2 both minute wheels. The two ends of the
     * window are independent, so linkage changes nothing.
     */
    public void setPicker(List<String> options1, List<String> options2, boolean linkage) {
        for (int i = 0; i < 4; i++) {
            // Wheels 0 and 2 take options1 and wheels 1 and 3 take options2.
            List<String> items = i % 2 == 0 ? options1 : options2;
            // The adapter holds the list reference itself, so later changes to that list show up
            // in what item() returns.
            mAdapters[i] = new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return items.size();
                }

                @Override
                public String getItem(int index) {
                    return items.get(index);
                }

                @Override
                public int indexOf(String s) {
                    return items.indexOf(s);
                }
            };
            mWheels[i].setMinValue(0);
            // Values run from 0 to size - 1; a 24-item list gives a max of 23, and value 9 shows
            // and returns items.get(9).
            mWheels[i].setMaxValue(mAdapters[i].getItemsCount() - 1);
            mWheels[i].setDisplayedValues(items.toArray(new String[0]));
        }
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : mWheels) {
            // With wrapping on, scrolling past the last item reaches the first.
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // The three-argument form leaves the end-minute wheel where it is.
        setSelectOptions(option1, option2, option3, mWheels[3].getValue());
    }

    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        // Each value is an index into the list that setPicker gave that wheel.
        mWheels[0].setValue(option1);
        mWheels[1].setValue(option2);
        mWheels[2].setValue(option3);
        mWheels[3].setValue(option4);
    }

    public void setLabels(String label1, String label2, String label3, String label4) {
        mLabels[0].setText(label1);
        mLabels[1].setText(label2);
        mLabels[2].setText(label3);
        mLabels[3].setText(label4);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(String time1, String time2);
    }
}
