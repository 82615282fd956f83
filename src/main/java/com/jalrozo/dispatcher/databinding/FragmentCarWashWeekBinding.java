/*
 * Binds a weekly car-wash statistics layout, which includes a bar chart, to a CarWashWeekFragment.
 * Five TextViews show text built from the fragment's observable Statistics: average time,
 * frequency, vehicle count, and the millisecond total split into hours and minutes. Setting the
 * fragment or a change in the watched Statistics holder marks a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then reads the fragment's current data and writes every text in one
 * pass. Callers obtain instances through the static inflate or bind methods, which build the
 * binding only for a root tagged with this layout's name.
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

import com.github.mikephil.charting.charts.BarChart;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.Statistics;
import com.jalrozo.dispatcher.utils.TimeUtils;
import com.jalrozo.dispatcher.view.fragment.CarWashWeekFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentCarWashWeekBinding extends ViewDataBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // barChart and the other views listed here carry only an id. They are placed in slots 8 to
        // 12, after the views that hold binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_chart, 8);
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
    public final BarChart barChart;
    @NonNull
    public final TextView frequency;
    @NonNull
    public final TextView frequencyUnit;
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
     * This can be null, and a null fragment leaves every text at its zero default.
     */
    @Nullable
    private CarWashWeekFragment mWeekfragment;
    /**
     * Bit 0x1 means the Statistics holder changed, 0x2 means the fragment was replaced, and 0x4
     * means everything is invalid. It starts all ones, but the constructor calls invalidateAll,
     * which narrows it to 0x4 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarWashWeekBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed-field slot, used by updateRegistration(0, ...) for the Statistics
        // holder.
        super(bindingComponent, root, 1);
        // The 13 slots are filled from tagged views by index and from id-only views by the
        // sViewsWithIds map.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.averageMin = (TextView) bindings[6];
        // Only views found through a binding tag have that tag reset; id-only views such as
        // barChart keep theirs.
        this.averageMin.setTag(null);
        this.averageMinTv = (TextView) bindings[11];
        this.barChart = (BarChart) bindings[8];
        this.frequency = (TextView) bindings[7];
        this.frequency.setTag(null);
        this.frequencyUnit = (TextView) bindings[12];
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
        // The binding is attached to root first, then the initial bind is queued so the views show
        // zero values until a fragment arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-invalidation bit suffices, since executeBindings treats every bit in
            // 0x7 alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports true while any change is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 54 is the only one this binding accepts. For other ids the method returns
        // false and stores nothing.
        if (54 == variableId) {
            setWeekfragment((CarWashWeekFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWeekfragment(@Nullable CarWashWeekFragment Weekfragment) {
        // The field is assigned outside the lock, then bit 0x2 is set and a rebind is requested.
        // notifyPropertyChanged tells listeners of this binding that the variable changed.
        this.mWeekfragment = Weekfragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public CarWashWeekFragment getWeekfragment() {
        return mWeekfragment;
    }

    /**
     * localFieldId 0 is the slot registered for the Statistics holder. Any other slot returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWeekfragmentStatistics((ObservableField<Statistics>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWeekfragmentStatistics(ObservableField<Statistics> WeekfragmentStatistics, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true. Other ids leave the flags untouched.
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
            // The snapshot and reset happen together under the lock, so a change racing with this
            // pass re-marks the flags and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local keeps its default when any link from fragment to holder to Statistics is
        // null. The texts then read 0.0 for average and frequency and 0 with the unit suffix for
        // the count.
        String WeektimeAverage = null;
        float WeekfragmentStatisticsAverageTime = 0;
        String WeekfragmentStatisticsFrequencyStr = null;
        double WeekfragmentStatisticsFrequency = 0.00;
        double WeekfragmentStatisticsTotal = 0.00;
        CarWashWeekFragment weekfragment = mWeekfragment;
        String WeekTimetotalmin = null;
        String WeekTimetotalhour = null;
        String vehicleCountText = null;
        ObservableField<Statistics> weekfragmentStatistics = null;
        Statistics weekfragmentStatisticsGet = null;
        int WeekfragmentStatisticsNumer=0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (weekfragment != null) {
                    // read weekfragment.statistics
                    weekfragmentStatistics = weekfragment.getStatistics();
                }
                // Each pass re-points slot 0 at the current holder, dropping the listener on any
                // previous one. A null holder leaves the slot unwatched.
                updateRegistration(0, weekfragmentStatistics);


                if (weekfragmentStatistics != null) {
                    // read weekfragment.statistics.get()
                    weekfragmentStatisticsGet = weekfragmentStatistics.get();
                }


                // When the Statistics value exists, all four numbers are read from it. Minutes and
                // hours are then both derived from the same millisecond total through TimeUtils.
                if (weekfragmentStatisticsGet != null) {
                    // read weekfragment.statistics.get().getTotalMilliSecond()
                    WeekfragmentStatisticsTotal =  weekfragmentStatisticsGet.getTotalMilliSecond();
                    // read weekfragment.statistics.get().getAverageTime()
                    WeekfragmentStatisticsAverageTime = weekfragmentStatisticsGet.getAverageTime();
                    // read weekfragment.statistics.get().getFrequency()
                    WeekfragmentStatisticsFrequency = weekfragmentStatisticsGet.getFrequency();
                    // read weekfragment.statistics.get().getVehicleCount()
                    WeekfragmentStatisticsNumer = weekfragmentStatisticsGet.getVehicleCount();
                }

                // read com.jalrozo.dispatcher.utils.TimeUtils.getMins(weekfragment.statistics.get().getTotalMilliSecond())
                int WeekfragmentStatisticsTotalMin = TimeUtils.getMins(WeekfragmentStatisticsTotal);
                // read com.jalrozo.dispatcher.utils.TimeUtils.getHour(weekfragment.statistics.get().getTotalMilliSecond())
                int WeekfragmentStatisticsTotalHour = TimeUtils.getHour(WeekfragmentStatisticsTotal);


                // Numbers are shown with Java's default formatting, for example 4.25f as 4.25 and
                // a frequency of 2.0 as 2.0.
                WeektimeAverage = java.lang.String.valueOf(WeekfragmentStatisticsAverageTime);
                WeekfragmentStatisticsFrequencyStr = java.lang.String.valueOf(WeekfragmentStatisticsFrequency);
                // The vehicle count is followed by a fixed unit suffix, so a count of 3 appears as
                // 3 and that character.
                vehicleCountText = java.lang.String.valueOf(WeekfragmentStatisticsNumer) + "辆";
                WeekTimetotalmin = java.lang.String.valueOf(WeekfragmentStatisticsTotalMin);
                WeekTimetotalhour = java.lang.String.valueOf(WeekfragmentStatisticsTotalHour);

            }
        // The same 0x7 mask decides whether to write the views, so each write covers all five
        // texts at once.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.averageMin, WeektimeAverage);
            TextViewBindingAdapter.setText(this.frequency, WeekfragmentStatisticsFrequencyStr);
            // mboundView1 has no public field, so it receives the vehicle count text here.
            TextViewBindingAdapter.setText(this.mboundView1, vehicleCountText);
            TextViewBindingAdapter.setText(this.numTotalHour, WeekTimetotalhour);
            TextViewBindingAdapter.setText(this.numTotalMin, WeekTimetotalmin);
        }
    }


    /**
     * This delegates with the default DataBindingComponent. root is the parent for layout
     * parameters and is attached only when attachToRoot is true.
     */
    public static FragmentCarWashWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarWashWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCarWashWeekBinding>inflate(inflater, R.layout.fragment_car_wash_week, root, attachToRoot, bindingComponent);
    }

    public static FragmentCarWashWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated without a parent, then passed to bind, which checks its tag.
     */
    public static FragmentCarWashWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_car_wash_week, null, false), bindingComponent);
    }

    public static FragmentCarWashWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarWashWeekBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's name. Any other tag, including null, throws before
        // the constructor casts the views.
        if (!"layout/fragment_car_wash_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarWashWeekBinding(bindingComponent, view);
    }
}
