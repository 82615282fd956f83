/*
 * Binds the take-car-photo screen's layout: it keeps references to its views and passes only the
 * title model on to the included title binding. setTitleViewModel sets a dirty bit and requests a
 * rebind, and executeBindings then clears the flags and pushes the model into the title binding.
 * The title binding is observed as local field 0, so its changes also set a bit. The static
 * inflate and bind factories build instances from the activity_take_car_photo_dis layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.TakeCarDisVM;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class ActivityTakeCarPhotoDisBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 title changed, 4 titleViewModel, 8 full rebind. Access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button bottomBtn;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private TakeCarDisVM mTakeCarDisVM;
    @Nullable
    private TitleViewModel mTitleViewModel;
    @NonNull
    public final RelativeLayout rl;
    @Nullable
    public final Title21Binding title;
    @NonNull
    public final TextView takeCarLicense;
    @NonNull
    public final RecyclerView takeCarRecycleView;

    public ActivityTakeCarPhotoDisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the included title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // These views are located through the sViewsWithIds ids, not by binding expressions, so
        // their tags are left as they are; only the root's tag is cleared.
        this.bottomBtn = (Button) bindings[5];
        this.ll = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl = (RelativeLayout) bindings[2];
        this.takeCarLicense = (TextView) bindings[3];
        this.takeCarRecycleView = (RecyclerView) bindings[6];
        this.title = (Title21Binding) bindings[1];
        this.setContainedBinding(this.title);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets just bit 8, which the mask 12 in executeBindings covers.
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

        if (this.title.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 goes to the TakeCarDisVM setter and 45 to the title model; any other id returns
        // false. A wrongly typed value makes the cast throw.
        if (43 == variableId) {
            this.setTakeCarDisVM((TakeCarDisVM) variable);
        } else if (45 == variableId) {
            this.setTitleViewModel((TitleViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so no view is
     * updated from this value by this class.
     */
    public void setTakeCarDisVM(@Nullable TakeCarDisVM TakeCarDisVM) {
        this.mTakeCarDisVM = TakeCarDisVM;
    }

    @Nullable
    public TakeCarDisVM getTakeCarDisVM() {
        return this.mTakeCarDisVM;
    }

    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Setting the bit under the lock keeps a change made during executeBindings for the
            // next pass.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((Title21Binding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the title binding marks it dirty. Bit 1 is not part of mask 12, so it
     * does not by itself re-set the title model.
     */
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

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are taken and cleared together, so bits set after this point cause another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleViewModel titleViewModel = this.mTitleViewModel;
        // Mask 12 is 8 or 4. For example, after setTitleViewModel the flags are 4, and 4 & 12 is
        // non-zero, so the new model, null included, goes to the title binding.
        if ((dirtyFlags & 12L) != 0L) {
            this.title.setTitleViewModel(titleViewModel);
        }

        // Runs the title binding's own pending bindings after it has received its model.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and returns the binding, attaching it to root when attachToRoot
        // is true.
        return (ActivityTakeCarPhotoDisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_take_car_photo_dis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_take_car_photo_dis, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeCarPhotoDisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_take_car_photo_dis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTakeCarPhotoDisBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view (index 0) includes title_21 at slot 1. Views 2 to 6 are then mapped to
        // their layout ids, which matches the constructor's casts.
        sIncludes.setIncludes(0, new String[]{"title_21"}, new int[]{1}, new int[]{R.layout.title_21});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.take_car_license, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.bottom_btn, 5);
        sViewsWithIds.put(R.id.take_car_recycleView, 6);
    }
}
