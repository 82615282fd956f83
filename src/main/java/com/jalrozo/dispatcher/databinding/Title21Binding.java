/*
 * Binds a title bar layout to a TitleViewModel, copying its observable text and visibility values
 * onto the bar's views and routing the back view's clicks to the model. Callers obtain an instance
 * through inflate or bind, then hand it a model through setTitleViewModel or setVariable. Changes
 * to the model or to any of its eleven observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. The lock guards mDirtyFlags, which change notifications and the
 * rebind both touch.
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

/**
 * Each view whose content depends on the model is updated only from executeBindings, so other code
 * should change the model's observables rather than write to these views directly.
 */
public class Title21Binding extends ViewDataBinding {
    /**
     * Null means the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are located by resource id; the value is the view's
     * slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 11 is the last of the 12 slots passed to mapBindings, after the 11 views that are
        // found through their tags.
        sViewsWithIds.put(R.id.refresh, 11);
    }

    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final RelativeLayout home;
    @Nullable
    private TitleViewModel mTitleViewModel;
    // Bits 0-10 track the observable fields, bit 11 the view model, bit 12 a full rebind.
    private long mDirtyFlags;
    /**
     * Built on the first bind with a non-null model and reused after that, so a rebind repoints
     * one listener object instead of allocating a new one.
     */
    private OnClickListenerImpl mTitleViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * The layout's root view, held so its tag can be cleared; no expression targets it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout menu;
    @NonNull
    public final RelativeLayout record;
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

