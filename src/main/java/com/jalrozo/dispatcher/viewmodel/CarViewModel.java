/*
 * Drives the car search screen. It switches bound visibility flags between panels, keeps a search
 * history in PrefUtils and looks up cars by keyword in the user's city. showZoom opens the history
 * panel and loads the saved history into datas. saveData checks a term, starts getData and
 * rewrites the history from datas, so it relies on showZoom having run first. Results and errors
 * return through onSuccess and onError to the CarFragmentView, while the history-panel flags live
 * on a second view model reached through the binding.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.databinding.FragmentCarBinding;
import com.jalrozo.dispatcher.model.pojo.CarNum;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.iview.CarFragmentView;
import com.jalrozo.dispatcher.view.iview.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索车辆
 */
public class CarViewModel extends BaseViewModel implements ViewModel, OnResultCallBack {
    private FragmentCarBinding mBinding;
    private CarFragmentView mIView;
    private Context mContext;
    private List<String> datas;
    private BaseSubscribe mSubscriber;
    /**
     * Page of the last request; onError lowers it after a failure and pushes it back to the view.
     */
    private int page;

    //标题
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Each holds View.VISIBLE or View.GONE for data binding; of the four, only the search hint
     * starts visible.
     */
    public final ObservableInt isShowSearch;
    public final ObservableInt isShowComplete;
    public final ObservableInt isShowCarList;
    public final ObservableInt isShowSearchWriteClear;

    public CarViewModel(Context context, ViewDataBinding binding, IView mIView) {
        mContext = context;
        mBinding = (FragmentCarBinding) binding;
        this.mIView = (CarFragmentView) mIView;
        title.set("示例调度·" + App.pre.getCityName());
        isShowSearch = new ObservableInt(View.VISIBLE);
        isShowComplete = new ObservableInt(View.GONE);
        isShowCarList = new ObservableInt(View.GONE);
        isShowSearchWriteClear = new ObservableInt(View.GONE);
    }

    public TextWatcher textChangedListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty input swaps the search hint for the clear button; emptied input hides
                // the clear button and the result list.
                if (!TextUtils.isEmpty(mBinding.etSelectHomeMax.getText().toString())) {
                    isShowSearch.set(View.GONE);
                    isShowSearchWriteClear.set(View.VISIBLE);
                } else {
                    isShowSearchWriteClear.set(View.GONE);
                    isShowCarList.set(View.GONE);
                }
                // When the history panel is closed and the text is empty, the history scroller is
                // hidden and the search hint comes back.
                if (isShowComplete.get() == View.GONE && TextUtils.isEmpty(mBinding.etSelectHomeMax.getText().toString())) {
                    mBinding.getHistoryViewModel().isShowSearchScroller.set(View.GONE);
                    isShowComplete.set(View.GONE);
                    isShowSearch.set(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    /**
     * 显示历史
     */
    public void showZoom() {
        isShowCarList.set(View.GONE);
        isShowSearch.set(View.GONE);
        isShowComplete.set(View.VISIBLE);
        datas = PrefUtils.getInstance().getArrayList();
        // The history scroller and its clear-up control are turned on only when history exists;
        // with none, they keep whatever state they had.
        if (datas.size() > 0) {
            mBinding.getHistoryViewModel().isShowSearchScroller.set(View.VISIBLE);
            mBinding.getHistoryViewModel().isShowSearchClearUp.set(View.VISIBLE);
        }
        mBinding.etSelectHomeMax.setFocusable(true);
        mBinding.etSelectHomeMax.setFocusableInTouchMode(true);
        mBinding.etSelectHomeMax.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mBinding.etSelectHomeMax, 0);

        mIView.historyUpDatas(datas);
    }

    /**
     * 隐藏输入法
     */
    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etSelectHomeMax.getWindowToken(), 0);
    }


    /**
     * 保存搜索值
     *
     * @param str
     */
    public void saveData(String str, int page) {
        if (TextUtils.isEmpty(str)) return;
        // Terms shorter than four characters stop here with a toast and no request: "AB12" passes,
        // "B12" does not.
        if (str.length() < 4) {
            ToastUtils.showShortToast(mContext, "至少输入4个字");
            return;
        }
        mIView.showLoading();
        // The keyword is sent upper-cased, but the input box and the history keep the text as
        // typed.
        getData(str.toUpperCase(), page);
        mBinding.etSelectHomeMax.setText(str);
        mBinding.getHistoryViewModel().isShowSearchScroller.set(View.GONE);
        isShowComplete.set(View.GONE);
        isShowSearch.set(View.GONE);
        mBinding.etSelectHomeMax.setFocusable(false);
        mBinding.etSelectHomeMax.setFocusableInTouchMode(false);
        List<String> datas2 = new ArrayList<>();
        closeInput();
        // datas is copied in reverse order, any entry equal to the trimmed term is removed and the
        // term is appended, e.g. datas [A, B, C] with term B saves [C, A, B].
        for (int i = datas.size() - 1; i >= 0; i--) {
            datas2.add(datas.get(i));
        }

        if (datas2.contains(str.trim())) {
            datas2.remove(str.trim());
        }
        // A whitespace-only term of four or more characters still triggers a search but is not
        // added to the history.
        if (!TextUtils.isEmpty(str.trim())) {
            datas2.add(str);
        }

        PrefUtils.getInstance().saveArray(datas2);
    }


    /**
     * 搜索车辆
     *
     * @param keyWord 值
     * @param page    页数
     */
    public void getData(String keyWord, int page) {
        // Shows the result list before the response arrives, and records the page so onError can
        // roll it back.
        isShowCarList.set(View.VISIBLE);
        this.page = page;
        mSubscriber = new BaseSubscribe<CarNum>(this);
        HttpManager.getInstance().getCarNum(mSubscriber, App.pre.getCityId(), keyWord, page);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes a CarNum, and the whole object is passed to the view for display.
        CarNum carNum = (CarNum) o;
        mIView.queryUpdatas(carNum);
    }

    @Override
    public void onError(Object e) {
        isShowSearch.set(View.GONE);
        if (page == 1) {
            mIView.showNetError(e);
        } else {
            ToastUtils.showShortToast(mContext, "加载更多失败！");
        }
        // Rolls back a failed later page: a failing page 3 sets page to 2 and tells the view, so
        // its next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            mIView.setPage(page);
        }
        mIView.getRefresh().onRefreshComplete();
    }

    @Override
    public void destroy() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
    }
}
