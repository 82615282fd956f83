/*
 * Binds the activity_remark_order layout to a TitleViewModel and also holds a RemarkViewModel
 * reference. The constructor looks up the views by slot index, and setTitleViewModel marks bit 2
 * in mDirtyFlags and requests a rebind. executeBindings reads and clears the flags and, when bit 2
 * or bit 8 is set, hands the title model to the included title_21 binding. The remaining views are
 * only public fields for callers to use directly. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to the included binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.RemarkViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityRemarkOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carIcon;
    @NonNull
    public final TextView carNumber;
    @NonNull
    public final TextView chargeAddress;
    @NonNull
    public final TextView chargeStation;
    @NonNull
    public final Button complete;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivNo;
    @NonNull
    public final LinearLayout llStation;
    @NonNull
    public final EditText orderRemarkMessage;
    @NonNull
    public final ImageView pointBlue;
    @NonNull
    public final RelativeLayout relaHead;
    @NonNull
    public final AutoRelativeLayout rootview;
    @Nullable
    public final Title21Binding title;
    private long mDirtyFlags;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @Nullable
    private RemarkViewModel mRemarkViewModel;

    static {
        // Table of 12 slots; title_21 is included under the root in slot 0, and its binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{2}, new int[]{R.layout.title_21});
        // Views found only by id occupy slots 3 to 11 and are exposed as fields without being
        // bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_head, 3);
        sViewsWithIds.put(R.id.iv_no, 4);
        sViewsWithIds.put(R.id.car_number, 5);
        sViewsWithIds.put(R.id.car_icon, 6);
        sViewsWithIds.put(R.id.point_blue, 7);
        sViewsWithIds.put(R.id.charge_station, 8);
        sViewsWithIds.put(R.id.charge_address, 9);
        sViewsWithIds.put(R.id.order_remark_message, 10);
        sViewsWithIds.put(R.id.complete, 11);
    }

    public ActivityRemarkOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable-listener slot; onFieldChange routes slot 0 to the title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, 1 the station row, 2 the included title binding, and 3 to 11 the
        // id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.carIcon = (ImageView) bindings[6];
        this.carNumber = (TextView) bindings[5];
        this.chargeAddress = (TextView) bindings[9];
        this.chargeStation = (TextView) bindings[8];
        this.complete = (Button) bindings[11];
        this.ivNo = (ImageView) bindings[4];
        this.llStation = (LinearLayout) bindings[1];
        // Only the views located by layout tag, the station row and the root, have their tag
        // cleared; the id-only views keep theirs.
        this.llStation.setTag(null);
        this.orderRemarkMessage = (EditText) bindings[10];
        this.pointBlue = (ImageView) bindings[7];
        this.relaHead = (RelativeLayout) bindings[3];
        this.rootview = (AutoRelativeLayout) bindings[0];
        this.rootview.setTag(null);
        this.title = (Title21Binding) bindings[2];
        this.setContainedBinding(this.title);
        this.setRootTag(root);
        // Replaces the initial all-bits value with bit 8 and schedules the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRemarkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemarkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRemarkOrderBinding) DataBindingUtil.<ActivityRemarkOrderBinding>inflate(inflater, R.layout.activity_remark_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRemarkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemarkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_remark_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRemarkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemarkOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's own, including an untagged view, by
        // throwing a RuntimeException.
        if (!"layout/activity_remark_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRemarkOrderBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in mask 10 in executeBindings, so the title model is reapplied on the
            // next pass.
            this.mDirtyFlags = 8L;
        }

        this.title.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear, so any remaining work can only be in the included binding.
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 sets the title model and id 33 the remark model; any other id returns false.
        if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else if (33 == variableId) {
            this.setRemarkViewModel((RemarkViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // For example, flags 0 become 2, and 2 & 10 = 2 in executeBindings passes the model to
            // the included binding.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setRemarkViewModel(@Nullable RemarkViewModel RemarkViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mRemarkViewModel = RemarkViewModel;
    }

    @Nullable
    public RemarkViewModel getRemarkViewModel() {
        return this.mRemarkViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding follows the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change events on slot 0 go to onChangeTitle; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((Title21Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(Title21Binding Title, int fieldId) {
        // Only fieldId 0 sets bit 1, and since 1 & 10 = 0 that bit alone updates no view here
        // beyond the forwarded title pass.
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
        // Flags are read and cleared under the lock, so changes made during the pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleViewModel titleViewModel = this.mTitleViewModel;
        // Mask 10 is bits 2 and 8, so this runs after setTitleViewModel or invalidateAll but not
        // after bit 1 alone.
        if ((dirtyFlags & 10L) != 0L) {
            this.title.setTitleViewModel(titleViewModel);
        }

        // Runs the included binding's pending pass after its model may have changed above.
        executeBindingsOn(this.title);
    }
}