    public Title21Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots this binding can watch, one for each local field id
        // handled in onFieldChange.
        super(bindingComponent, root, 11);
        // Marks every bit dirty while the fields are being filled in; invalidateAll below narrows
        // this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Resolves the 12 views of the layout into an array by slot, reading tagged views from
        // their tags and refresh from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (RelativeLayout) bindings[2];
        // Clearing each tag after lookup removes the binding markers, so the views carry no
        // leftover tags once bound.
        this.back.setTag(null);
        this.home = (RelativeLayout) bindings[6];
        this.home.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu = (RelativeLayout) bindings[1];
        this.menu.setTag(null);
        this.record = (RelativeLayout) bindings[9];
        this.record.setTag(null);
        // refresh was found by id, not by tag, so there is no tag to clear on it.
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
        setRootTag(root);
        // Without this first full rebind the views would keep their layout defaults until some
        // observable changed.
        invalidateAll();
    }

    @NonNull
    public static Title21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Title21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Title21Binding) DataBindingUtil.inflate(inflater, R.layout.title_21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Title21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Title21Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params come from no container; bind then
        // checks the tag before constructing.
        return bind(inflater.inflate(R.layout.title_21, null, false), bindingComponent);
    }

    @NonNull
    public static Title21Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Title21Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; a view from any other layout, or one with no
        // tag, reaches the exception below.
        if ("layout/title_21_0".equals(view.getTag())) {
            return new Title21Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Replaces rather than adds to the flags, which is enough because every mask tested in
     * executeBindings includes this bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field, the model or a full rebind, counts as pending until
     * executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 45 is accepted; any other id leaves the binding unchanged and returns
     * false. A model of the wrong type here throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setTitleViewModel((TitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model reference is stored before the lock is taken. Only the dirty bit is set under the
     * lock, so the read in executeBindings sees the new model once the bit is seen.
     */
    public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // Lets anything observing this binding's property 45 learn that the model was swapped,
        // before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings, so slot 6 routes to the title handler. Returning true
     * makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleViewModelRightText((ObservableField) object, fieldId);
            case 1:
                return onChangeTitleViewModelIsShowRefresh((ObservableInt) object, fieldId);
            case 2:
                return onChangeTitleViewModelIsShowNav((ObservableInt) object, fieldId);
            case 3:
                return onChangeTitleViewModelIsShowBack((ObservableInt) object, fieldId);
            case 4:
                return onChangeTitleViewModelIsShowHome((ObservableInt) object, fieldId);
            case 5:
                return onChangeTitleViewModelIsShowNear((ObservableInt) object, fieldId);
            case 6:
                return onChangeTitleViewModelTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeTitleViewModelIsShowRecord((ObservableInt) object, fieldId);
            case 8:
                return onChangeTitleViewModelIsShowRightText((ObservableInt) object, fieldId);
            case 9:
                return onChangeTitleViewModelIsShowSiteSearch((ObservableInt) object, fieldId);
            case 10:
                return onChangeTitleViewModelIsShowMenu((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a notification with field id 0 marks bit 0 and returns true. Any other id returns false
     * and leaves the flags alone. The ten handlers after this one follow the same pattern for
     * their own bits.
     */
    private boolean onChangeTitleViewModelRightText(ObservableField<String> TitleViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowRefresh(ObservableInt TitleViewModelIsShowRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowNav(ObservableInt TitleViewModelIsShowNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowBack(ObservableInt TitleViewModelIsShowBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowHome(ObservableInt TitleViewModelIsShowHome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowNear(ObservableInt TitleViewModelIsShowNear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelTitle(ObservableField<String> TitleViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowRecord(ObservableInt TitleViewModelIsShowRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowRightText(ObservableInt TitleViewModelIsShowRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowSiteSearch(ObservableInt TitleViewModelIsShowSiteSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleViewModelIsShowMenu(ObservableInt TitleViewModelIsShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its mask matches the dirty bits. Every mask is that field's own
     * bit plus 6144 (2048 for a new model, 4096 for a full rebind). For example, a change to the
     * title observable sets 64, so only the 6208 blocks run: titleName's text is reread and reset,
     * and the other views are left as they are.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the rest of this method sets fresh bits and gets its own rebind rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These zero defaults are what the views receive when the model or an observable is null.
        // Since View.VISIBLE is 0, a null model leaves every controlled view visible and both
        // texts null.
        int titleViewModelIsShowRecordGet = 0;
        ObservableField<String> titleViewModelRightText = null;
        ObservableInt titleViewModelIsShowRefresh = null;
        View.OnClickListener titleViewModelOnClickAndroidViewViewOnClickListener = null;
        String titleViewModelRightTextGet = null;
        int titleViewModelIsShowNearGet = 0;
        ObservableInt titleViewModelIsShowNav = null;
        ObservableInt titleViewModelIsShowBack = null;
        ObservableInt titleViewModelIsShowHome = null;
        ObservableInt titleViewModelIsShowNear = null;
        ObservableField<String> titleViewModelTitle = null;
        ObservableInt titleViewModelIsShowRecord = null;
        int titleViewModelIsShowMenuGet = 0;
        int titleViewModelIsShowBackGet = 0;
        ObservableInt titleViewModelIsShowRightText = null;
        ObservableInt titleViewModelIsShowSiteSearch = null;
        int titleViewModelIsShowRightTextGet = 0;
        ObservableInt titleViewModelIsShowMenu = null;
        int titleViewModelIsShowHomeGet = 0;
        int titleViewModelIsShowSiteSearchGet = 0;
        int titleViewModelIsShowNavGet = 0;
        TitleViewModel titleViewModel = this.mTitleViewModel;
        String titleViewModelTitleGet = null;
        int titleViewModelIsShowRefreshGet = 0;
        // 8191 covers all 13 flag bits, so this gate only skips the reads when nothing at all is
        // dirty.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 6145) != 0) {
                if (titleViewModel != null) {
                    titleViewModelRightText = titleViewModel.rightText;
                }
                // Watches the current rightText observable in slot 0, in place of whatever that
                // slot watched before. A null argument leaves nothing watched in the slot, which
                // is what happens once the model becomes null.
                updateRegistration(0, titleViewModelRightText);
                if (titleViewModelRightText != null) {
                    titleViewModelRightTextGet = titleViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 6146) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowRefresh = titleViewModel.isShowRefresh;
                }
                updateRegistration(1, titleViewModelIsShowRefresh);
                if (titleViewModelIsShowRefresh != null) {
                    titleViewModelIsShowRefreshGet = titleViewModelIsShowRefresh.get();
                }
            }
            // The listener depends only on the model, so only a model swap or full rebind
            // refreshes it. With a null model the local stays null and the back view's listener is
            // cleared below.
            if ((dirtyFlags & 6144) != 0 && titleViewModel != null) {
                OnClickListenerImpl impl;
                if (this.mTitleViewModelOnClickAndroidViewViewOnClickListener == null) {
                    impl = new OnClickListenerImpl();
                    this.mTitleViewModelOnClickAndroidViewViewOnClickListener = impl;
                } else {
                    impl = this.mTitleViewModelOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns null for a null model; otherwise it returns the reused
                // listener, now pointing at this model.
                titleViewModelOnClickAndroidViewViewOnClickListener = impl.setValue(titleViewModel);
            }
            if ((dirtyFlags & 6148) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowNav = titleViewModel.isShowNav;
                }
                updateRegistration(2, titleViewModelIsShowNav);
                if (titleViewModelIsShowNav != null) {
                    titleViewModelIsShowNavGet = titleViewModelIsShowNav.get();
                }
            }
            if ((dirtyFlags & 6152) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowBack = titleViewModel.isShowBack;
                }
                updateRegistration(3, titleViewModelIsShowBack);
                if (titleViewModelIsShowBack != null) {
                    titleViewModelIsShowBackGet = titleViewModelIsShowBack.get();
                }
            }
            if ((dirtyFlags & 6160) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowHome = titleViewModel.isShowHome;
                }
                updateRegistration(4, titleViewModelIsShowHome);
                if (titleViewModelIsShowHome != null) {
                    titleViewModelIsShowHomeGet = titleViewModelIsShowHome.get();
                }
            }
            if ((dirtyFlags & 6176) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowNear = titleViewModel.isShowNear;
                }
                updateRegistration(5, titleViewModelIsShowNear);
                if (titleViewModelIsShowNear != null) {
                    titleViewModelIsShowNearGet = titleViewModelIsShowNear.get();
                }
            }
            if ((dirtyFlags & 6208) != 0) {
                if (titleViewModel != null) {
                    titleViewModelTitle = titleViewModel.title;
                }
                updateRegistration(6, titleViewModelTitle);
                if (titleViewModelTitle != null) {
                    titleViewModelTitleGet = titleViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 6272) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowRecord = titleViewModel.isShowRecord;
                }
                updateRegistration(7, titleViewModelIsShowRecord);
                if (titleViewModelIsShowRecord != null) {
                    titleViewModelIsShowRecordGet = titleViewModelIsShowRecord.get();
                }
            }
            if ((dirtyFlags & 6400) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowRightText = titleViewModel.isShowRightText;
                }
                updateRegistration(8, titleViewModelIsShowRightText);
                if (titleViewModelIsShowRightText != null) {
                    titleViewModelIsShowRightTextGet = titleViewModelIsShowRightText.get();
                }
            }
            if ((dirtyFlags & 6656) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowSiteSearch = titleViewModel.isShowSiteSearch;
                }
                updateRegistration(9, titleViewModelIsShowSiteSearch);
                if (titleViewModelIsShowSiteSearch != null) {
                    titleViewModelIsShowSiteSearchGet = titleViewModelIsShowSiteSearch.get();
                }
            }
            if ((dirtyFlags & 7168) != 0) {
                if (titleViewModel != null) {
                    titleViewModelIsShowMenu = titleViewModel.isShowMenu;
                }
                updateRegistration(10, titleViewModelIsShowMenu);
                if (titleViewModelIsShowMenu != null) {
                    titleViewModelIsShowMenuGet = titleViewModelIsShowMenu.get();
                }
            }
        }
        if ((dirtyFlags & 6144) != 0) {
            // Passing null here removes any earlier click listener from back.
            this.back.setOnClickListener(titleViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 6152) != 0) {
            // The ObservableInt value is passed to setVisibility as is, so the model must hold one
            // of View's visibility constants.
            this.back.setVisibility(titleViewModelIsShowBackGet);
        }
        if ((dirtyFlags & 6160) != 0) {
            this.home.setVisibility(titleViewModelIsShowHomeGet);
        }
        if ((dirtyFlags & 7168) != 0) {
            this.menu.setVisibility(titleViewModelIsShowMenuGet);
        }
        if ((dirtyFlags & 6272) != 0) {
            this.record.setVisibility(titleViewModelIsShowRecordGet);
        }
        if ((dirtyFlags & 6145) != 0) {
            // Null text, from a null model or observable, is passed through to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.rightText, titleViewModelRightTextGet);
        }
        if ((dirtyFlags & 6400) != 0) {
            this.rightText.setVisibility(titleViewModelIsShowRightTextGet);
        }
        if ((dirtyFlags & 6656) != 0) {
            this.sitesearch.setVisibility(titleViewModelIsShowSiteSearchGet);
        }
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.titleName, titleViewModelTitleGet);
        }
        if ((dirtyFlags & 6148) != 0) {
            this.titleNav.setVisibility(titleViewModelIsShowNavGet);
        }
        if ((dirtyFlags & 6146) != 0) {
            this.titleRefresh.setVisibility(titleViewModelIsShowRefreshGet);
        }
        if ((dirtyFlags & 6176) != 0) {
            this.titleSearchNear.setVisibility(titleViewModelIsShowNearGet);
        }
    }

    /**
     * Stays attached to the back view across rebinds; only its value changes when the model is
     * swapped.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TitleViewModel value;

        /**
         * Returns itself only for a non-null model, so the caller installs no listener while there
         * is no model to forward to.
         */
        public OnClickListenerImpl setValue(TitleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click and its view to the model's onClick; this runs only while value is
         * the model set by the last bind that installed the listener.
         */
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
