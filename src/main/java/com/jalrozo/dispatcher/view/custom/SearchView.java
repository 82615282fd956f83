/*
 * Search box that wraps an inflated layout holding an EditText, a search icon and a clear button,
 * and reports text to one TextChangeListener. A TextWatcher swaps the two icons and calls change
 * with non-empty text, or search with an empty string when the field empties. The keyboard search
 * action calls search with the current text. XML attributes set text color, hint, hint color and
 * background after the layout is inflated, and onLayout sets the inner box's side margins
 * depending on whether this view has side margins of its own. clear empties the field without
 * notifying the listener; unAttach drops both the listener and the watcher.
 */
package com.jalrozo.dispatcher.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 自定义搜索框
 */

public class SearchView extends FrameLayout {


    /**
     * Single listener; every callback checks it for null, so with none set the events are simply
     * not reported.
     */
    TextChangeListener mTextChangeListener;
    ImageView search;
    ImageView clear;
    private EditText mEditText;
    private View     rootView;
    TextWatcher mTextWatcher;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must come first, since the attribute setters write to views it looks up.
        init();
        inittypearray(context, attrs);
    }

    /**
     * 初始化属性
     *
     * @param mContext
     * @param mAttrs
     */
    private void inittypearray(Context mContext, AttributeSet mAttrs) {
        // Null attrs is accepted and leaves every attribute at its fallback.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.SearchView);
        int textcolor = mTypedArray.getColor(R.styleable.SearchView_sv_text_color, getResources().getColor(R.color.color_666666));
        setTextColor(textcolor);

        int hintColor = mTypedArray.getColor(R.styleable.SearchView_sv_hint_color, getResources().getColor(R.color.color_666666));
        setHintColor(hintColor);
        // Null when the attribute is missing, which leaves no hint.
        String hinttext = mTypedArray.getString(R.styleable.SearchView_sv_hint);
        setHint(hinttext);
        // Falls back to shape_round_35dp when sv_background is not set; the drawable goes on the
        // inner root, not on this frame.
        Drawable background = getResources().getDrawable(mTypedArray.getResourceId(R.styleable.SearchView_sv_background, R.drawable.shape_round_35dp));
        setBackGround(background);


        mTypedArray.recycle();
    }

    private void init() {
        // Inflated with no parent and then added, so this frame becomes the inflated view's
        // parent.
        View view = View.inflate(getContext(), R.layout.layout_searchview, null);
        rootView = view.findViewById(R.id.rootview);
        mEditText = (EditText) view.findViewById(R.id.input);
        search = (ImageView) view.findViewById(R.id.iv_search);
        clear = (ImageView) view.findViewById(R.id.clear);
        addView(view);
        // Attached here so every later text change, including the clear button's, passes through
        // it.
        addTextWatcher();
        // 软键盘搜索 监听
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for any other leaves it to the
            // EditText's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mTextChangeListener != null) {
                    mTextChangeListener.search(v.getText().toString());
                }
                closeKeyBord();
                return true;
            }
            return false;
        });
        // 清空按钮
        clear.setOnClickListener(v -> {
            // Goes through the watcher, so unlike clear() this also swaps the icons and calls
            // search("").
            mEditText.setText("");
            CommonUtils.closeKeyboard(mEditText);
        });
        // 点击找到光标
        mEditText.setOnClickListener(v -> {
            CommonUtils.focusInput(mEditText);
        });
    }

    /**
     * 添加监听
     */
    private void addTextWatcher() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // True for both null and zero-length text.
                if (TextUtils.isEmpty(s)) {
                    // 文本框空
                    clear.setVisibility(GONE);
                    search.setVisibility(VISIBLE);
                    if (mTextChangeListener != null) {
                        mTextChangeListener.search("");
                    }
                } else {
                    // 文本框有东西
                    if (mTextChangeListener != null) {
                        // Fires on each edit that leaves text; typing "ab" gives change("a") and
                        // then change("ab").
                        mTextChangeListener.change(s.toString());
                    }
                    search.setVisibility(GONE);
                    clear.setVisibility(VISIBLE);
                }
            }
        };
        mEditText.addTextChangedListener(mTextWatcher);
    }


    public SearchView setTextColor(int color) {
        mEditText.setTextColor(color);
        return this;
    }


    public SearchView setTextSize(int size) {
        mEditText.setTextSize(size);
        return this;
    }

    public SearchView setHint(String hint) {
        mEditText.setHint(hint);
        return this;
    }

    public SearchView setHintColor(int hintColor) {
        mEditText.setHintTextColor(hintColor);
        return this;
    }

    public SearchView setBackGround(int res) {
        rootView.setBackgroundResource(res);
        return this;
    }

    public SearchView setBackGround(Drawable res) {
        rootView.setBackgroundDrawable(res);
        return this;
    }

    /**
     * 清空
     */
    public SearchView clear() {
        // Removing the watcher first keeps setText("") from calling search(""), so the icons are
        // reset by hand here and a new watcher is then built and added.
        mEditText.removeTextChangedListener(mTextWatcher);
        mEditText.setText("");
        clear.setVisibility(GONE);
        search.setVisibility(VISIBLE);
        addTextWatcher();
        return this;
    }

    /**
     * 当自定义改变大小，咨询框大小显示不变的问题
     *
     * @param changed
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Margins are only recomputed when the bounds changed, so the setLayoutParams calls below,
        // which request another layout, do not repeat on every pass.
        if (!changed) return;
        /**
         * 获取当前布局的LayoutParams
         */
        ViewGroup.LayoutParams mLayoutParams = getLayoutParams();
        /**
         * 刷新边距
         */
        boolean needClearMargin = false;
        // Only these three parent types are checked; with any other, or with no side margin, the
        // inner box gets its own side margins.
        if (mLayoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mLayoutParams;
            needClearMargin = mParams.rightMargin > 0 || mParams.leftMargin > 0;
        } else if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mLayoutParams;
            needClearMargin = mParams.rightMargin > 0 || mParams.leftMargin > 0;
        } else if (mLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) mLayoutParams;
            needClearMargin = mParams.rightMargin > 0 || mParams.leftMargin > 0;
        }
        if (needClearMargin) {
            // LayoutParams here resolves to FrameLayout.LayoutParams, so the cast requires
            // rootView's parent to be a FrameLayout.
            LayoutParams rootViewLayoutParams = (LayoutParams) rootView.getLayoutParams();
            rootViewLayoutParams.leftMargin = 0;
            rootViewLayoutParams.rightMargin = 0;
            rootView.setLayoutParams(rootViewLayoutParams);
        } else {
            LayoutParams rootViewLayoutParams = (LayoutParams) rootView.getLayoutParams();
            // Both sides get the same width, scaled by AutoUtils.getPercentWidthSize.
            rootViewLayoutParams.leftMargin = AutoUtils.getPercentWidthSize(78);
            rootViewLayoutParams.rightMargin = AutoUtils.getPercentWidthSize(78);
            rootView.setLayoutParams(rootViewLayoutParams);
        }
    }

    /**
     * 软键盘收起
     */
    public void closeKeyBord() {
        CommonUtils.closeKeyboard(mEditText);
    }

    /**
     * 设置监听
     *
     * @param mTextChangeListener
     * @return
     */
    public SearchView setTextChangeListener(TextChangeListener mTextChangeListener) {
                // Writes the same field as setOnTextChangeListener; this form returns the view for
                // chaining.
                this.mTextChangeListener = mTextChangeListener;
        return this;
    }

    public void setOnTextChangeListener(TextChangeListener mOnTextChangeListener) {
        this.mTextChangeListener = mOnTextChangeListener;
    }

    /**
     * 解绑 监听
     */
    public void unAttach() {
        setTextChangeListener(null);
        // Once the watcher is gone, text changes no longer swap the icons or reach any listener.
        mEditText.removeTextChangedListener(mTextWatcher);
        mTextWatcher = null;
    }

    /**
     * change gets non-empty text after each edit; search gets the current text on the keyboard
     * search action, and "" when the watcher sees the field become empty.
     */
    public interface TextChangeListener {
        /**
         * 文本有变化
         *
         * @param ins
         */
        void change(String ins);

        /**
         * 搜索
         *
         * @param value
         */
        void search(String value);
    }
}
