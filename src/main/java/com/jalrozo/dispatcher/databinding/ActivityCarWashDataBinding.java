/*
 * Binds the car-wash data screen layout to a CarWashDataActivity and a TitleViewModel. It keeps
 * three tab labels and their underline views in step with the activity's selected-tab
 * ObservableInt. The setters and the observable's change callback only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and pushes only the affected values to the views. The included title binding receives the view
 * model, and this class also drives that binding's invalidation, pending check, lifecycle owner
 * and binding pass.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.activity.carwash.CarWashDataActivity;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityCarWashDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped: 0 is the root, 1 to 6 are the bound labels and underline views,
        // 7 is the included title layout, and 8 to 11 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the root (index 0) and fills slot 7 with a Title21Binding for the
        // title_21 layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_21"},
            new int[] {7},
            new int[] {R.layout.title_21});
        // Views that have ids but no bound expressions land in the slots given here, so these
        // indexes must stay clear of 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_week, 8);
        sViewsWithIds.put(R.id.rela_month, 9);
        sViewsWithIds.put(R.id.rela_year, 10);
        sViewsWithIds.put(R.id.content_container, 11);
    }
    // views
    @NonNull
    public final FrameLayout contentContainer;
    @Nullable
    private final Title21Binding title21Binding;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final View view2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final View view4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final View view6;
    @NonNull
    public final RelativeLayout relaMonth;
    @NonNull
    public final RelativeLayout relaWeek;
    @NonNull
    public final RelativeLayout relaYear;
    // variables
    @Nullable
    private CarWashDataActivity mActivity;
    @Nullable
    private TitleViewModel mTitleviewmodel;

    public ActivityCarWashDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding watches one observable field,
        // activity.select, which executeBindings registers under local id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the array by the slot numbers above, so
        // each cast below depends on those positions matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentContainer = (FrameLayout) bindings[11];
        this.title21Binding = (Title21Binding) bindings[7];
        // Registering the included binding makes it a child of this one, so the base class manages
        // it along with this binding.
        setContainedBinding(this.title21Binding);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the bound views leaves those tags free
        // for other uses.
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.view2 = (View) bindings[2];
        this.view2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.view4 = (View) bindings[4];
        this.view4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.view6 = (View) bindings[6];
        this.view6.setTag(null);
        this.relaMonth = (RelativeLayout) bindings[9];
        this.relaWeek = (RelativeLayout) bindings[8];
        this.relaYear = (RelativeLayout) bindings[10];
        // setRootTag stores this binding on the root view so that DataBindingUtil can find it
        // again from that view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass computes every value even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x8 alone already matches both masks
                // that executeBindings tests (0xb and 0xc).
                mDirtyFlags = 0x8L;
        }
        // The title binding is invalidated as well, so a full rebind also refreshes the title.
        title21Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the title binding still has
            // work of its own.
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
        // Only ids 1 and 48 are accepted, the same ids the setters pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((CarWashDataActivity) variable);
        }
        else if (48 == variableId) {
            setTitleviewmodel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable CarWashDataActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x2 bit falls in the 0xb mask, so the next pass reads the new activity's select
            // field and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CarWashDataActivity getActivity() {
        return mActivity;
    }
    public void setTitleviewmodel(@Nullable TitleViewModel Titleviewmodel) {
        this.mTitleviewmodel = Titleviewmodel;
        synchronized(this) {
            // The 0x4 bit matches only the 0xc mask, so a new title view model reaches the title
            // binding without recomputing the tab colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleviewmodel() {
        return mTitleviewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the title binding observes under the same lifecycle as
        // this one.
        title21Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the activity.select observable registered in executeBindings;
            // returning true asks the base class to schedule a rebind.
            case 0 :
                return onChangeActivitySelect((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySelect(ObservableInt ActivitySelect, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableInt reports when set is called, so a tab change
            // sets the 0x1 bit and the next pass recolors the tabs.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activitySelectInt2ViewVISIBLEViewGONE = 0;
        int activitySelectInt3MboundView5AndroidColorColor343fa3MboundView5AndroidColorColor666666 = 0;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleviewmodel = null;
        int activitySelectInt2MboundView3AndroidColorColor343fa3MboundView3AndroidColorColor666666 = 0;
        int activitySelectInt3ViewVISIBLEViewGONE = 0;
        int activitySelectInt1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt activitySelect = null;
        boolean activitySelectInt2Int2 = false;
        boolean activitySelectInt1Int1 = false;
        boolean activitySelectInt3Int3 = false;
        com.jalrozo.dispatcher.view.activity.carwash.CarWashDataActivity activity = mActivity;
        int activitySelectInt1MboundView1AndroidColorColor343fa3MboundView1AndroidColorColor666666 = 0;
        int activitySelectGet = 0;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleviewmodel1 = mTitleviewmodel;
        boolean androidDatabindingViewDataBindingSafeUnboxActivitySelectInt2 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxActivitySelectInt1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxActivitySelectInt3 = false;

        // Mask 0xb covers a select change (0x1), an activity change (0x2) and invalidate all
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                // If the activity or its select field is null, activitySelectGet stays 0, no tab
                // matches, all three labels turn grey and all underlines hide.
                if (activity != null) {
                    // read activity.select
                    activitySelect = activity.getSelect();
                }
                // Registering under id 0 on each pass moves the listener to the current
                // observable, or drops it when activitySelect is null, so onFieldChange follows
                // whichever activity is set now.
                updateRegistration(0, activitySelect);


                if (activitySelect != null) {
                    // read activity.select.get()
                    activitySelectGet = activitySelect.get();
                }


                // read activity.select.get() == 2
                activitySelectInt2Int2 = (activitySelectGet) == (2);
                // read activity.select.get() == 1
                activitySelectInt1Int1 = (activitySelectGet) == (1);
                // read activity.select.get() == 3
                activitySelectInt3Int3 = (activitySelectGet) == (3);
            // The extra bits ORed here only mark, in the local copy, which side of each test was
            // taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0xbL) != 0) {
                if(activitySelectInt2Int2) {
                        androidDatabindingViewDataBindingSafeUnboxActivitySelectInt2 = true;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(activitySelectInt1Int1) {
                        androidDatabindingViewDataBindingSafeUnboxActivitySelectInt1 = true;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(activitySelectInt3Int3) {
                        androidDatabindingViewDataBindingSafeUnboxActivitySelectInt3 = true;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read activity.select.get() == 2 ? View.VISIBLE : View.GONE
                activitySelectInt2ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read activity.select.get() == 2 ? @color/color_343fa3 : @color/color_666666
                activitySelectInt2MboundView3AndroidColorColor343fa3MboundView3AndroidColorColor666666 = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt2) ? (getColorFromResource(textView3, R.color.color_343fa3)) : (getColorFromResource(textView3, R.color.color_666666)));

                // read activity.select.get() == 1 ? View.VISIBLE : View.GONE
                activitySelectInt1ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read activity.select.get() == 1 ? @color/color_343fa3 : @color/color_666666
                activitySelectInt1MboundView1AndroidColorColor343fa3MboundView1AndroidColorColor666666 = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt1) ? (getColorFromResource(textView1, R.color.color_343fa3)) : (getColorFromResource(textView1, R.color.color_666666)));

                // read activity.select.get() == 3 ? @color/color_343fa3 : @color/color_666666
                activitySelectInt3MboundView5AndroidColorColor343fa3MboundView5AndroidColorColor666666 = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt3 ) ? (getColorFromResource(textView5, R.color.color_343fa3)) : (getColorFromResource(textView5, R.color.color_666666)));

                // read activity.select.get() == 3 ? View.VISIBLE : View.GONE
                activitySelectInt3ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActivitySelectInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers a titleviewmodel change (0x4) or invalidate all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read titleviewmodel
                titleviewmodel = titleviewmodel1;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.title21Binding.setTitleViewModel(titleviewmodel);
        }
        // For example, with select = 2, textView3 gets color_343fa3 and view4 turns VISIBLE, while
        // textView1 and textView5 get color_666666 and view2 and view6 turn GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.textView1.setTextColor(activitySelectInt1MboundView1AndroidColorColor343fa3MboundView1AndroidColorColor666666);
            this.view2.setVisibility(activitySelectInt1ViewVISIBLEViewGONE);
            this.textView3.setTextColor(activitySelectInt2MboundView3AndroidColorColor343fa3MboundView3AndroidColorColor666666);
            this.view4.setVisibility(activitySelectInt2ViewVISIBLEViewGONE);
            this.textView5.setTextColor(activitySelectInt3MboundView5AndroidColorColor343fa3MboundView5AndroidColorColor666666);
            this.view6.setVisibility(activitySelectInt3ViewVISIBLEViewGONE);
        }
        // The title binding runs its own pass last, so it sees the view model just handed to it.
        executeBindingsOn(title21Binding);
    }

    @NonNull
    public static ActivityCarWashDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding, and attaches
        // the view to root only when attachToRoot is true.
        return (ActivityCarWashDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_wash_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed through bind, so the tag
        // check there applies.
        return bind(inflater.inflate(R.layout.activity_car_wash_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarWashDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarWashDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_car_wash_data_0" is accepted; any other view,
        // including one with no tag, throws a RuntimeException.
        if (!"layout/activity_car_wash_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarWashDataBinding(bindingComponent, view);
    }
    // dirty flags: 0x1 activity.select, 0x2 activity, 0x4 titleviewmodel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
