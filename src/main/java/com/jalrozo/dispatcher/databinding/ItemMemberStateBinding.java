/*
 * Binds a member-status list item: one status object supplies a name, a status text and an integer
 * status code, which together set two text views, their text color and an image view's picture and
 * background. Setters store the variable and set a bit in a shared dirty-flag word under the
 * object lock, then ask for a rebind. executeBindings takes and clears those bits, derives every
 * view value from the status code, and writes them in one batch. The static inflate and bind
 * methods build an instance from the item_member_state layout, and bind rejects a view whose tag
 * does not match that layout.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrozo.dispatcher.R;

public class ItemMemberStateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress view's id to slot 4 of the binding array, so mapBindings finds it by id
     * instead of by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final android.widget.TextView memberName;
    @NonNull
    public final android.widget.TextView memberState;
    @NonNull
    public final android.widget.ImageView memberStateConver;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * The only variable whose setter sets a dirty bit (0x1), so it is the only one that can drive
     * a view update.
     */
    @Nullable
    private com.jalrozo.dispatcher.model.pojo.MemberStatus mItem;
    /**
     * Kept only for getConstant; executeBindings never reads it.
     */
    @Nullable
    private com.jalrozo.dispatcher.Constant mConstant;

    public ItemMemberStateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 hold the tagged root, image and two text views, and 4 holds the
        // progress bar found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.LinearLayout) bindings[0];
        // The tagged views lose their tag once located; progress is not tagged here because it was
        // found by id.
        this.itemView.setTag(null);
        this.memberName = (android.widget.TextView) bindings[2];
        this.memberName.setTag(null);
        this.memberState = (android.widget.TextView) bindings[3];
        this.memberState.setTag(null);
        this.memberStateConver = (android.widget.ImageView) bindings[1];
        this.memberStateConver.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches id 18 to the item and id 7 to the constant; any other id returns false so the caller
     * knows this layout has no such variable, and a wrong object type for a matched id fails in
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.jalrozo.dispatcher.model.pojo.MemberStatus) variable);
        }
        else if (7 == variableId) {
            setConstant((com.jalrozo.dispatcher.Constant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first and sets bit 0x1 under the lock, so a running executeBindings that has already
     * cleared the flags sees the bit on its next pass instead of losing it.
     */
    public void setItem(@Nullable com.jalrozo.dispatcher.model.pojo.MemberStatus Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.model.pojo.MemberStatus getItem() {
        return mItem;
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so calling it alone
     * changes no view.
     */
    public void setConstant(@Nullable com.jalrozo.dispatcher.Constant Constant) {
        this.mConstant = Constant;
    }
    @Nullable
    public com.jalrozo.dispatcher.Constant getConstant() {
        return mConstant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during binding sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMemberStatus = 0;
        java.lang.String itemUserName = null;
        boolean JavaDataBindingCompilerexpressionEqual3ItemMemberStatus3 = false;
        boolean JavaDataBindingCompilerexpressionEqual0ItemMemberStatus0 = false;
        boolean itemMemberStatus3BooleanTrueBooleanFalse = false;
        java.lang.String itemMemberStatusValue = null;
        android.graphics.drawable.Drawable JavaDataBindingCompilerexpressionEqualConstantMemberSelectGrayConstantMemberSelectBlueItemMemberStatus3 = null;
        int colorGrayColorTextIcon = 0;
        android.graphics.drawable.Drawable JavaDataBindingCompilerexpressionEqualConstantMemberGrayConstantMemberBlueItemMemberStatus3 = null;
        boolean itemMemberStatus0BooleanTrueBooleanFalse = false;
        // A local copy keeps the item fixed for this pass even if setItem replaces it meanwhile.
        com.jalrozo.dispatcher.model.pojo.MemberStatus item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the code stays 0 and both texts stay null, so the row shows
                // empty texts in the gray style.
                if (item != null) {
                    // read item.memberStatus
                    itemMemberStatus = item.getMemberStatus();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.memberStatusValue
                    itemMemberStatusValue = item.getMemberStatusValue();
                }


                // read item.memberStatus == 3
                JavaDataBindingCompilerexpressionEqual3ItemMemberStatus3 = (itemMemberStatus) == (3);
                // read item.memberStatus == 0
                JavaDataBindingCompilerexpressionEqual0ItemMemberStatus0 = (itemMemberStatus) == (0);
            // The extra bits only record, in the local copy, which branch was chosen; every later
            // test uses the 0x5 mask alone.
            if((dirtyFlags & 0x5L) != 0) {
                if(JavaDataBindingCompilerexpressionEqual3ItemMemberStatus3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(JavaDataBindingCompilerexpressionEqual0ItemMemberStatus0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.memberStatus == 3 ? true : false
                itemMemberStatus3BooleanTrueBooleanFalse = JavaDataBindingCompilerexpressionEqual3ItemMemberStatus3? true : false;
                // read item.memberStatus == 3 ? @drawable/member_select_gray : @drawable/member_select_blue
                JavaDataBindingCompilerexpressionEqualConstantMemberSelectGrayConstantMemberSelectBlueItemMemberStatus3 = JavaDataBindingCompilerexpressionEqual3ItemMemberStatus3 ? getDrawableFromResource(memberStateConver, R.drawable.member_select_gray) : getDrawableFromResource(memberStateConver, R.drawable.member_select_blue);

        }
        // Gray styling covers code 0 or code 3. Code 0 gives gray text, member_gray and a
        // member_select_blue background; code 3 gives gray text, member_gray and
        // member_select_gray; code 1 gives color_343ea3 text, member_blue and member_select_blue.
        if ((dirtyFlags & 0x5L) != 0) {



                // Builds the OR of the two tests: true from the 0 check, otherwise the 3 check's
                // result is reused.
                if(JavaDataBindingCompilerexpressionEqual0ItemMemberStatus0) {
                        // read item.memberStatus == 0
                        // read item.memberStatus == 0 ? true : false
                        itemMemberStatus0BooleanTrueBooleanFalse = JavaDataBindingCompilerexpressionEqual0ItemMemberStatus0? true : false;
                }
                else {
                        // read item.memberStatus == 3
                        // read item.memberStatus == 3 ? true : false
                        itemMemberStatus0BooleanTrueBooleanFalse = itemMemberStatus3BooleanTrueBooleanFalse;
                }
            // As above, these bits only note the chosen branch in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMemberStatus0BooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.memberStatus == 0 || item.memberStatus == 3 ? @color/color_999999 : @color/color_343ea3
                colorGrayColorTextIcon = itemMemberStatus0BooleanTrueBooleanFalse ? getColorFromResource(memberState, R.color.color_999999) : getColorFromResource(memberState, R.color.color_343ea3);
                // read item.memberStatus == 0 || item.memberStatus == 3 ? @drawable/member_gray : @drawable/member_blue
                JavaDataBindingCompilerexpressionEqualConstantMemberGrayConstantMemberBlueItemMemberStatus3 = itemMemberStatus0BooleanTrueBooleanFalse ? getDrawableFromResource(memberStateConver, R.drawable.member_gray) : getDrawableFromResource(memberStateConver, R.drawable.member_blue);

        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // item.userName
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, itemUserName);
            // item.memberStatus == 0 || item.memberStatus == 3 ? @color/color_999999 : @color/color_343ea3
            this.memberName.setTextColor(colorGrayColorTextIcon);
            // item.memberStatusValue
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberState, itemMemberStatusValue);
            // item.memberStatus == 0 || item.memberStatus == 3 ? @color/color_999999 : @color/color_343ea3
            this.memberState.setTextColor(colorGrayColorTextIcon);
            // item.memberStatus == 3 ? @drawable/member_select_gray : @drawable/member_select_blue
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.memberStateConver, JavaDataBindingCompilerexpressionEqualConstantMemberSelectGrayConstantMemberSelectBlueItemMemberStatus3);
            // item.memberStatus == 0 || item.memberStatus == 3 ? @drawable/member_gray : @drawable/member_blue
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.memberStateConver, JavaDataBindingCompilerexpressionEqualConstantMemberGrayConstantMemberBlueItemMemberStatus3);
        }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemMemberStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates item_member_state and returns its binding, which is cast to this
        // class.
        return (ItemMemberStateBinding) DataBindingUtil.inflate(inflater, R.layout.item_member_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, so layout params from a parent are not
        // applied, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_member_state, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_member_state carries this tag; any other view, or a null
        // tag, throws before a binding is built.
        if (!"layout/item_member_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberStateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
