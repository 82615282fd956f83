/*
 * Turns a push broadcast into app state: messages whose extras carry no type only set
 * App.isReceiverMSG, while typed ones set App.isReceverWork and post an event on the default
 * EventBus.
 */
package com.jalrozo.dispatcher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.event.ClearTaskEvent;
import com.jalrozo.dispatcher.event.DispatchTaskEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光透传消息：附加字段 dispatchTask 为调度消息（新任务、待指派亮红点，站点指派、取消任务刷新），
 * 回到首页时切到工作页；其余消息回到首页时切到站点页
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String status;
        try {
            // optString returns an empty string when the key is missing, so untyped messages reach
            // the empty-status branch below.
            status = new JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)).optString(Constant.MESSAGE_NOTICE_TYPE_PARAM_KEY);
        } catch (JSONException e) {
            // Malformed extras JSON is treated as an untyped message.
            status = "";
        }
        if (TextUtils.isEmpty(status)) {
            App.isReceiverMSG = true;
            return;
        }
        App.isReceverWork = true;
        // Only these two types become DispatchTaskEvent; any other non-empty type, unknown ones
        // included, becomes ClearTaskEvent.
        if (Constant.MESSAGE_NOTICE_NEW_TASK_VALUE.equals(status) || Constant.MESSAGE_NOTICE_WAITING_ASSIGN_VALUE.equals(status)) {
            EventBus.getDefault().post(new DispatchTaskEvent(status));
        } else {
            EventBus.getDefault().post(new ClearTaskEvent(status));
        }
    }
}
