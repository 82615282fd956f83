/*
 * Plays an animation resource on a view and ties the view's visibility to the direction. When
 * isDrop is false, the view is made visible before the animation starts, so the opening animation
 * can be seen. When it is true, the view stays visible while the closing animation runs and is
 * hidden only in onAnimationEnd.
 */
package com.jalrozo.dispatcher.utils;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 面板展开/收起动画
 */
public class DoAnimator {

    /**
     * @param isDrop 播放前是否已展开：未展开时先显示再播放展开动画，已展开时播放收起动画后隐藏
     */
    public static void setAnim(final View view, final boolean isDrop, @AnimRes int animRes, Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isDrop) {
                    // GONE rather than INVISIBLE, so the collapsed panel stops taking layout
                    // space.
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (!isDrop) {
            view.setVisibility(View.VISIBLE);
        }
        view.startAnimation(animation);
    }
}
