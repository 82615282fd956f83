/*
 * Binds the activity_power_confirm layout to a TitleViewModel and a PowerConfirmViewModel. The
 * constructor looks up the views by slot index. Each setter records what changed as a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to push
 * values into the views. Bit 1 marks a change inside the observed progressVisibility, bit 2 a new
 * title model, bit 4 a new view model and bit 8 a full invalidation. The included title_21 binding
 * receives every invalidation, pending check, lifecycle owner and binding pass.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.view.custom.RoundProgressBar;
import com.jalrozo.dispatcher.viewmodel.PowerConfirmViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityPowerConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final Button powerCommit;
    @NonNull
    public final ImageView powerImg;
    @NonNull
    public final ImageView powerTakePhoto;
    @NonNull
    public final RoundProgressBar progress;
    @Nullable
    private final Title21Binding titleBinding;
    @NonNull
    public final TextView uploadFail;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private TitleViewModel mTitleViewModel;
    private long mDirtyFlags;
    @Nullable
    private PowerConfirmViewModel mViewModel;

    static {
        // Table of 8 binding slots; slot 1, the content layout, includes title_21, whose binding
        // is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"title_21"}, new int[]{3}, new int[]{R.layout.title_21});
        // Views found only by resource id land in slots 4 to 7; they are exposed as fields but
        // executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.power_img, 4);
        sViewsWithIds.put(R.id.power_takePhoto, 5);
        sViewsWithIds.put(R.id.upload_fail, 6);
        sViewsWithIds.put(R.id.power_commit, 7);
    }

    public ActivityPowerConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable-listener slot, which executeBindings uses as
        // slot 0 for progressVisibility.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, 1 the content layout, 2 the progress bar, 3 the included title
        // binding, and 4 to 7 the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Only views located by their layout tag have that tag cleared after lookup; the id-only
        // views keep theirs.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding = (Title21Binding) bindings[3];
        this.setContainedBinding(this.titleBinding);
        this.powerCommit = (Button) bindings[7];
        this.powerImg = (ImageView) bindings[4];
        this.powerTakePhoto = (ImageView) bindings[5];
        this.progress = (RoundProgressBar) bindings[2];
        this.progress.setTag(null);
        this.uploadFail = (TextView) bindings[6];
        this.setRootTag(root);
        // Narrows the initial all-bits value to bit 8 so the first pass fills every bound view.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityPowerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPowerConfirmBinding) DataBindingUtil.<ActivityPowerConfirmBinding>inflate(inflater, R.layout.activity_power_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPowerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_power_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPowerConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from another layout, or an untagged
        // one, fails here with a RuntimeException instead of failing later on a cast.
        if (!"layout/activity_power_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPowerConfirmBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 lies in both masks, 13 and 10, used by
            // executeBindings, so every bound value is recomputed.
            this.mDirtyFlags = 8L;
        }

        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear, so any pending work can only come from the included title binding.
        return this.titleBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 sets the title model and id 52 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
        if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else if (52 == variableId) {
            this.setViewModel((PowerConfirmViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Bit 2 lies in mask 10, so the next pass hands this model to the title binding.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setViewModel(@Nullable PowerConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in mask 13, so the next pass re-reads progressVisibility from the new
            // model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public PowerConfirmViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only listener slot 0 exists, and executeBindings registers it for progressVisibility;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Only fieldId 0 sets bit 1; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults to 0, which is View.VISIBLE, so with no view model or no observable the
        // progress bar is shown.
        int progressVisibilityGetVisibility = 0;
        ObservableInt viewModelProgressVisibility = null;
        TitleViewModel titleViewModel = this.mTitleViewModel;
        PowerConfirmViewModel viewModel = this.mViewModel;
        // Mask 13 is bits 1, 4 and 8. For example, after setViewModel the flags are 4: 4 & 13 = 4
        // runs this branch, while 4 & 10 = 0 skips the title step.
        if ((dirtyFlags & 13L) != 0L) {
            if (viewModel != null) {
                viewModelProgressVisibility = viewModel.progressVisibility;
            }
            // Moves listener slot 0 to the current observable, or drops it when the observable is
            // null, so later changes to progressVisibility raise bit 1.
            this.updateRegistration(0, viewModelProgressVisibility);
            if (viewModelProgressVisibility != null) {
                progressVisibilityGetVisibility = viewModelProgressVisibility.get();
            }
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.titleBinding.setTitleViewModel(titleViewModel);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.progress.setVisibility(progressVisibilityGetVisibility);
        }

        // Runs the title binding's own pending pass after its model may have been replaced above.
        executeBindingsOn(this.titleBinding);
    }
}
