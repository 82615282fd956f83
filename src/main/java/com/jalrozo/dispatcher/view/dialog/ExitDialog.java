/*
 * Shows one of three bottom-sheet layouts, chosen by the layout id passed in, and routes their
 * button clicks. findView attaches click handlers only for the ids that layout contains. onClick
 * then reports back through CallBack, cancels, or logs the user out through againLogin. The exit
 * layout and the alter_password layout share confirm and cancel ids, so onClick tells them apart
 * by the stored layoutId.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.utils.JpushUtils;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.view.activity.LoginActivity;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private int layoutId;

    public ExitDialog(Context context, int layout) {
        super(context, R.style.BottomDialog);
        this.context = context;
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, since findViewById searches the content that was just set.
        findView(layout);
        layoutId = layout;
    }

    private void findView(int layout) {
        if (layout == R.layout.exit) {
            findViewById(R.id.confirm_dialog).setOnClickListener(this);
            findViewById(R.id.cancel_dialog).setOnClickListener(this);
        }

        // Shows the error message currently held by App.
        if (layout == R.layout.again_dialog) {
            ((TextView) findViewById(R.id.message_dialog)).setText(App.getInstance().getErrorMsg());
            findViewById(R.id.again_confirm).setOnClickListener(this);
        }

        if (layout == R.layout.alter_password) {
            findViewById(R.id.confirm_dialog).setOnClickListener(this);
            findViewById(R.id.cancel_dialog).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_dialog:
                // A password-change confirm goes to CallBack only when one is set; without one,
                // and for the exit layout, confirm logs the user out.
                if (layoutId == R.layout.alter_password && callBack != null) {
                    callBack.callBack(true);
                } else {
                    againLogin();
                }
                break;
            case R.id.cancel_dialog:
                cancel();
                break;
            case R.id.again_confirm:
                // Logs out first, then lets the listener clear its list.
                againLogin();
                if (mListener != null) {
                    mListener.onClear();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drops the alias through JpushUtils, resets every stored login field in App.pre and calls
     * clear on PrefUtils.editor. It then closes all tracked activities and opens LoginActivity
     * with LOGIN_INVALID before cancelling this dialog.
     */
    private void againLogin() {
        JpushUtils.getIns().deleteAlias(context.getApplicationContext());
        App.pre.setAreas("");
        App.pre.setState(-1);
        App.pre.setIsLogin(false);
        App.pre.setToken("");
        App.pre.setId("");
        App.pre.setDepartment("");
        App.pre.setAlias(false);
        App.pre.setCityId(0);
        App.pre.setUserName("");
        App.pre.setCityName("");
        PrefUtils.editor.clear();
        App.getInstance().clearActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login", Constant.LOGIN_INVALID);
        context.startActivity(intent);
        cancel();
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(boolean isAlterPassword);
    }

    public interface OnEventClearListListener {

        void onClear();

    }

    private OnEventClearListListener mListener;

    public void setListerener(OnEventClearListListener listener) {
        mListener = listener;
    }
}
