/*
 * Binds a title bar layout to a TitleViewModel. Nine ObservableInt values set the visibility of
 * nine views, and two ObservableField<String> values set the text of two TextViews. The
 * constructor maps the inflated view tree into fields and marks everything dirty. Each observable
 * change reaches onFieldChange, which sets one bit in the shared mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the observables whose
 * own bit, the view model bit or the invalidate bit is set, and pushes the values to the views;
 * every access to mDirtyFlags outside its initializer is made under synchronized(this).
 */
package com.jalrozo.dispatcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class TitleBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings gets null here and every view it returns comes from
     * this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an android id but no binding expression are found by id; R.id.refresh is stored
     * at binding index 11, which is why the constructor reads refresh from bindings[11] and,
     * unlike the tagged views, never clears its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 11);
    }
    // views
    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final RelativeLayout home;
    /**
     * View at binding index 0; kept private and used here only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout menu;
    @NonNull
    public final RelativeLayout record;
    /**
     * No binding expression targets this view; it is reachable only through its id entry in
     * sViewsWithIds.
     */
    @NonNull
    public final LinearLayout refresh;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RelativeLayout sitesearch;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final RelativeLayout titleNav;
    @NonNull
    public final RelativeLayout titleRefresh;
    @NonNull
    public final RelativeLayout titleSearchNear;
    // variables
    @Nullable
    private TitleViewModel mTitleViewModel;

    /**
     * Precondition: root must be an inflated title layout, since each cast below assumes the view
     * type found at that index, and a different tree fails in these casts or in the setTag calls.
     */
    public TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, 0 to 10, one for each view model observable
        // registered in executeBindings.
        super(bindingComponent, root, 11);
        // 12 is the number of mapped views, indices 0 to 11; index 11 is the id-only refresh view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (RelativeLayout) bindings[2];
        // The binding tags only served to locate views in mapBindings; clearing them frees getTag
        // for other use.
        this.back.setTag(null);
        this.home = (RelativeLayout) bindings[6];
        this.home.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu = (RelativeLayout) bindings[1];
        this.menu.setTag(null);
        this.record = (RelativeLayout) bindings[9];
        this.record.setTag(null);
        this.refresh = (LinearLayout) bindings[11];
        this.rightText = (TextView) bindings[10];
        this.rightText.setTag(null);
        this.sitesearch = (RelativeLayout) bindings[7];
        this.sitesearch.setTag(null);
        this.titleName = (TextView) bindings[3];
        this.titleName.setTag(null);
        this.titleNav = (RelativeLayout) bindings[8];
        this.titleNav.setTag(null);
        this.titleRefresh = (RelativeLayout) bindings[5];
        this.titleRefresh.setTag(null);
        this.titleSearchNear = (RelativeLayout) bindings[4];
        this.titleSearchNear.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes all views, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, setting only bit 12 (0x1000); every mask
                // tested in executeBindings contains 0x1000, so the next pass re-reads all eleven
                // observables, e.g. 0x1000 & 0x1808 is nonzero and back's visibility is rewritten.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to schedule executeBindings after the flag is already set, so that
        // pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from the first change until executeBindings zeroes the flags;
        // the all-ones initial value is already replaced by 0x1000 in the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know only a variable id: 45 selects the TitleViewModel, and
     * any other id leaves all state untouched and returns false so the caller can tell it was not
     * handled; a non-TitleViewModel object under id 45 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setTitleViewModel((TitleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 11 (0x800), which every per-observable mask also contains, so replacing the view
     * model, or setting null, re-reads all eleven observables and moves each listener registration
     * to the new object's observables; notifyPropertyChanged(45) then informs listeners registered
     * on this binding.
     */
    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public TitleViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot; these cases, those calls and the flag
        // bits must stay in step. True tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelRightText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleViewModelIsShowRefresh((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleViewModelIsShowNav((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitleViewModelIsShowBack((ObservableInt) object, fieldId);
            case 4 :
                return onChangeTitleViewModelIsShowHome((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTitleViewModelIsShowNear((ObservableInt) object, fieldId);
            case 6 :
                return onChangeTitleViewModelTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeTitleViewModelIsShowRecord((ObservableInt) object, fieldId);
            case 8 :
                return onChangeTitleViewModelIsShowRightText((ObservableInt) object, fieldId);
            case 9 :
                return onChangeTitleViewModelIsShowSiteSearch((ObservableInt) object, fieldId);
            case 10 :
                return onChangeTitleViewModelIsShowMenu((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id reported when an observable's whole value is
     * set; any other fieldId returns false and leaves the flags alone. Slot n sets bit 1 << n, so
     * slot 0 sets 0x1.
     */
    private boolean onChangeTitleViewModelRightText(ObservableField<String> TitleViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the same shape repeats for slots 2 to 10, with the bit doubling each time.
     */
    private boolean onChangeTitleViewModelIsShowRefresh(ObservableInt TitleViewModelIsShowRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowNav(ObservableInt TitleViewModelIsShowNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowBack(ObservableInt TitleViewModelIsShowBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowHome(ObservableInt TitleViewModelIsShowHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowNear(ObservableInt TitleViewModelIsShowNear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelTitle(ObservableField<String> TitleViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowRecord(ObservableInt TitleViewModelIsShowRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowRightText(ObservableInt TitleViewModelIsShowRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIsShowSiteSearch(ObservableInt TitleViewModelIsShowSiteSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest observable bit; bit 11 belongs to setTitleViewModel and bit
     * 12 to invalidateAll.
     */
    private boolean onChangeTitleViewModelIsShowMenu(ObservableInt TitleViewModelIsShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at 0 or null, so with a null view model or a null observable each
        // visibility becomes 0, which is View.VISIBLE, and each text is set from null.
        int titleViewModelIsShowRecordGet = 0;
        java.lang.String titleViewModelRightTextGet = null;
        android.databinding.ObservableField<java.lang.String> titleViewModelRightText = null;
        android.databinding.ObservableInt titleViewModelIsShowRefresh = null;
        int titleViewModelIsShowNearGet = 0;
        android.databinding.ObservableInt titleViewModelIsShowNav = null;
        android.databinding.ObservableInt titleViewModelIsShowBack = null;
        android.databinding.ObservableInt titleViewModelIsShowHome = null;
        android.databinding.ObservableInt titleViewModelIsShowNear = null;
        android.databinding.ObservableField<java.lang.String> titleViewModelTitle = null;
        android.databinding.ObservableInt titleViewModelIsShowRecord = null;
        int titleViewModelIsShowMenuGet = 0;
        int titleViewModelIsShowBackGet = 0;
        android.databinding.ObservableInt titleViewModelIsShowRightText = null;
        android.databinding.ObservableInt titleViewModelIsShowSiteSearch = null;
        int titleViewModelIsShowRightTextGet = 0;
        java.lang.String titleViewModelTitleGet = null;
        android.databinding.ObservableInt titleViewModelIsShowMenu = null;
        int titleViewModelIsShowHomeGet = 0;
        int titleViewModelIsShowSiteSearchGet = 0;
        int titleViewModelIsShowNavGet = 0;
        int titleViewModelIsShowRefreshGet = 0;
        // Read once into a local so the whole pass works on one view model even if
        // setTitleViewModel runs meanwhile.
        com.jalrozo.dispatcher.viewmodel.TitleViewModel titleViewModel = mTitleViewModel;

        // 0x1fff covers bits 0 to 12; it fails only when no bit is set, and then the second stage
        // below does nothing either, since each of its masks lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is bit 0 (rightText changed) plus 0x800 (view model replaced) plus
            // 0x1000 (invalidateAll). Example: flags 0x1 after a rightText change match only this
            // mask and 0x1fff, so of the writes below only rightText's text is rewritten.
            if ((dirtyFlags & 0x1801L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.rightText
            titleViewModelRightText = titleViewModel.rightText;
        }
                // Keeps slot 0 listening to the current rightText object; when the view model is
                // null, null is passed and the slot ends up with no observable to follow.
                updateRegistration(0, titleViewModelRightText);


                // A view model may hold a null observable; the value then stays null.
                if (titleViewModelRightText != null) {
                    // read titleViewModel.rightText.get()
                    titleViewModelRightTextGet = titleViewModelRightText.get();
                }
            }
            // Slots 1 to 10 repeat the read, register and get steps, each under its own mask
            // 0x1800 | bit, e.g. 0x1802 for isShowRefresh.
            if ((dirtyFlags & 0x1802L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowRefresh
            titleViewModelIsShowRefresh = titleViewModel.isShowRefresh;
        }
                updateRegistration(1, titleViewModelIsShowRefresh);


                if (titleViewModelIsShowRefresh != null) {
                    // read titleViewModel.isShowRefresh.get()
                    titleViewModelIsShowRefreshGet = titleViewModelIsShowRefresh.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowNav
            titleViewModelIsShowNav = titleViewModel.isShowNav;
        }
                updateRegistration(2, titleViewModelIsShowNav);


                if (titleViewModelIsShowNav != null) {
                    // read titleViewModel.isShowNav.get()
                    titleViewModelIsShowNavGet = titleViewModelIsShowNav.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowBack
            titleViewModelIsShowBack = titleViewModel.isShowBack;
        }
                updateRegistration(3, titleViewModelIsShowBack);


                if (titleViewModelIsShowBack != null) {
                    // read titleViewModel.isShowBack.get()
                    titleViewModelIsShowBackGet = titleViewModelIsShowBack.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowHome
            titleViewModelIsShowHome = titleViewModel.isShowHome;
        }
                updateRegistration(4, titleViewModelIsShowHome);


                if (titleViewModelIsShowHome != null) {
                    // read titleViewModel.isShowHome.get()
                    titleViewModelIsShowHomeGet = titleViewModelIsShowHome.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowNear
            titleViewModelIsShowNear = titleViewModel.isShowNear;
        }
                updateRegistration(5, titleViewModelIsShowNear);


                if (titleViewModelIsShowNear != null) {
                    // read titleViewModel.isShowNear.get()
                    titleViewModelIsShowNearGet = titleViewModelIsShowNear.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.title
            titleViewModelTitle = titleViewModel.title;
        }
                updateRegistration(6, titleViewModelTitle);


                if (titleViewModelTitle != null) {
                    // read titleViewModel.title.get()
                    titleViewModelTitleGet = titleViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowRecord
            titleViewModelIsShowRecord = titleViewModel.isShowRecord;
        }
                updateRegistration(7, titleViewModelIsShowRecord);


                if (titleViewModelIsShowRecord != null) {
                    // read titleViewModel.isShowRecord.get()
                    titleViewModelIsShowRecordGet = titleViewModelIsShowRecord.get();
                }
            }
            // 0x1900 is 0x100 | 0x1800, so an isShowRightText change affects only rightText's
            // visibility, apart from the text block under 0x1801.
            if ((dirtyFlags & 0x1900L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowRightText
            titleViewModelIsShowRightText = titleViewModel.isShowRightText;
        }
                updateRegistration(8, titleViewModelIsShowRightText);


                if (titleViewModelIsShowRightText != null) {
                    // read titleViewModel.isShowRightText.get()
                    titleViewModelIsShowRightTextGet = titleViewModelIsShowRightText.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowSiteSearch
            titleViewModelIsShowSiteSearch = titleViewModel.isShowSiteSearch;
        }
                updateRegistration(9, titleViewModelIsShowSiteSearch);


                if (titleViewModelIsShowSiteSearch != null) {
                    // read titleViewModel.isShowSiteSearch.get()
                    titleViewModelIsShowSiteSearchGet = titleViewModelIsShowSiteSearch.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
        if (titleViewModel != null) {
            // read titleViewModel.isShowMenu
            titleViewModelIsShowMenu = titleViewModel.isShowMenu;
        }
                updateRegistration(10, titleViewModelIsShowMenu);


                if (titleViewModelIsShowMenu != null) {
                    // read titleViewModel.isShowMenu.get()
                    titleViewModelIsShowMenuGet = titleViewModelIsShowMenu.get();
                }
            }
        }
        // Views are written only after all reads, under the same masks as the reads, so a view is
        // touched only when its value was recomputed in this pass. The ints go straight into
        // setVisibility, so the view model has to hold View.VISIBLE, INVISIBLE or GONE values.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.back.setVisibility(titleViewModelIsShowBackGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.home.setVisibility(titleViewModelIsShowHomeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.menu.setVisibility(titleViewModelIsShowMenuGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.record.setVisibility(titleViewModelIsShowRecordGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // rightText gets two independent writes: its text here under 0x1801 and its visibility
            // below under 0x1900.
            TextViewBindingAdapter.setText(this.rightText, titleViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.rightText.setVisibility(titleViewModelIsShowRightTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.sitesearch.setVisibility(titleViewModelIsShowSiteSearchGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // titleName's text follows the title observable under mask 0x1840.
            TextViewBindingAdapter.setText(this.titleName, titleViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.titleNav.setVisibility(titleViewModelIsShowNavGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.titleRefresh.setVisibility(titleViewModelIsShowRefreshGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Last write; the order of these blocks carries no dependency, since each reads only
            // values computed in the first stage.
            this.titleSearchNear.setVisibility(titleViewModelIsShowNearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel.rightText
        flag 1 (0x2L): titleViewModel.isShowRefresh
        flag 2 (0x4L): titleViewModel.isShowNav
        flag 3 (0x8L): titleViewModel.isShowBack
        flag 4 (0x10L): titleViewModel.isShowHome
        flag 5 (0x20L): titleViewModel.isShowNear
        flag 6 (0x40L): titleViewModel.title
        flag 7 (0x80L): titleViewModel.isShowRecord
        flag 8 (0x100L): titleViewModel.isShowRightText
        flag 9 (0x200L): titleViewModel.isShowSiteSearch
        flag 10 (0x400L): titleViewModel.isShowMenu
        flag 11 (0x800L): titleViewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides, as with LayoutInflater, whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.title through DataBindingUtil, which returns the binding for that
        // layout.
        return DataBindingUtil.<TitleBinding>inflate(inflater, R.layout.title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // one, then passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.title, null, false), bindingComponent);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/title_0" is accepted; any other view, including one whose tag
        // is null, is rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBinding(bindingComponent, view);
    }
}
