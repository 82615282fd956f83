/*
 * Checks the server for a newer APK and, when one must be announced, shows a download dialog.
 * Constructing the object immediately sends the version request, with results coming back to this
 * object through a BaseSubscribe. onSuccess saves the download URL, compares the server version
 * with the installed one, records the result in App.pre and either shows the dialog or, on the
 * setup screen, toasts that no update exists. The dialog's download button starts DownloadService
 * with the URL and clears push and preference state. In a forced update there is no cancel button
 * and the dialog cannot be dismissed.
 */
package com.jalrozo.dispatcher.model.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.pojo.VersionUpdate;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.JpushUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.PrefUtils;

/**
 * APK自动更新
 */
public class CheckUpdateTask implements OnResultCallBack {

    /**
     * Must be an Activity that is not finishing for the dialog to appear; otherwise show returns
     * without displaying anything.
     */
    private Context mContext;
    private final BaseSubscribe mSubscriber;
    /**
     * Optional; while null, button clicks skip onClear.
     */
    private OnEventClearListListener mListener;

    /**
     * 构造方法
     */
    public CheckUpdateTask(Context context) {
        mContext = context;
        mSubscriber = new BaseSubscribe<>(this);
        // The request is sent inside the constructor, so a listener must be set before a button is
        // tapped to receive onClear.
        HttpManager.getInstance().updateVersion(mSubscriber, AppUtils.getVersionName(), Constant.android_platform);
    }

