/*
 * Wraps a CommonDialog that shows a message and offers to open this app's system settings page. It
 * registers itself as the fetch listener, so getContentView runs during build(), fills in the
 * title and wires both buttons. For that reason mTitle is assigned before the builder runs.
 * Confirm opens the application details screen and closes the dialog; cancel closes it and resets
 * the App failure count to zero.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;

public class GoSettingDialog implements CommonDialog.OnFetchViewListener, View.OnClickListener {

    private final CommonDialog mDialog;
    private String mTitle;
    private Context mContext;

    /**
     * context must be an Activity, because CommonDialog casts it.
     */
    public GoSettingDialog(Context context, String title) {
        mTitle = title;
        mContext = context;
        mDialog = CommonDialog.builder()
                .setLayoutResource(R.layout.dialog_go_setting)
                .isWrap(true)
                .setCanceledOnTouchOutside(false)
                .setContext(context)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(this)
                .build();

    }

    /**
     * Returns early when already showing, so repeated calls do not show it twice.
     */
    public void show() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return;
            }
            mDialog.show();
        }
    }


    public void stop() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    public boolean isShow() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    @Override
    public void getContentView(View contentView) {
        ((TextView) contentView.findViewById(R.id.message_dialog)).setText(mTitle);
        contentView.findViewById(R.id.cancel_dialog).setOnClickListener(this);
        contentView.findViewById(R.id.confirm_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_dialog:
                // 跳转到应用详情
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package URI for this app so the settings screen opens on its own
                // details page.
                Uri uri = Uri.fromParts("package",
                        mContext.getPackageName(), null);
                intent.setData(uri);
                mContext.startActivity(intent);
                stop();
                break;
            case R.id.cancel_dialog:
                stop();
                // Only cancel resets the failure count; confirm leaves it unchanged.
                App.getInstance().setFaileCount(0);
                break;
            default:
                break;
        }
    }
}
