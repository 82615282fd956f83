/*
 * Binds a monthly car-wash statistics layout to a CarWashMonthFragment. It finds the layout's
 * views once, watches the fragment's observable Statistics holder, and turns total time, average
 * time, frequency and vehicle count into text for five TextViews. Each change arrives through
 * setMonthfragment or the watched field, which sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites the texts.
 * The static inflate and bind methods are the entry points, and bind rejects any root view whose
 * tag does not name this layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.Statistics;
import com.jalrozo.dispatcher.utils.TimeUtils;
import com.jalrozo.dispatcher.view.fragment.CarWashMonthFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentCarWashMonthBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, and mapBindings is told so.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression. Each id maps to a slot in the bindings
        // array: slots 8 to 12 follow the expression-bound slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 8);
        sViewsWithIds.put(R.id.total_hour, 9);
        sViewsWithIds.put(R.id.total_min, 10);
        sViewsWithIds.put(R.id.average_min_tv, 11);
        sViewsWithIds.put(R.id.frequency_unit, 12);
    }

    @NonNull
    public final TextView averageMin;
    @NonNull
    public final TextView averageMinTv;
    @NonNull
    public final TextView frequency;
    @NonNull
    public final TextView frequencyUnit;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    public final TextView numTotalHour;
    @NonNull
    public final TextView numTotalMin;
    @NonNull
    public final TextView totalHour;
    @NonNull
    public final TextView totalMin;
    /**
     * Pending-change bits: 0x1 means the watched Statistics field fired, 0x2 means a new fragment
     * was set, and 0x4 means full invalidation. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x4. Any bit in 0x7 makes executeBindings
     * recompute and rewrite all five texts.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private CarWashMonthFragment mMonthfragment;

    public FragmentCarWashMonthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses as local field 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree from root and fills 13 slots: tagged views by their index and
        // id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.averageMin = (TextView) bindings[6];
        // Bound views have their lookup tag cleared once mapBindings has used it to find them.
        this.averageMin.setTag(null);
        this.averageMinTv = (TextView) bindings[11];
        this.frequency = (TextView) bindings[7];
        this.frequency.setTag(null);
        this.frequencyUnit = (TextView) bindings[12];
        this.lineChart = (LineChart) bindings[8];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.numTotalHour = (TextView) bindings[3];
        this.numTotalHour.setTag(null);
        this.numTotalMin = (TextView) bindings[4];
        this.numTotalMin.setTag(null);
        this.totalHour = (TextView) bindings[9];
        this.totalMin = (TextView) bindings[10];
        // The root is marked as owned by this binding, then a first bind is scheduled so the texts
        // are filled even before a fragment is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone triggers the same full recompute as
            // any other bit in 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit that is still set has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (27 == variableId) {
            setMonthfragment((CarWashMonthFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMonthfragment(@Nullable CarWashMonthFragment Monthfragment) {
        // The reference is stored before the dirty bit is set, so the rebind reads the new
        // fragment. A later null makes the texts fall back to zero values.
        this.mMonthfragment = Monthfragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public CarWashMonthFragment getMonthfragment() {
        return mMonthfragment;
    }

    /**
     * Slot 0 is the Statistics holder registered in executeBindings. A true return asks the
     * framework to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMonthfragmentStatistics((ObservableField<Statistics>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMonthfragmentStatistics(ObservableField<Statistics> MonthfragmentStatistics, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarWashMonthFragment monthfragment = mMonthfragment;
        // These defaults stand when the fragment, its holder or the Statistics value is null.
        // Average and frequency then show 0.0, and the count shows 0 with the unit suffix.
        double monthfragmentStatisticsTotalMilliSecond = 0.0;
        java.lang.String timeText = null;
        float monthfragmentStatisticsAverageTime = 0.0f;
        String workLoad = null;
        java.lang.String TotalHourtext = null;
        ObservableField<Statistics> monthfragmentStatistics = null;
        Statistics monthfragmentStatisticsGet = null;
        int monthfragmentStatisticsVehicleCount = 0;
        double monthfragmentStatisticsFrequency = 0.0;
        java.lang.String TotalMintext = null;
        java.lang.String vehicleCountText = null;
        int hours = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (monthfragment != null) {
                    // read monthfragment.statistics
                    monthfragmentStatistics = monthfragment.getStatistics();
                }
                // Registering slot 0 again on each pass moves the listener to a new fragment's
                // holder. With null, nothing is watched.
                updateRegistration(0, monthfragmentStatistics);


                if (monthfragmentStatistics != null) {
                    // read monthfragment.statistics.get()
                    monthfragmentStatisticsGet = monthfragmentStatistics.get();
                }


                // All four values come from the same Statistics object. The millisecond total is
                // then split by TimeUtils into separate hour and minute counts for numTotalHour
                // and numTotalMin.
                if (monthfragmentStatisticsGet != null) {
                    // read monthfragment.statistics.get().getTotalMilliSecond()
                    monthfragmentStatisticsTotalMilliSecond = monthfragmentStatisticsGet.getTotalMilliSecond();
                    // read monthfragment.statistics.get().getAverageTime()
                    monthfragmentStatisticsAverageTime = monthfragmentStatisticsGet.getAverageTime();
                    // read monthfragment.statistics.get().getFrequency()
                    monthfragmentStatisticsFrequency = monthfragmentStatisticsGet.getFrequency();
                    // read monthfragment.statistics.get().getVehicleCount()
                    monthfragmentStatisticsVehicleCount = monthfragmentStatisticsGet.getVehicleCount();
                }
                // read com.jalrozo.dispatcher.utils.TimeUtils.getHour(monthfragment.statistics.get().getTotalMilliSecond())
                hours = TimeUtils.getHour(monthfragmentStatisticsTotalMilliSecond);
                // read com.jalrozo.dispatcher.utils.TimeUtils.getMins(monthfragment.statistics.get().getTotalMilliSecond())
                int totalMins = TimeUtils.getMins(monthfragmentStatisticsTotalMilliSecond);


                // String.valueOf keeps Java's default number format without rounding, so an
                // average of 12.5f shows as 12.5 and a frequency of 3.0 shows as 3.0.
                timeText = java.lang.String.valueOf(monthfragmentStatisticsAverageTime);
                workLoad = java.lang.String.valueOf(monthfragmentStatisticsFrequency);
                // The count gets a fixed unit suffix, so 7 vehicles appear as 7 followed by that
                // character.
                vehicleCountText = java.lang.String.valueOf(monthfragmentStatisticsVehicleCount) + "辆";
                TotalHourtext = java.lang.String.valueOf(hours);
                TotalMintext = java.lang.String.valueOf(totalMins);

            }
        // Views are written only when some flag is set, and then every text is set, including ones
        // whose source did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.averageMin, timeText);
            TextViewBindingAdapter.setText(this.frequency, workLoad);
            // mboundView1 is private, so its text is set here rather than through a public field.
            TextViewBindingAdapter.setText(this.mboundView1, vehicleCountText);
            TextViewBindingAdapter.setText(this.numTotalHour, TotalHourtext);
            TextViewBindingAdapter.setText(this.numTotalMin, TotalMintext);
        }
    }


    /**
     * This uses the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static FragmentCarWashMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarWashMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCarWashMonthBinding>inflate(inflater, R.layout.fragment_car_wash_month, root, attachToRoot, bindingComponent);
    }

    public static FragmentCarWashMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent, so its root gets no layout parameters from a
     * container, and is then checked and bound.
     */
    public static FragmentCarWashMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_car_wash_month, null, false), bindingComponent);
    }

    public static FragmentCarWashMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarWashMonthBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this test and throws before any
        // view is cast.
        if (!"layout/fragment_car_wash_month_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarWashMonthBinding(bindingComponent, view);
    }
}
