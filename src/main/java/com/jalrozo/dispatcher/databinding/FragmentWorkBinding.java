/*
 * Binds the fragment_work layout: an AutoFrameLayout root containing a RecyclerView, plus a
 * RelativeLayout, an ImageView and a TextView that are exposed by id only. The layout manager and
 * adapter flow from their setters through bits in mDirtyFlags to executeBindings, which hands
 * whichever changed to ViewBindingAdapter for the RecyclerView. invalidateAll, run by the
 * constructor, marks both for the first pass. The static inflate and bind factories build
 * instances and require the layout's root tag.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.ViewBindingAdapter;
import com.jalrozo.dispatcher.viewmodel.WorkViewModel;
import com.zhy.autolayout.AutoFrameLayout;

public class FragmentWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives each id-only view its slot in the bindings array (2, 3, 4); slots 0 and 1 remain
        // for the root and the RecyclerView.
        sViewsWithIds.put(R.id.work_fragment_root_view, 2);
        sViewsWithIds.put(R.id.work_fragment_head_iv, 3);
        sViewsWithIds.put(R.id.txt, 4);
    }

    // views
    @NonNull
    public final TextView txt;
    @NonNull
    public final ImageView workFragmentHeadIv;
    @NonNull
    public final RelativeLayout workFragmentRootView;
    // variables
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private WorkViewModel mWorkViewModel;
    @NonNull
    private final AutoFrameLayout mboundView0;

    @NonNull
    public final RecyclerView workFragmentRecycle;

    public FragmentWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: the root at 0, the RecyclerView at 1, and the id-mapped views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        // Views found by id are cast but not tag-cleared; only the RecyclerView and root have
        // their tags reset.
        this.txt = (TextView) bindings[4];
        this.workFragmentHeadIv = (ImageView) bindings[3];
        this.workFragmentRecycle = (RecyclerView) bindings[1];
        this.workFragmentRecycle.setTag(null);
        this.workFragmentRootView = (RelativeLayout) bindings[2];


        this.mboundView0 = (AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks used by executeBindings (0xa and 0x9), so the next pass
            // applies the adapter and the layout manager.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, from a setter or invalidateAll until the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 19 and 2 match the ids the layout manager and adapter setters notify with; 56 routes
        // to the view model setter, and any other id returns false.
        boolean variableSet = true;
        if (19 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (56 == variableId) {
            setWorkViewModel((WorkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the manager, raises bit 0x1 and requests a rebind; the RecyclerView is updated only
     * in executeBindings.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Same pattern using bit 0x2 and property id 2.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setWorkViewModel(@Nullable WorkViewModel WorkViewModel) {
        this.mWorkViewModel = WorkViewModel;

    }

    @Nullable
    public WorkViewModel getWorkViewModel() {
        return mWorkViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setter calls made during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // layoutManager
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // adapter
        RecyclerView.Adapter adapter = mAdapter;

        // 0xa is the adapter bit 0x2 plus the invalidate bit 0x8. Example: setAdapter and
        // setLayoutManager before one pass give flags 0x3; 0x3 & 0xa = 0x2 and 0x3 & 0x9 = 0x1, so
        // both are applied, adapter first.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setAdapter(this.workFragmentRecycle, adapter);
        }
        // 0x9 is the layout manager bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.workFragmentRecycle, layoutManager);
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the fragment_work layout producing this binding class.
        return (FragmentWorkBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.fragment_work, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different root tag throws RuntimeException showing the actual tag.
        if (!"layout/fragment_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkBinding(bindingComponent, view);
    }
}
