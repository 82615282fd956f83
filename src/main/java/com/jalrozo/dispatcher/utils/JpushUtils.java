/*
 * Sets and deletes the JPush alias through a lazily created shared instance. setAlias registers
 * the user id as the alias and then records it through App.pre.setAlias(true). The two sequence
 * constants tag the set and delete requests so their results can be told apart.
 */
package com.jalrozo.dispatcher.utils;

import android.content.Context;

import com.jalrozo.dispatcher.App;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名：登录后以用户 id 为别名，退出或被挤下线时删除
 */
public class JpushUtils {

    private static final int SEQUENCE_SET = 1;
    private static final int SEQUENCE_DELETE = 2;
    private static JpushUtils mIns;

    public static JpushUtils getIns() {
        if (mIns == null) {
            mIns = new JpushUtils();
        }
        return mIns;
    }

    public void setAlias(Context context, String userId) {
        JPushInterface.setAlias(context, SEQUENCE_SET, userId);
        App.pre.setAlias(true);
    }

    public void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, SEQUENCE_DELETE);
    }
}
