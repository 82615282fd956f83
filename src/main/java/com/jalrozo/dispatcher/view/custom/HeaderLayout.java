/*
 * Header loading view for the pull-to-refresh library, with a two-line text area and animated
 * images. onPull slides the person image in from the left in step with the pull and starts its
 * frame animation. refreshing starts view animations on the background and goods images, and
 * reset, also run by the constructor, stops all of them and restores the static image. Each
 * set*Label stores the given main label and reloads a fixed sub label from string resources; the
 * state callbacks copy the stored pair into the two text views. completeSetTime ends the refresh
 * on the given view, then stores a time-stamped label for all three states.
 */
package com.jalrozo.dispatcher.view.custom;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;

/**
 * 仿京东刷新动画
 */
@SuppressLint("ViewConstructor")
public class HeaderLayout extends LoadingLayoutBase {
	static final String LOG_TAG = "PullToRefresh-JingDongHeaderLayout";
	private int        heightPullDown;
	private CharSequence mPullLabel, mRefreshingLabel, mReleaseLabel;
	/**
	 * Sub-line labels; each matching setter takes it from a string resource, whatever text the
	 * setter is given.
	 */
	private       CharSequence mPullLabel1, mRefreshingLabel1, mReleaseLabel1;
	private TextView     mHeaderText;
	private TextView     mSubHeaderText;
	private       FrameLayout mInnerLayout;
	private final ImageView mGoodsImage;// 快递盒
	private final ImageView back1;
	private ImageView  mPersonImage;// 人
	private Context    mcontext;

	public HeaderLayout(Context context) {
		super(context);
		this.mcontext = context;
		LayoutInflater.from(context).inflate(R.layout.header_loadinglayout,
						this);
		mInnerLayout = (FrameLayout) findViewById(R.id.fl_inner);
		mHeaderText = (TextView) mInnerLayout.findViewById(R.id.pull_to_refresh_text);
		mSubHeaderText = (TextView) mInnerLayout.findViewById(R.id.pull_to_refresh_sub_text);

		mGoodsImage = (ImageView) mInnerLayout.findViewById(R.id.pull_to_refresh_goods);
		back1 = (ImageView) mInnerLayout.findViewById(R.id.iv_background_1);
		mPersonImage = (ImageView) mInnerLayout.findViewById(R.id.pull_to_refresh_people);

		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mInnerLayout.getLayoutParams();
		// Pins the inner frame to the bottom edge of this header.
		lp.gravity = Gravity.BOTTOM;

		mRefreshingLabel1 = context.getString(R.string.refreshing_label);
		LogTool.e("-----------HeaderLayout----------->");
		// Makes the first pull start from the static image with no animation running.
		reset();

	}

	/**
	 * The refresh is ended first, then the labels are only stored; the text views show them at the
	 * next pullToRefresh, releaseToRefresh or refreshing call.
	 */
	public void completeSetTime(PullToRefreshListView pullRefresh){
		pullRefresh.onRefreshComplete();

		setPullLabel("最后更新："+ CommonUtils.getTime());
		setRefreshingLabel("最后更新："+CommonUtils.getTime());
		setReleaseLabel("最后更新："+CommonUtils.getTime());
	}

	public void completeSetTime(PullToRefreshScrollView pullRefresh){
		pullRefresh.onRefreshComplete();
		setPullLabel("最后更新："+ CommonUtils.getTime());
		setRefreshingLabel("最后更新："+ CommonUtils.getTime());
		setReleaseLabel("最后更新："+ CommonUtils.getTime());
	}

	public void completeSetTime(PullToRefreshRecyclerView pullRefresh){
		pullRefresh.onRefreshComplete();
		setPullLabel("最后更新："+ CommonUtils.getTime());
		setRefreshingLabel("最后更新："+ CommonUtils.getTime());
		setReleaseLabel("最后更新："+ CommonUtils.getTime());

	}

	@Override
	public int getContentSize() {
		// Height of the inner frame, read on every call; 0 before layout.
		heightPullDown = mInnerLayout.getHeight();
		return heightPullDown;
	}

	// 根据PULL_TO_REFRESH,RELEASE_TO_REFRESH三种状态来自定义不同的动画
	@Override
	public void onPull(float scaleOfLayout) {
		//动画2

		if (scaleOfLayout > 1.0f) {
			// Keeps the seek time below at most 300 ms, the animator's duration, when the pull
			// goes past the full content height.
			scaleOfLayout = 1.0f;
		}
		//随下拉程度移动小人
		ObjectAnimator translationX = ObjectAnimator.ofFloat(mPersonImage, "translationX",
				-CommonUtils.dip2px(mcontext, 50.0f), 0).setDuration(300);
		// Seeks the animator without starting it, so translationX is set straight from the pull
		// fraction; 0.5 gives 150 ms and puts the person halfway, at -25dp, and 1.0 puts it at 0.
		translationX.setCurrentPlayTime((long) (300 * scaleOfLayout));

		// Loaded once and cached in animP; reset stops it and clears the cache, so the next pull
		// loads it again.
		if (animP == null) {
			mPersonImage
					.setImageResource(R.drawable.refreshing_anim);
			animP = (AnimationDrawable) mPersonImage.getDrawable();
		}
		animP.start();

	}

	@Override
	public void pullToRefresh() {
		LogTool.e( "=======pullToRefresh========");
		mHeaderText.setText(mPullLabel);
		mSubHeaderText.setText(mPullLabel1);
	}

	@Override
	public void refreshing() {
		mHeaderText.setText(mRefreshingLabel);
		// The sub label here comes from a resource the constructor already loads, so it is set
		// even before setRefreshingLabel runs.
		mSubHeaderText.setText(mRefreshingLabel1);

		//动画1
		back1.startAnimation(AnimationUtils.loadAnimation(getContext(),
				R.anim.anim_left));
		// Both view animations keep running until reset clears them.
		mGoodsImage.startAnimation(AnimationUtils.loadAnimation(
				getContext(), R.anim.anim_right));

	}

	@Override
	public void releaseToRefresh() {
		LogTool.e("=======releaseToRefresh========");
		mHeaderText.setText(mReleaseLabel);
		mSubHeaderText.setText(mReleaseLabel1);
	}

	@Override
	public void reset() {
		// 回复到初始状态
		back1.clearAnimation();
		mGoodsImage.clearAnimation();

		if (animP != null) {
			animP.stop();
			animP = null;
		}
		if (animP2 != null) {
			animP2.stop();
			animP2 = null;
		}
		// Replaces the frame-animation drawable that onPull set with the static image.
		mPersonImage.setImageResource(R.mipmap.car1);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		mPullLabel = pullLabel;
		// The sub label ignores the argument and always comes from the resource.
		mPullLabel1 = mcontext.getString(R.string.pull_label);
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		mRefreshingLabel = refreshingLabel;
		mRefreshingLabel1 = mcontext.getString(R.string.refreshing_label);

	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		mReleaseLabel = releaseLabel;
		mReleaseLabel1 = mcontext.getString(R.string.release_label);
	}

	/**
	 * Frame animation taken from the person image; null until the first onPull after construction
	 * or reset.
	 */
	private AnimationDrawable animP;
	private AnimationDrawable animP2;
	private static final int ALL_TRANSLATION_X = 200;
}
