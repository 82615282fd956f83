/*
 * Binds the yearly car-wash statistics screen: a fragment variable supplies an observable
 * statistics field, and each rebind writes its average time, frequency, vehicle count and total
 * duration into five TextViews as strings. Setting the fragment, or replacing the value inside its
 * statistics field, sets bits in a shared dirty mask and requests a rebind. executeBindings later
 * snapshots and clears that mask, re-registers a listener on the fragment's current statistics
 * field and writes the text. Every static bind and inflate entry point ends in the constructor,
 * which finds the views and schedules the first full pass.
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
import com.jalrozo.dispatcher.view.fragment.CarWashYearFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentCarWashYearBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression (chart, labels, units) to slots 8 to 12 of
     * the array mapBindings fills. The bound views take slots 0 to 7 and are found by their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    // bit 0: statistics field changed, bit 1: fragment variable set, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * executeBindings reads this without the lock and looks up its statistics field again on every
     * pass, so a new fragment takes effect at the next rebind.
     */
    @Nullable
    private CarWashYearFragment mYearfragment;
    @NonNull
    public final TextView numTotalHour;
    @NonNull
    public final TextView numTotalMin;
    @NonNull
    public final TextView totalHour;
    @NonNull
    public final TextView totalMin;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.bar_chart, 8);
        sViewsWithIds.put(R.id.total_hour, 9);
        sViewsWithIds.put(R.id.total_min, 10);
        sViewsWithIds.put(R.id.average_min_tv, 11);
        sViewsWithIds.put(R.id.frequency_unit, 12);
    }

    public FragmentCarWashYearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which executeBindings uses for the
        // statistics field.
        super(bindingComponent, root, 1);
        // 13 is the total number of slots: 0 to 7 for tagged bound views and 8 to 12 for the
        // id-mapped ones.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.averageMin = ((TextView) bindings[6]);
        // Clears the tag that mapBindings used to find this bound view. Views found by id keep
        // their tags.
        this.averageMin.setTag(null);
        this.averageMinTv = ((TextView) bindings[11]);
        this.barChart = ((BarChart) bindings[8]);
        this.frequency = ((TextView) bindings[7]);
        this.frequency.setTag(null);
        this.frequencyUnit = ((TextView) bindings[12]);
        this.mboundView0 = ((AutoLinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((RelativeLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView5 = ((RelativeLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.numTotalHour = ((TextView) bindings[3]);
        this.numTotalHour.setTag(null);
        this.numTotalMin = ((TextView) bindings[4]);
        this.numTotalMin.setTag(null);
        this.totalHour = ((TextView) bindings[9]);
        this.totalMin = ((TextView) bindings[10]);
        setRootTag(root);
        // Replaces the -1 start value with the invalidate-all bit, so the first executeBindings
        // fills every TextView.
        invalidateAll();
    }

    @NonNull
    public static FragmentCarWashYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarWashYearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_car_wash_year carries this tag. Any other view, including one
        // with a null tag, throws before a binding is built.
        if (!"layout/fragment_car_wash_year_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentCarWashYearBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentCarWashYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarWashYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached until the caller adds it to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.fragment_car_wash_year, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCarWashYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarWashYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarWashYearBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_car_wash_year, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is read and cleared in one locked step, so a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        ObservableField<Statistics> statisticsField = null;
        float averageTime = 0.0F;
        Statistics statistics = null;
        String frequencyText = null;
        String vehicleCountText = null;
        String totalMinText = null;
        CarWashYearFragment yearFragment = this.mYearfragment;
        double totalMilliSecond = 0.0D;
        double frequencyValue = 0.0D;
        String averageTimeText = null;
        int vehicleCount = 0;
        String totalHourText = null;
        // 0x7 covers all three bits, so any change recomputes and rewrites every value; no value
        // is updated on its own.
        if ((dirtyFlags & 0x7) != 0L) {
            if (yearFragment != null)
                statisticsField = yearFragment.getStatistics();
            // Registers a listener on the current field under local id 0, replacing any earlier
            // registration. With no fragment, null is passed.
            updateRegistration(0, statisticsField);
            if (statisticsField != null)
                statistics = statisticsField.get();
            // With no fragment or no value the defaults stay. Average and frequency then show
            // "0.0", the count shows "0" with its unit, and hours and minutes are whatever
            // TimeUtils returns for 0.0.
            if (statistics != null) {
                averageTime = statistics.getAverageTime();
                totalMilliSecond = statistics.getTotalMilliSecond();
                frequencyValue = statistics.getFrequency();
                vehicleCount = statistics.getVehicleCount();
            }
            // Concatenating with "" uses Java's default formatting, so an average of 12.5F shows
            // as "12.5" and a whole frequency of 3.0 still shows as "3.0".
            averageTimeText = averageTime + "";
            // Hours and minutes both come from the same millisecond total through TimeUtils and
            // are shown as plain integers.
            int totalMins = TimeUtils.getMins(totalMilliSecond);
            int totalHours = TimeUtils.getHour(totalMilliSecond);
            frequencyText = frequencyValue + "";
            // Appends a unit character to the count, so 42 is shown as "42辆".
            vehicleCountText = vehicleCount + "辆";
            totalMinText = totalMins + "";
            totalHourText = totalHours + "";
        }
        // Uses the same mask as the block above, so the text written here always comes from the
        // values just computed.
        if ((dirtyFlags & 0x7) != 0L) {
            TextViewBindingAdapter.setText(this.averageMin, averageTimeText);
            TextViewBindingAdapter.setText(this.frequency, frequencyText);
            TextViewBindingAdapter.setText(this.mboundView1, vehicleCountText);
            TextViewBindingAdapter.setText(this.numTotalHour, totalHourText);
            TextViewBindingAdapter.setText(this.numTotalMin, totalMinText);
        }
    }

    @Nullable
    public CarWashYearFragment getYearfragment() {
        return mYearfragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already passes the 0x7 test in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the statistics field is observed, so any other local id is not handled here.
        if (localFieldId != 0)
            return false;
        return onChangeYearfragmentStatistics((ObservableField) object, fieldId);
    }

    private boolean onChangeYearfragmentStatistics(ObservableField<Statistics> statisticsField, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField sends from set(). Returning
        // true tells the base class to schedule a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 57 is the same id that setYearfragment passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (57 == variableId) {
            setYearfragment((CarWashYearFragment) variable);
            return true;
        }
        return false;
    }

    public void setYearfragment(@Nullable CarWashYearFragment yearfragment) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mYearfragment = yearfragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property observers are notified before the rebind is requested. The old statistics field
        // stays registered until executeBindings runs.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
