/*
 * Binds the data statistics screen layout to one TitleViewModel and exposes the wash-car row and
 * four labels as fields for the caller to fill in. Setting the view model ORs in a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock and passes the model to
 * the included title binding. Invalidation, the pending-work check, the lifecycle owner and the
 * binding pass are also forwarded to that title binding, and the static inflate and bind methods
 * create instances.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityDataStatisticsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: 0 is the root, 1 is the included title layout, and 2 to 6 are
        // the row and the four labels, none of which receive bound values.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {1},
            new int[] {R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_washcar, 2);
        sViewsWithIds.put(R.id.tv_dispatch, 3);
        sViewsWithIds.put(R.id.tv_washcar, 4);
        sViewsWithIds.put(R.id.tv_operate, 5);
        sViewsWithIds.put(R.id.tv_check, 6);
    }
    // views
    @NonNull
    public final LinearLayout llWashcar;
    @Nullable
    private final Title21Binding title21Binding;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvDispatch;
    @NonNull
    public final TextView tvOperate;
    @NonNull
    public final TextView tvWashcar;
    // variables
    @Nullable
    private TitleViewModel mTitleViewmodel;

    public ActivityDataStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The casts below depend on mapBindings placing each view at the slot numbers set in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llWashcar = (LinearLayout) bindings[2];
        this.title21Binding = (Title21Binding) bindings[1];
        setContainedBinding(this.title21Binding);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCheck = (TextView) bindings[6];
        this.tvDispatch = (TextView) bindings[3];
        this.tvOperate = (TextView) bindings[5];
        this.tvWashcar = (TextView) bindings[4];
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass passes the title view model on even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so one full pass
                // refreshes the title.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down, so the title layout also recomputes everything.
        title21Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title21Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (46 == variableId) {
            setTitleViewmodel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewmodel(@Nullable TitleViewModel TitleViewmodel) {
        this.mTitleViewmodel = TitleViewmodel;
        synchronized(this) {
            // The 0x1 bit alone makes the next pass hand the new model to the title binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewmodel() {
        return mTitleViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the title binding observes under the same lifecycle.
        title21Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during the pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewmodel = mTitleViewmodel;

        // Mask 0x3 covers a titleViewmodel change (0x1) or invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.title21Binding.setTitleViewModel(titleViewmodel);
        }

        // The title binding runs its own pass last, so it sees the model set just above.
        executeBindingsOn(title21Binding);
    }

    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, and attaches the view only when
        // attachToRoot is true.
        return (ActivityDataStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_data_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and passed through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_data_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDataStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDataStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_data_statistics_0" is accepted; any other view, or
        // one with no tag, throws a RuntimeException.
        if (!"layout/activity_data_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDataStatisticsBinding(bindingComponent, view);
    }
    // dirty flags: 0x1 titleViewmodel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
