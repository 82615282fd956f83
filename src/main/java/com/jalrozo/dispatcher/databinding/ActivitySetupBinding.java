/*
 * Holds the setup screen's inflated views and passes a TitleViewModel down to the included title
 * layout; it observes no model fields of its own. setTitleViewModel sets bit 0x2 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings clears the flags, forwards the title model
 * when either bit is set, and then runs the title binding's own pending work. The SetupViewModel
 * is stored and returned, but no view here reads it. Instances are created through the inflate and
 * bind factories, which check the root view's tag first.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.SetupViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivitySetupBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; title_21 is included under the content layout in slot 1, and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"title_21"}, new int[] {2}, new int[] {R.layout.title_21});
        // Views with ids occupy slots 3 to 10 and keep their tags; only slots 0 and 1 have their
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_alter_pw, 3);
        sViewsWithIds.put(R.id.side_alter_time, 4);
        sViewsWithIds.put(R.id.setup_tvTime, 5);
        sViewsWithIds.put(R.id.progressbar_home_center, 6);
        sViewsWithIds.put(R.id.sidebar_update, 7);
        sViewsWithIds.put(R.id.setUp_new, 8);
        sViewsWithIds.put(R.id.side_version, 9);
        sViewsWithIds.put(R.id.qr_code, 10);
    }

    /**
     * Bits: 0x2 title view model, 0x4 everything; -1 sets every bit so the first pass rebinds all.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    @Nullable
    private final Title21Binding title;

    public final ProgressBar progressbarHomeCenter;

    public final ImageView qrCode;

    public final ImageView setUpNew;

    public final TextView setupTvTime;

    public final LinearLayout sideAlterPw;

    public final LinearLayout sideAlterTime;

    public final TextView sideVersion;

    public final AutoRelativeLayout sidebarUpdate;

    @Nullable
    private TitleViewModel mTitleViewModel;

    @Nullable
    private SetupViewModel mViewmodel;

    public ActivitySetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing here registers an observable; onFieldChange
        // accordingly returns false for every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.title = (Title21Binding) bindings[2];
        setContainedBinding(this.title);
        this.progressbarHomeCenter = (ProgressBar) bindings[6];
        this.qrCode = (ImageView) bindings[10];
        this.setUpNew = (ImageView) bindings[8];
        this.setupTvTime = (TextView) bindings[5];
        this.sideAlterPw = (LinearLayout) bindings[3];
        this.sideAlterTime = (LinearLayout) bindings[4];
        this.sideVersion = (TextView) bindings[9];
        this.sidebarUpdate = (AutoRelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidate pushes the title model
                // again.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 selects the setup model and 45 the title model; any other id returns false.
        if (53 == variableId) {
            setViewmodel((SetupViewModel) variable);
        }
        else if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable SetupViewModel Viewmodel) {
        // Stored without setting a flag or requesting a rebind, since no view in this binding
        // reads it.
        this.mViewmodel = Viewmodel;
    }
    @Nullable
    public SetupViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x2 is tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, after setTitleViewModel the flags are 0x2; 0x2 & 0x6 is nonzero, so the
            // model reaches the title binding.
            this.title.setTitleViewModel(titleViewModel);
        }
        // Runs the title binding's pending work right after its model may have changed.
        executeBindingsOn(title);
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setup, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySetupBinding>inflate(inflater, R.layout.activity_setup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag marks a view inflated from activity_setup; any other view is rejected
        // with a RuntimeException before its children are cast.
        if (!"layout/activity_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetupBinding(bindingComponent, view);
    }
}
