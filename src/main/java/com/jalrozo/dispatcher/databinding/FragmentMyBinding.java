/*
 * Binds a sidebar-style fragment layout to a MyViewModel and a MyFragment, filling three text
 * views from the preference object held in the view model's observable `sp` field and routing five
 * row clicks to the fragment. The setters, `onFieldChange` and `invalidateAll` only set bits in
 * `mDirtyFlags` and request a rebind. `executeBindings` later takes and clears those bits and
 * updates just the views whose inputs changed. Clicks go through `OnClickListener` wrappers that
 * carry a source id, and `_internalCallbackOnClick` maps that id to a fixed string passed to
 * `fragment.onClick`. The fragment is read at click time, so replacing it never needs a view
 * update.
 */
package com.jalrozo.dispatcher.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrozo.dispatcher.R;

/**
 * Implements the click `Listener` interface so that each of the five callback objects can forward
 * to `_internalCallbackOnClick` on this binding.
 */
public class FragmentMyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to array slots 10 to 19, after the ten
     * slots used by bound views, so `mapBindings` can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.side, 10);
        sViewsWithIds.put(R.id.fake_status_bar, 11);
        sViewsWithIds.put(R.id.Myfragment_root_view, 12);
        sViewsWithIds.put(R.id.side_user_img, 13);
        sViewsWithIds.put(R.id.sidebar_mySite, 14);
        sViewsWithIds.put(R.id.entry1, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.entry2, 17);
        sViewsWithIds.put(R.id.sidebar_dispatcher_task, 18);
        sViewsWithIds.put(R.id.entry3, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView MyfragmentRootView;
    @NonNull
    public final android.widget.RelativeLayout entry1;
    @NonNull
    public final android.widget.RelativeLayout entry2;
    @NonNull
    public final android.widget.RelativeLayout entry3;
    @NonNull
    public final android.widget.LinearLayout exit;
    @NonNull
    public final android.view.View fakeStatusBar;
    /**
     * The layout root, held in slot 0; it has no id so it gets no public field.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout side;
    @NonNull
    public final android.widget.LinearLayout sideAlterPw;
    @NonNull
    public final android.widget.TextView sideDepartment;
    @NonNull
    public final android.widget.LinearLayout sideHelp;
    @NonNull
    public final android.widget.LinearLayout sideMySite;
    @NonNull
    public final android.widget.LinearLayout sideTask;
    @NonNull
    public final com.jalrozo.dispatcher.view.custom.CircleImageView sideUserImg;
    @NonNull
    public final android.widget.TextView sideUserName;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout sidebarDispatcherTask;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout sidebarMySite;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.jalrozo.dispatcher.viewmodel.MyViewModel mViewmodel;
    @Nullable
    private com.jalrozo.dispatcher.view.fragment.MyFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, used by `updateRegistration(0, viewmodelSp)`
        // and reported back as `localFieldId` 0.
        super(bindingComponent, root, 1);
        // Twenty slots: indexes 0 to 9 are views with binding expressions, found by tag, and 10 to
        // 19 come from `sViewsWithIds`.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.MyfragmentRootView = (android.widget.ImageView) bindings[12];
        this.entry1 = (android.widget.RelativeLayout) bindings[15];
        this.entry2 = (android.widget.RelativeLayout) bindings[17];
        this.entry3 = (android.widget.RelativeLayout) bindings[19];
        this.exit = (android.widget.LinearLayout) bindings[9];
        // Clears the binding tag that `mapBindings` used to find this view, so the view's tag is
        // free for other use.
        this.exit.setTag(null);
        this.fakeStatusBar = (android.view.View) bindings[11];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.side = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.sideAlterPw = (android.widget.LinearLayout) bindings[6];
        this.sideAlterPw.setTag(null);
        this.sideDepartment = (android.widget.TextView) bindings[3];
        this.sideDepartment.setTag(null);
        this.sideHelp = (android.widget.LinearLayout) bindings[8];
        this.sideHelp.setTag(null);
        this.sideMySite = (android.widget.LinearLayout) bindings[5];
        this.sideMySite.setTag(null);
        this.sideTask = (android.widget.LinearLayout) bindings[7];
        this.sideTask.setTag(null);
        this.sideUserImg = (com.jalrozo.dispatcher.view.custom.CircleImageView) bindings[13];
        this.sideUserName = (android.widget.TextView) bindings[2];
        this.sideUserName.setTag(null);
        this.sidebarDispatcherTask = (com.zhy.autolayout.AutoRelativeLayout) bindings[18];
        this.sidebarMySite = (com.zhy.autolayout.AutoRelativeLayout) bindings[14];
        this.textView = (android.widget.TextView) bindings[16];
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8; every mask tested in `executeBindings` (0xb and 8) contains it,
                // so the next pass refreshes all texts and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a rebind is still due, because `executeBindings` zeroes the
            // field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 13 are the same ids this class passes to `notifyPropertyChanged` for the view
        // model and the fragment.
        if (53 == variableId) {
            setViewmodel((com.jalrozo.dispatcher.viewmodel.MyViewModel) variable);
        }
        else if (13 == variableId) {
            setFragment((com.jalrozo.dispatcher.view.fragment.MyFragment) variable);
        }
        else {
            // An id this layout does not declare is reported with false instead of an exception,
            // so callers can offer variables to several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.jalrozo.dispatcher.viewmodel.MyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new view model makes the next pass re-read `sp` and
            // rewrite all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.viewmodel.MyViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setFragment(@Nullable com.jalrozo.dispatcher.view.fragment.MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask that `executeBindings` tests, so setting the fragment
            // schedules a pass that changes no view; clicks pick up the new fragment directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.jalrozo.dispatcher.view.fragment.MyFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the view model's `sp`; any other slot yields false
        // and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSp((android.databinding.ObservableField<com.jalrozo.dispatcher.utils.PrefUtils>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSp(android.databinding.ObservableField<com.jalrozo.dispatcher.utils.PrefUtils> ViewmodelSp, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so replacing the preference object
            // sets bit 0x1 and returning true schedules a rebind.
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
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSpDepartment = null;
        boolean viewmodelSpDepartmentIsNull = false;
        android.databinding.ObservableField<com.jalrozo.dispatcher.utils.PrefUtils> viewmodelSp = null;
        java.lang.String sideDepartmentJavaLangStringDept = null;
        java.lang.String titleJavaLangObjectNullJavaLangStringHomeTitle = null;
        java.lang.String viewmodelSpCityName = null;
        com.jalrozo.dispatcher.viewmodel.MyViewModel viewmodel = mViewmodel;
        com.jalrozo.dispatcher.view.fragment.MyFragment fragment = mFragment;
        com.jalrozo.dispatcher.utils.PrefUtils viewmodelSpGet = null;
        java.lang.String viewmodelSpUserName = null;

        // 0xb covers `sp` changed (0x1), view model replaced (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.sp
                    viewmodelSp = viewmodel.sp;
                }
                // Runs even when `viewmodelSp` is null, so replacing or clearing the view model
                // drops the listener on the old field and watches the new one.
                updateRegistration(0, viewmodelSp);


                if (viewmodelSp != null) {
                    // read viewmodel.sp.get()
                    viewmodelSpGet = viewmodelSp.get();
                }


                // A null view model, null `sp` or empty `sp` leaves department, city and user name
                // all null.
                if (viewmodelSpGet != null) {
                    // read viewmodel.sp.get().department
                    viewmodelSpDepartment = viewmodelSpGet.getDepartment();
                    // read viewmodel.sp.get().cityName
                    viewmodelSpCityName = viewmodelSpGet.getCityName();
                    // read viewmodel.sp.get().userName
                    viewmodelSpUserName = viewmodelSpGet.getUserName();
                }


                // read viewModel.sp.get().department == null
                viewmodelSpDepartmentIsNull = (viewmodelSpDepartment) == (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewmodelSpDepartmentIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.sp.get().department == null ? "部门" : viewModel.sp.get().department
                sideDepartmentJavaLangStringDept = ((viewmodelSpDepartmentIsNull) ? ("部门") : (viewmodelSpDepartment));


                // read (title prefix + viewModel.sp.get().cityName) + @string/home_title
                titleJavaLangObjectNullJavaLangStringHomeTitle = (("示例调度·" + (((viewmodelSpCityName) == (null)) ? ("") : (viewmodelSpCityName))) + (title.getResources().getString(R.string.home_title)));
        }

        // The callback objects are final and never replaced, so the listeners are attached only on
        // a full invalidation.
        if ((dirtyFlags & 8) != 0) {

            this.exit.setOnClickListener(mCallback5);
            this.sideAlterPw.setOnClickListener(mCallback2);
            this.sideHelp.setOnClickListener(mCallback4);
            this.sideMySite.setOnClickListener(mCallback1);
            this.sideTask.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rerunning this step after an unrelated change does no redundant work.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sideDepartment, sideDepartmentJavaLangStringDept);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sideUserName, viewmodelSpUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangObjectNullJavaLangStringHomeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull2 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull3 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull4 = false;
        // The fragment is read once when the click happens; while it is null, every click is
        // ignored.
        com.jalrozo.dispatcher.view.fragment.MyFragment fragment = mFragment;


        // Source ids match the constructor: 5 is exit, 2 is `sideAlterPw`, 1 is `sideMySite`, 4 is
        // `sideHelp` and 3 is `sideTask`. Each id sends the string shown to `fragment.onClick`.
        switch(sourceId) {
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull4 = (fragment) != (null);


                if (fragmentJavaLangObjectNull4) {
                    fragment.onClick("exit");
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);


                if (fragmentJavaLangObjectNull) {
                    fragment.onClick("side_alter_pw");
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment) != (null);


                if (fragmentJavaLangObjectNull1) {
                    fragment.onClick("side_my_site");
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);


                if (fragmentJavaLangObjectNull2) {
                    fragment.onClick("side_help");
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull3 = (fragment) != (null);


                if (fragmentJavaLangObjectNull3) {
                    fragment.onClick("side_task");
                }
                break;
            }
        }
    }

    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates `fragment_my` and, if `attachToRoot` is true, adds the view to
        // `root`.
        return android.databinding.DataBindingUtil.<FragmentMyBinding>inflate(inflater, com.jalrozo.dispatcher.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view through the tag
        // check in `bind`.
        return bind(inflater.inflate(com.jalrozo.dispatcher.R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jalrozo.dispatcher.databinding.FragmentMyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root inflated from `fragment_my` carries this tag; any other view fails with a
        // RuntimeException that shows its actual tag.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.sp
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.sp.get().department != null
        flag 5 (0x20L): viewmodel.sp.get().department == null
    flag mapping end*/
}
