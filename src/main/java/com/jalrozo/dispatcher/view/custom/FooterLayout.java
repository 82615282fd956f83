/*
 * Footer loading view for the pull-to-refresh library's LoadingLayoutBase that switches between a
 * loading group and an end-of-list group. The library drives it through pullToRefresh,
 * releaseToRefresh and refreshing, each of which copies one stored label into both text views. The
 * set*Label methods only store labels, so a new label shows at the next state call. Callers use
 * pullDown to show the loading group with the resource labels again, and completeSetText to show
 * the end-of-list group, store one fixed text as all three labels and end the refresh on the list
 * passed in.
 */
package com.jalrozo.dispatcher.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 带有footer到底的footer布局
 */
@SuppressLint("ViewConstructor")
public class FooterLayout extends LoadingLayoutBase {
    /**
     * Holds the last value returned by getContentSize.
     */
    private        int mContentHeight;

    private CharSequence       mPullLabel, mRefreshingLabel, mReleaseLabel;
    private ProgressBar mBar;

    private TextView mTv;
    private AutoLinearLayout mLoadmore;
    private Context    mContext;
    private final AutoLinearLayout mLoad_toomore;
    /**
     * Visible only after completeSetText; pullDown hides it again and shows mLoad_toomore.
     */
    private final AutoRelativeLayout load_bottom;
    private final TextView text;

    public FooterLayout(Context context) {

        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.load_more, this);
        mLoadmore = (AutoLinearLayout) findViewById(R.id.loadmore);
        mBar = (ProgressBar) findViewById(R.id.progress);
        mTv = (TextView) findViewById(R.id.tv);
        text = (TextView) findViewById(R.id.text);
        mLoad_toomore = (AutoLinearLayout) findViewById(R.id.load_toomore);
        load_bottom =  (AutoRelativeLayout) findViewById(R.id.load_bottom);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLoadmore
                .getLayoutParams();
        // Pins the loadmore group to the top edge of this footer.
        lp.gravity = Gravity.TOP;// 控制顶部状态所在location和gone状态的bottom布局
        mPullLabel = context.getString(R.string.footer_pull_label);
        mRefreshingLabel = context.getString(R.string.footer_refreshing_label);
        mReleaseLabel = context.getString(R.string.footer_release_label);
    }

    /**
     * Re-reads the same string resources the constructor uses, so the fixed text stored by
     * completeSetText is replaced; the text views change only at the next state callback.
     */
    public void pullDown(){
        mLoad_toomore.setVisibility(VISIBLE);
        load_bottom.setVisibility(GONE);
        setRefreshingLabel(mContext.getString(R.string.footer_refreshing_label));
        setReleaseLabel(mContext.getString(R.string.footer_release_label));
        setPullLabel(mContext.getString(R.string.footer_pull_label));

    }

    /**
     * The three overloads do the same steps for three list types: swap the groups, store one fixed
     * literal for every state, then end the refresh. The view must be non-null, since
     * onRefreshComplete is called on it unchecked.
     */
    public void completeSetText(PullToRefreshRecyclerView refreshListView){
        mLoad_toomore.setVisibility(GONE);
        load_bottom.setVisibility(VISIBLE);
        setRefreshingLabel("我是有底线的");
        setReleaseLabel("我是有底线的");
        setPullLabel("我是有底线的");
        refreshListView.onRefreshComplete();
    }

    public void completeSetText(PullToRefreshListView refreshListView){
        mLoad_toomore.setVisibility(GONE);
        load_bottom.setVisibility(VISIBLE);
        setRefreshingLabel("我是有底线的");
        setReleaseLabel("我是有底线的");
        setPullLabel("我是有底线的");

        refreshListView.onRefreshComplete();
    }

    public void completeSetText(PullToRefreshExpandableListView refreshListView){
        mLoad_toomore.setVisibility(GONE);
        load_bottom.setVisibility(VISIBLE);
        setRefreshingLabel("我是有底线的");
        setReleaseLabel("我是有底线的");
        setPullLabel("我是有底线的");

        refreshListView.onRefreshComplete();
    }

    @Override
    public int getContentSize() {
        // Read on every call, so before the first layout pass it returns 0.
        mContentHeight = mLoadmore.getHeight();
        return mContentHeight;
    }

    @Override
    public void onPull(float scaleOfLayout) {
    }

    @Override
    public void pullToRefresh() {
        // Both text views always get the same label.
        mTv.setText(mPullLabel);
        text.setText(mPullLabel);
    }

    @Override
    public void refreshing() {
        mTv.setText(mRefreshingLabel);
        text.setText(mRefreshingLabel);
    }

    @Override
    public void releaseToRefresh() {
        mTv.setText(mReleaseLabel);
        text.setText(mReleaseLabel);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

}
