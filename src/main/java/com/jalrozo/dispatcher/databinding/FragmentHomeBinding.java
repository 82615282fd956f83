/*
 * Connects the home screen layout to a view model, a host fragment, a preferences object and a
 * list adapter, and pushes their values into the layout's views. Each setter stores its variable,
 * sets a bit in a dirty mask under the object's lock and requests a rebind, while the view model's
 * three observable fields set their own bits through onFieldChange. executeBindings later takes
 * and clears that mask and updates only the views whose inputs changed. Clicks on six views come
 * back through _internalCallbackOnClick and are passed to the fragment as string keys. The static
 * inflate and bind methods build instances from the home layout's root view.
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.fragment.HomeFragment;
import com.jalrozo.dispatcher.viewmodel.HomeViewModel;
import com.zhy.autolayout.AutoFrameLayout;

public class FragmentHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so no include slots are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take indices 12 to 17 in the bindings
        // array; the bound views fill indices 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 12);
        sViewsWithIds.put(R.id.head_home, 13);
        sViewsWithIds.put(R.id.type_dialog_indicator, 14);
        sViewsWithIds.put(R.id.search_ll_home, 15);
        sViewsWithIds.put(R.id.divistion_line_in_hometitle, 16);
        sViewsWithIds.put(R.id.content, 17);
    }
    // views
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final View divistionLineInHometitle;
    @NonNull
    public final EditText etSelectHomeMax;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final LinearLayout goTop;
    @NonNull
    public final LinearLayout headHome;
    /**
     * Index 0 of the bindings array, the root view passed to the constructor; it gets no public
     * field.
     */
    @NonNull
    private final AutoFrameLayout autoRoot;
    @NonNull
    private final ImageView areaIcon;
    @NonNull
    public final PullToRefreshListView pullListViewForHomeFragment;
    @NonNull
    public final RelativeLayout refresh;
    @NonNull
    public final LinearLayout searchLlHome;
    @NonNull
    public final LinearLayout searchRightIvHome;
    @NonNull
    public final LinearLayout selectHome;
    @NonNull
    public final LinearLayout selectTypeDialog;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAreaHome;
    @NonNull
    public final TextView tvSelectHome;
    @NonNull
    public final ImageView typeDialogIndicator;
    // variables
    @Nullable
    private HomeViewModel mHomeViewModel;
    /**
     * The watcher that the last rebind added to etSelectHomeMax, kept so the next rebind can
     * remove it before it adds the current view model's watcher.
     */
    @Nullable
    private android.text.TextWatcher mOldHomeViewModelEditTextWatcher;
    @Nullable
    private HomeFragment mFragment;
    @Nullable
    private PrefUtils mPre;
    @Nullable
    private BaseAdapter mAdapter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * The 3 passed to super is the number of observable slots, 0 to 2, that executeBindings fills
     * through updateRegistration. Each click callback carries a source id from 1 to 6, which
     * _internalCallbackOnClick switches on. The constructor ends with invalidateAll, so the first
     * pass binds every view.
     */
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[17];
        this.divistionLineInHometitle = (View) bindings[16];
        this.etSelectHomeMax = (EditText) bindings[8];
        // Bound views have their tags cleared once they are mapped; the id-only views at indices
        // 12 to 17 keep theirs.
        this.etSelectHomeMax.setTag(null);
        this.fakeStatusBar = (View) bindings[12];
        this.goTop = (LinearLayout) bindings[11];
        this.goTop.setTag(null);
        this.headHome = (LinearLayout) bindings[13];
        this.autoRoot = (AutoFrameLayout) bindings[0];
        this.autoRoot.setTag(null);
        this.areaIcon = (ImageView) bindings[4];
        this.areaIcon.setTag(null);
        this.pullListViewForHomeFragment = (PullToRefreshListView) bindings[10];
        this.pullListViewForHomeFragment.setTag(null);
        this.refresh = (RelativeLayout) bindings[2];
        this.refresh.setTag(null);
        this.searchLlHome = (LinearLayout) bindings[15];
        this.searchRightIvHome = (LinearLayout) bindings[9];
        this.searchRightIvHome.setTag(null);
        this.selectHome = (LinearLayout) bindings[3];
        this.selectHome.setTag(null);
        this.selectTypeDialog = (LinearLayout) bindings[6];
        this.selectTypeDialog.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.tvAreaHome = (TextView) bindings[5];
        this.tvAreaHome.setTag(null);
        this.tvSelectHome = (TextView) bindings[7];
        this.tvSelectHome.setTag(null);
        this.typeDialogIndicator = (ImageView) bindings[14];
        // Links the root view to this binding, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x80 is the full-rebind bit, and every mask that executeBindings tests includes it, so the
     * next pass refreshes all views. It replaces the mask rather than ORing into it, which also
     * overwrites the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (13 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else if (30 == variableId) {
            setPre((PrefUtils) variable);
        }
        else if (2 == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which belongs to every view-model mask in executeBindings (0x88, 0x89, 0x8a,
     * 0x8c), so a new view model rereads its listeners and all three observables.
     */
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    /**
     * No view reads the fragment during executeBindings; click handlers read it when a click
     * arrives, so a new fragment takes effect on the next click.
     */
    public void setFragment(@Nullable HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }

    /**
     * Bit 0x20 together with the full-rebind bit forms the 0xa0 mask that rebuilds the title text.
     */
    public void setPre(@Nullable PrefUtils Pre) {
        this.mPre = Pre;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public PrefUtils getPre() {
        return mPre;
    }

    /**
     * Bit 0x40 together with the full-rebind bit forms the 0xc0 mask that hands the adapter to the
     * list view.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelTvSelectHome((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelAreaHomeTxt((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIsShowBlue((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelTvSelectHome(ObservableField<String> HomeViewModelTvSelectHome, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelAreaHomeTxt(ObservableField<String> HomeViewModelAreaHomeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsShowBlue(ObservableBoolean HomeViewModelIsShowBlue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 0x1, 0x2 and 0x4 for the three observables, 0x8 for the view model, 0x10 for
        // the fragment, 0x20 for the preferences, 0x40 for the adapter and 0x80 for a full rebind.
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeViewModelAreaHomeTxtGet = null;
        java.lang.String preCityName = null;
        boolean homeViewModelIsShowBlueGet = false;
        android.widget.TextView.OnEditorActionListener homeViewModelOnEditorActionListener = null;
        java.lang.String preCityTitle = null;
        com.jalrozo.dispatcher.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelTvSelectHomeGet = null;
        android.graphics.drawable.Drawable areaDrawable = null;
        int areaTextColor = 0;
        com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;
        com.jalrozo.dispatcher.utils.PrefUtils Pre = mPre;
        android.widget.BaseAdapter Adapter = mAdapter;
        android.databinding.ObservableField<java.lang.String> homeViewModelTvSelectHome = null;
        android.databinding.ObservableField<java.lang.String> homeViewModelAreaHomeTxt = null;
        android.text.TextWatcher homeViewModelEditTextWatcher = null;
        android.databinding.ObservableBoolean homeViewModelIsShowBlue = null;

        // 0x8f covers the view model, its three observables and the full rebind. Each nested mask
        // adds one observable's bit to 0x88.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x88L) != 0) {

                    if (homeViewModel != null) {
                        // read HomeViewModel::onEditorActionListener
                        homeViewModelOnEditorActionListener = homeViewModel.getOnEditorActionListener();
                        // read HomeViewModel::editTextWatcher
                        homeViewModelEditTextWatcher = homeViewModel.getEditTextWatcher();
                    }
            }
            // Example: after tvSelectHome fires, the mask is 0x1. 0x8f and 0x89 match but 0x88
            // does not, so the watcher is left alone and only tvSelectHome's text is rewritten
            // below.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (homeViewModel != null) {
                        // read HomeViewModel::tvSelectHome
                        homeViewModelTvSelectHome = homeViewModel.tvSelectHome;
                    }
                    // Registering, even with null, moves slot 0 from the previous view model's
                    // field to the current one, so only the current field's changes set 0x1.
                    updateRegistration(0, homeViewModelTvSelectHome);

                    if (homeViewModelTvSelectHome != null) {
                        // read HomeViewModel::tvSelectHome.get()
                        homeViewModelTvSelectHomeGet = homeViewModelTvSelectHome.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (homeViewModel != null) {
                        // read HomeViewModel::areaHomeTxt
                        homeViewModelAreaHomeTxt = homeViewModel.areaHomeTxt;
                    }
                    // Same re-registration for slot 1, which routes areaHomeTxt changes to bit
                    // 0x2.
                    updateRegistration(1, homeViewModelAreaHomeTxt);

                    if (homeViewModelAreaHomeTxt != null) {
                        // read HomeViewModel::areaHomeTxt.get()
                        homeViewModelAreaHomeTxtGet = homeViewModelAreaHomeTxt.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (homeViewModel != null) {
                        // read HomeViewModel::isShowBlue
                        homeViewModelIsShowBlue = homeViewModel.isShowBlue;
                    }
                    updateRegistration(2, homeViewModelIsShowBlue);

                    // When the view model or its flag is null, the value stays false, which
                    // selects the area_gray drawable and the color_666666 text color.
                    if (homeViewModelIsShowBlue != null) {
                        // read HomeViewModel::isShowBlue.get()
                        homeViewModelIsShowBlueGet = homeViewModelIsShowBlue.get();
                    }
                if((dirtyFlags & 0x8cL) != 0) {
                    if(homeViewModelIsShowBlueGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read HomeViewModel::isShowBlue.get() ? @drawable/area_blue : @drawable/area_gray
                    areaDrawable = homeViewModelIsShowBlueGet ? getDrawableFromResource(this.areaIcon, R.drawable.area_blue) : getDrawableFromResource(this.areaIcon, R.drawable.area_gray);
                    // read HomeViewModel::isShowBlue.get() ? @color/color_465aaa : @color/color_666666
                    areaTextColor = homeViewModelIsShowBlueGet ? getColorFromResource(this.tvAreaHome, R.color.color_465aaa) : getColorFromResource(this.tvAreaHome, R.color.color_666666);
            }
        }
        // Runs when the preferences object changes or on a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (Pre != null) {
                    // read Pre.cityName
                    preCityName = Pre.getCityName();
                }


                // The title is a fixed prefix, then the city name, then the home_title string. For
                // a city name "A" the text is the prefix, "A" and then home_title. With a null
                // Pre, preCityName stays null and Java string concatenation writes it as the text
                // "null".
                preCityTitle = ("示例调度·")
                    + (preCityName);
                preCityTitle = (preCityTitle)
                    + (title.getResources().getString(R.string.home_title));
        }
        // A new view model or a full rebind replaces the text watcher with that view model's and
        // installs its editor-action listener. A null view model adds no watcher.
        if ((dirtyFlags & 0x88L) != 0) {

            if (mOldHomeViewModelEditTextWatcher != null) {
                this.etSelectHomeMax.removeTextChangedListener(mOldHomeViewModelEditTextWatcher);
            }
            if (homeViewModelEditTextWatcher != null) {
                this.etSelectHomeMax.addTextChangedListener(homeViewModelEditTextWatcher);
            }
            // Stored even when null, so the next pass removes only what this pass added.
            mOldHomeViewModelEditTextWatcher = homeViewModelEditTextWatcher;
            this.etSelectHomeMax.setOnEditorActionListener(homeViewModelOnEditorActionListener);
        }
        // The click callbacks are final and tied to fixed source ids, so they are attached only on
        // a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.etSelectHomeMax.setOnClickListener(mCallback24);
            this.goTop.setOnClickListener(mCallback26);
            this.refresh.setOnClickListener(mCallback21);
            this.searchRightIvHome.setOnClickListener(mCallback25);
            this.selectHome.setOnClickListener(mCallback22);
            this.selectTypeDialog.setOnClickListener(mCallback23);
        }
        // The drawable and the text color are computed together in the 0x8c block and applied
        // together here, so the icon and the area text always follow the same flag value.
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.areaIcon, areaDrawable);
            this.tvAreaHome.setTextColor(areaTextColor);
        }
        // The adapter, which may be null, goes through the project's ViewBindingAdapter.setAdapter
        // whenever the adapter bit or the full-rebind bit is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.jalrozo.dispatcher.view.ViewBindingAdapter.setAdapter(this.pullListViewForHomeFragment, Adapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, preCityTitle);
        }
        // The text is null when the view model or its areaHomeTxt field is null.
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaHome, homeViewModelAreaHomeTxtGet);
        }
        // Same for tvSelectHome, driven by slot 0 and bit 0x1.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectHome, homeViewModelTvSelectHomeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listeners attached in executeBindings: 1 refresh, 2 selectHome, 3
        // selectTypeDialog, 4 etSelectHomeMax, 5 searchRightIvHome, 6 goTop. Each case reads
        // mFragment when the click arrives and does nothing if it is null. An unknown id matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The refresh view sends the key "refresh"; each case below passes its own
                    // view's key in the same way.
                    Fragment.onClick("refresh");
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onClick("select_home");
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onClick("select_type_dialog");
                }
                break;
            }
            case 4: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onClick("et_select_home_max");
                }
                break;
            }
            case 5: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onClick("search_right_iv_home");
                }
                break;
            }
            // goTop's callback, source id 6, sends "go_top".
            case 6: {
                boolean fragmentJavaLangObjectNull = false;
                com.jalrozo.dispatcher.view.fragment.HomeFragment Fragment = mFragment;


                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onClick("go_top");
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then checks the root's tag and builds
        // the binding through bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the home layout's root tag, a null tag included, with
        // a RuntimeException that quotes the tag.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full bind.
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