    @Override
    public void onSuccess(Object o) {
        // Raw cast, because the class implements OnResultCallBack without a type argument; a
        // payload of another type throws ClassCastException.
        VersionUpdate update = (VersionUpdate) o;

        if (update == null) {
            return;
        }
        String apk_version = AppUtils.getVersionName();
        // Stored before the comparison, so the URL is saved even when no update is offered.
        PrefUtils.getInstance().putApkDownloadUrl(update.getUrl());
        // Example: server "1.10" against installed "1.9" gives 1, but the dialog appears only if
        // isForceNotice is also true; a newer version without it falls through to the no-update
        // branch.
        if (compareVersion(update.getVersion(), apk_version) > 0
                && update.isForceNotice()) {
            App.pre.setIsNeedUpdate(true);
            showDialog(mContext, update.getDescription(), update.getUrl(), update.isForce());
            return;
        }
        App.pre.setIsNeedUpdate(false);
        // The last entry of activityList is treated as the current screen; an empty list skips the
        // toast.
        if (App.getInstance().activityList.size() > 0 && App.getInstance().activityList.get(App.getInstance().activityList.size() - 1).getLocalClassName().contains("Setup")) {
            Toast.makeText(mContext, mContext.getString(R.string.android_auto_update_toast_no_new_update), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Object e) {
        LogTool.e("---onError------>获取版本更新失败");
    }

    /**
     * 解绑
     */
    public void unSubcrible() {
        if (mSubscriber != null) {
            mSubscriber.unSubscribe();
        }
    }

    /**
     * Compares two dotted versions part by part. A missing part counts as 0.
     */
    private int compareVersion(String a, String b) {
        // A null or empty version gives no parts, so it equals any all-zero version such as "0.0".
        String[] pa = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] pb = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Parts are compared as integers, so "1.10" beats "1.9". A missing or empty part
            // counts as 0, so "2" equals "2.0.0". A non-numeric part such as "2b" throws
            // NumberFormatException.
            int x = i < pa.length && !pa[i].isEmpty() ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length && !pb[i].isEmpty() ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                // Stops at the first differing part: "2.1" vs "2.0.5" gives 1 at the second part.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Show the dialog
     */
    private void showDialog(Context context, String description, String url, boolean force) {
        show(context, description, url, force);
    }

    /**
     * Show dialog implementation
     */
    private void show(final Context context, final String description, final String url,
                      final boolean force) {
        // In this case the update flag is already set to true even though no dialog is shown.
        if (!isContextValid(context)) {
            return;
        }

        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(R.string.android_auto_update_dialog_title);
        StringBuffer sub = new StringBuffer();
        // Splits on the full-width semicolon "；" and joins trimmed segments with newlines, with no
        // trailing newline: "a； b" becomes "a\nb".
        String[] split = description.split("；");
        for (int i = 0; i < split.length; i++) {
            if (i < split.length - 1) {
                sub.append(split[i].trim());
                sub.append("\n");
            } else if (i == split.length - 1) {
                sub.append(split[i].trim());
            }
        }
        // A null listener here; the real handler is attached after show, so tapping does not
        // dismiss the dialog automatically.
        ad.setMessage(sub)
                .setPositiveButton(R.string.android_auto_update_dialog_btn_download, null);

        if (!force) {
            ad.setNegativeButton(
                    R.string.android_auto_update_dialog_btn_cancel,
                    null
            );
        }

        // Buttons exist only once the dialog is shown, which is why their handlers are attached in
        // the show listener.
        final AlertDialog dialog = ad.create();
        // 监听下载对话框显示事件
        dialog.setOnShowListener(dialog1 -> {
            //确认按钮响应事件
            final Button positionButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positionButton.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onClear();
                goToDownload(context, url);
                JpushUtils.getIns().deleteAlias(context.getApplicationContext());
                // Runs after the download service has started and the push alias has been removed.
                PrefUtils.editor.clear();
                // A forced dialog stays open after download is tapped, keeping the user from
                // continuing.
                if (!force) {
                    dialog.cancel();
                }
            });

            if (!force) {
                //取消按钮事件监听
                final Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setOnClickListener(v -> {
                    if (mListener != null)
                        mListener.onClear();
                    dialog.cancel();
                });
            }
        });
        // Outside touches are ignored, and the back key is consumed by returning true, so only the
        // buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Check the context is valid.
     */
    private boolean isContextValid(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * Start the download service for the given url
     */
    private void goToDownload(Context context, String url) {
        // The URL travels as an extra keyed by Constant.APK_DOWNLOAD_URL.
        Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
        intent.putExtra(Constant.APK_DOWNLOAD_URL, url);
        context.startService(intent);
    }

    /**
     * Show notification
     */
    private void showNotification(Context context, String description, String url) {
        Intent myIntent = new Intent(context, DownloadService.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myIntent.putExtra(Constant.APK_DOWNLOAD_URL, url);

        // With request code 0 and FLAG_UPDATE_CURRENT, a repeat call reuses the same PendingIntent
        // and replaces its URL extra.
        PendingIntent pendingIntent = PendingIntent
                .getService(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        StringBuffer sub = new StringBuffer();
        String[] split = description.split("；");
        for (int i = 0; i < split.length; i++) {
            if (i < split.length - 1) {
                sub.append(split[i].trim());
                sub.append("\n");
            } else if (i == split.length - 1) {
                sub.append(split[i].trim());
            }
        }

        int smallIcon = context.getApplicationInfo().icon;
        Notification notify = new NotificationCompat.Builder(context)
                .setTicker(context.getString(R.string.android_auto_update_notify_ticker))
                .setContentTitle(
                        context.getString(R.string.android_auto_update_notify_content))
                .setContentText(sub)
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent).build();
        // Plain assignment sets auto-cancel and overwrites any other flags the builder set.
        notify.flags = Notification.FLAG_AUTO_CANCEL;

        NotificationManager notifyManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 0 makes a later notification replace the earlier one.
        notifyManager.notify(0, notify);
    }

    /**
     * Called just before the download starts, or when cancel is tapped.
     */
    public interface OnEventClearListListener {
        void onClear();
    }

    /**
     * Replaces any earlier listener; passing null stops onClear calls.
     */
    public void setOnClearListerener(OnEventClearListListener listener) {
        this.mListener = listener;
    }

}
