/*
 * Binds the activity_location layout by turning the inflated view tree into typed fields: a root
 * RelativeLayout, a Baidu MapView, two CheckBoxes and four included-layout bindings. It also holds
 * three variables and passes two of them on to included bindings. Setters and the include-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, forwards only the values whose bit (or the full-refresh bit 0x80) is set, then
 * flushes each include. invalidateAll, hasPendingBindings and setLifecycleOwner each reach all
 * four includes, and instances come from the static inflate and bind factories, which check the
 * root tag first.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class ActivityLocationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Lists the four layouts included under the view at index 0. Each tag name pairs with the
     * bindings-array slot (1 to 4) it fills and with the layout resource it inflates. The size 8
     * matches the total bound-view count passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"location_buttom1_21", "location_buttom_statoin_21", "dialog_location", "title_21"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jalrozo.dispatcher.R.layout.location_buttom1_21,
                    com.jalrozo.dispatcher.R.layout.location_buttom_statoin_21,
                    com.jalrozo.dispatcher.R.layout.dialog_location,
                    com.jalrozo.dispatcher.R.layout.title_21});
        // Views that have ids but no binding expressions are keyed to slots 5 to 7, so mapBindings
        // still returns them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.map_view, 5);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.location_radio, 6);
        sViewsWithIds.put(com.jalrozo.dispatcher.R.id.location_indcator_iv, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityDestinnation;
    /**
     * The four include bindings come from slots 1 to 4, and each is linked as a contained binding
     * in the constructor.
     */
    @Nullable
    public final com.jalrozo.dispatcher.databinding.LocationButtom121Binding include;
    @Nullable
    public final com.jalrozo.dispatcher.databinding.LocationButtomStatoin21Binding include1;
    @Nullable
    public final com.jalrozo.dispatcher.databinding.DialogLocationBinding includeDialog;
    @NonNull
    public final android.widget.CheckBox locationIndcatorIv;
    @NonNull
    public final android.widget.CheckBox locationRadio;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @Nullable
    public final com.jalrozo.dispatcher.databinding.Title21Binding title;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.model.pojo.NearbyStationpois mStationpois;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.LocationViewModel mLocationViewModel;
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.TitleViewModel mTitleViewModel;

    /**
     * Passes 4 as the count of observable local fields, matching the four slots handled in
     * onFieldChange. mapBindings walks root once and returns an 8-slot array: 0 is the root, 1 to
     * 4 are the includes and 5 to 7 are the views with ids. Each cast below must agree with those
     * indices.
     */
    public ActivityLocationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityDestinnation = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate this view in the tree; setRootTag below then attaches this
        // binding to root.
        this.activityDestinnation.setTag(null);
        this.include = (com.jalrozo.dispatcher.databinding.LocationButtom121Binding) bindings[1];
        setContainedBinding(this.include);
        this.include1 = (com.jalrozo.dispatcher.databinding.LocationButtomStatoin21Binding) bindings[2];
        setContainedBinding(this.include1);
        this.includeDialog = (com.jalrozo.dispatcher.databinding.DialogLocationBinding) bindings[3];
        setContainedBinding(this.includeDialog);
        this.locationIndcatorIv = (android.widget.CheckBox) bindings[7];
        this.locationRadio = (android.widget.CheckBox) bindings[6];
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[5];
        this.title = (com.jalrozo.dispatcher.databinding.Title21Binding) bindings[4];
        setContainedBinding(this.title);
        setRootTag(root);
        // Makes the first pass push every variable and refresh every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and both masks in executeBindings (0x90, 0xc0)
                // contain it. Assigning it instead of ORing loses nothing that executeBindings
                // tests.
                mDirtyFlags = 0x80L;
        }
        // This binding's flags do not cover the includes' own expressions, so each include is
        // invalidated separately.
        include.invalidateAll();
        include1.invalidateAll();
        includeDialog.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the same lock the setters use. Pending work in any
            // include also counts, so the result is true if anything in the tree still needs a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (includeDialog.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches on the numeric variable id. An unlisted id leaves variableSet false, so
            // the caller can tell this layout has no such variable. A value of the wrong type for
            // a listed id throws ClassCastException at the cast.
            if (42 == variableId) {
                setStationpois((com.jalrozo.dispatcher.model.pojo.NearbyStationpois) variable);
            }
            else if (23 == variableId) {
                setLocationViewModel((com.jalrozo.dispatcher.viewmodel.LocationViewModel) variable);
            }
            else if (45 == variableId) {
                setTitleViewModel((com.jalrozo.dispatcher.viewmodel.TitleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStationpois(@Nullable com.jalrozo.dispatcher.model.pojo.NearbyStationpois Stationpois) {
        this.mStationpois = Stationpois;
        synchronized(this) {
            // Bit 0x10 marks stationpois, and executeBindings tests it through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding, then only schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.model.pojo.NearbyStationpois getStationpois() {
        return mStationpois;
    }
    /**
     * Only stores the reference. No dirty bit is set, no notification is sent and no rebind is
     * requested, and executeBindings never reads this field.
     */
    public void setLocationViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.LocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }
    public void setTitleViewModel(@Nullable com.jalrozo.dispatcher.viewmodel.TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which pushes the model into the title include.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to every include, so whatever they observe follows one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        includeDialog.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are the slots of the four includes. Only fieldId 0 on one of them
        // sets that include's bit (0x1, 0x2, 0x4 or 0x8) and returns true. Any other combination
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDialog((com.jalrozo.dispatcher.databinding.DialogLocationBinding) object, fieldId);
            case 1 :
                return onChangeInclude1((com.jalrozo.dispatcher.databinding.LocationButtomStatoin21Binding) object, fieldId);
            case 2 :
                return onChangeTitle((com.jalrozo.dispatcher.databinding.Title21Binding) object, fieldId);
            case 3 :
                return onChangeInclude((com.jalrozo.dispatcher.databinding.LocationButtom121Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDialog(com.jalrozo.dispatcher.databinding.DialogLocationBinding IncludeDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.jalrozo.dispatcher.databinding.LocationButtomStatoin21Binding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.jalrozo.dispatcher.databinding.Title21Binding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalrozo.dispatcher.databinding.LocationButtom121Binding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during the pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so each push uses one value even if a setter runs
        // concurrently.
        com.jalrozo.dispatcher.model.pojo.NearbyStationpois stationpois = mStationpois;
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        // 0x90 is stationpois (0x10) or full refresh (0x80). For example, after only
        // setStationpois, dirtyFlags is 0x10: 0x10 & 0x90 is nonzero, while 0x10 & 0xc0 is zero,
        // so the title include is left alone.
        if ((dirtyFlags & 0x90L) != 0) {
                this.include1.setStationpois(stationpois);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.title.setTitleViewModel(titleViewModel);
        }
        // Flushes each include synchronously, so values pushed above reach their views in this
        // same pass.
        executeBindingsOn(include);
        executeBindingsOn(include1);
        executeBindingsOn(includeDialog);
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_location into root as attachToRoot directs and returns
        // the binding for the new view.
        return (ActivityLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_location, whose tag is for example null or another
        // layout's tag, throws here before any field is mapped.
        if (!"layout/activity_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDialog
        flag 1 (0x2L): include1
        flag 2 (0x4L): title
        flag 3 (0x8L): include
        flag 4 (0x10L): stationpois
        flag 5 (0x20L): locationViewModel
        flag 6 (0x40L): titleViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
