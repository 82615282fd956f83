/*
 * Binds the site-info screen's layout to its data: six variables (layout manager, grid adapter,
 * list adapter, title model, site-info model and station details) are pushed into the root views
 * and into two included child bindings. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. The child bindings and the model's ObservableInt are registered as
 * observed fields, so their changes set bits through onFieldChange. The static inflate and bind
 * factories create instances from the activity_site_info layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.StationDetails;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.viewmodel.SiteInfoViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class ActivitySiteInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per input: 1 title, 2 commonViewVisibility, 4 include, 8 layoutManager, 16
     * gridAdapter, 32 adapter, 64 titleViewModel, 128 siteInfoViewModel, 256 stationDetails, 512
     * full rebind. Read and changed only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout commonViewLl;
    @Nullable
    public final DropView21Binding include;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private BaseAdapter mGridAdapter;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private SiteInfoViewModel mSiteInfoViewModel;
    @Nullable
    private StationDetails mStationDetails;
    @NonNull
    public final PullToRefreshRecyclerView siteInfoList;
    @Nullable
    public final Title21Binding title;

    public ActivitySiteInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3);
        // Collects 6 views: indices 0 to 3 come from the layout's own views, and 4 and 5 are the
        // included title and drop-view bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commonViewLl = (LinearLayout) bindings[2];
        this.commonViewLl.setTag(null);
        this.include = (DropView21Binding) bindings[5];
        // Registering the include as a contained binding makes its changes reach onFieldChange as
        // local field 2.
        this.setContainedBinding(this.include);
        this.ll = (LinearLayout) bindings[1];
        this.ll.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.siteInfoList = (PullToRefreshRecyclerView) bindings[3];
        this.siteInfoList.setTag(null);
        this.title = (Title21Binding) bindings[4];
        this.setContainedBinding(this.title);
        this.setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes every variable, including
        // nulls, into the views.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 512 alone is enough, because every mask checked in
            // executeBindings includes bit 512.
            this.mDirtyFlags = 512L;
        }

        // Children are invalidated as well, so they also redo every binding on the next pass.
        this.title.invalidateAll();
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the child bindings are asked only when this binding has
            // nothing pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.title.hasPendingBindings()) {
            return true;
        } else if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches a numeric variable id to its typed setter and returns false for any other id. The
     * cast throws if the value has the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (14 == variableId) {
            this.setGridAdapter((BaseAdapter) variable);
        } else if (2 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else if (39 == variableId) {
            this.setSiteInfoViewModel((SiteInfoViewModel) variable);
        } else if (41 == variableId) {
            this.setStationDetails((StationDetails) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        // The bit is set under the same lock that executeBindings takes, so a change made during a
        // binding pass is kept for the next pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setGridAdapter(@Nullable BaseAdapter GridAdapter) {
        this.mGridAdapter = GridAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public BaseAdapter getGridAdapter() {
        return this.mGridAdapter;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setSiteInfoViewModel(@Nullable SiteInfoViewModel SiteInfoViewModel) {
        this.mSiteInfoViewModel = SiteInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public SiteInfoViewModel getSiteInfoViewModel() {
        return this.mSiteInfoViewModel;
    }

    public void setStationDetails(@Nullable StationDetails StationDetails) {
        this.mStationDetails = StationDetails;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public StationDetails getStationDetails() {
        return this.mStationDetails;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events from the registered observables by the slot they were registered at.
     * Only field id 0 marks a field dirty; returning true causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((Title21Binding) object, fieldId);
            case 1:
                // Slot 1 is the ObservableInt registered by updateRegistration in executeBindings.
                return this.onChangeSiteInfoViewModelCommonViewVisibility((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeInclude((DropView21Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(Title21Binding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSiteInfoViewModelCommonViewVisibility(ObservableInt SiteInfoViewModelCommonViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeInclude(DropView21Binding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs the pending bindings. It copies and clears the flags under the lock, reads each
     * variable once, and then applies only the groups whose mask bits are set.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        PullToRefreshBase.OnRefreshListener siteInfoViewModelOnRefreshListener = null;
        int siteInfoViewModelCommonViewVisibilityGet = 0;
        ObservableInt siteInfoViewModelCommonViewVisibility = null;
        BaseAdapter gridAdapter = this.mGridAdapter;
        RecyclerView.Adapter adapter = this.mAdapter;
        TitleViewModel titleViewModel = this.mTitleViewModel;
        SiteInfoViewModel siteInfoViewModel = this.mSiteInfoViewModel;
        StationDetails stationDetails = this.mStationDetails;
        // Mask 642 is 512, 128 and 2: a full rebind, a new site-info model or a change in its
        // visibility value. For example, if only the ObservableInt changes, dirtyFlags is 2, so
        // this block runs but the 640 check fails and the refresh listener is not fetched again.
        if ((dirtyFlags & 642L) != 0L) {
            if ((dirtyFlags & 640L) != 0L && siteInfoViewModel != null) {
                siteInfoViewModelOnRefreshListener = siteInfoViewModel.getOnRefreshListener();
            }

            if (siteInfoViewModel != null) {
                siteInfoViewModelCommonViewVisibility = siteInfoViewModel.commonViewVisibility;
            }

            // Re-registers slot 1 to the current model's ObservableInt, or to null when there is
            // no model, so later changes to the value set bit 2.
            this.updateRegistration(1, siteInfoViewModelCommonViewVisibility);
            if (siteInfoViewModelCommonViewVisibility != null) {
                siteInfoViewModelCommonViewVisibilityGet = siteInfoViewModelCommonViewVisibility.get();
            }
        }

        if ((dirtyFlags & 642L) != 0L) {
            // When the model or its ObservableInt is null, the visibility stays 0, which is
            // View.VISIBLE.
            this.commonViewLl.setVisibility(siteInfoViewModelCommonViewVisibilityGet);
        }

        if ((dirtyFlags & 528L) != 0L) {
            this.include.setGridAdapter(gridAdapter);
        }

        if ((dirtyFlags & 640L) != 0L) {
            this.include.setSiteInfoViewModel(siteInfoViewModel);
            // Applies the listener fetched in the 640 branch above. When the model is null, a null
            // listener is passed.
            this.siteInfoList.setOnRefreshListener(siteInfoViewModelOnRefreshListener);
        }

        if ((dirtyFlags & 768L) != 0L) {
            this.include.setStationDetails(stationDetails);
        }

        if ((dirtyFlags & 544L) != 0L) {
            // Adapter and layout manager go through the app's own static ViewBindingAdapter
            // helpers and are not set directly on the view.
            ViewBindingAdapter.setAdapter(this.siteInfoList, adapter);
        }

        if ((dirtyFlags & 520L) != 0L) {
            ViewBindingAdapter.setLayoutManager(this.siteInfoList, layoutManager);
        }

        if ((dirtyFlags & 576L) != 0L) {
            this.title.setTitleViewModel(titleViewModel);
        }

        // Children run their own pending bindings after receiving their new variables, so they see
        // the values set above in the same pass.
        executeBindingsOn(this.title);
        executeBindingsOn(this.include);
    }

    @NonNull
    public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated binding is found through DataBindingUtil, which is given the parent and the
        // attach flag.
        return (ActivitySiteInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_site_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_site_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySiteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySiteInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or a view with
        // no tag, causes a RuntimeException that shows the tag found.
        if (!"layout/activity_site_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySiteInfoBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // View 2 (commonViewLl) holds drop_view_21 at binding slot 5, and view 1 (ll) holds
        // title_21 at slot 4, which matches the casts in the constructor.
        sIncludes.setIncludes(2, new String[]{"drop_view_21"}, new int[]{5}, new int[]{R.layout.drop_view_21});
        sIncludes.setIncludes(1, new String[]{"title_21"}, new int[]{4}, new int[]{R.layout.title_21});
        sViewsWithIds = null;
    }
}
