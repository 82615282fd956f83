/*
 * Shows a loading indicator whose image is a frame animation and which a touch outside does not
 * close. The animation is loaded and started in the constructor, and again in show() whenever anim
 * is null. Because stopAnim() and onStop() both stop anim and set it to null, the same dialog can
 * be shown again with a fresh animation. The window is set not focusable.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.dispatcher.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingImg;
    private TextView mLoadingText;
    private AnimationDrawable anim;

    private Window dialogWindow;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.loading_layout);
        setCanceledOnTouchOutside(false);
        if (dialogWindow == null) {
            dialogWindow = getWindow();
            // FLAG_NOT_FOCUSABLE stops this window from taking input focus from the window behind
            // it.
            dialogWindow.setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        init();
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    private void init() {
        loadingImg = (ImageView) findViewById(R.id.loading_img);
        mLoadingText = (TextView) findViewById(R.id.loading_tex);
        // The text is hidden, so only the animated image shows.
        mLoadingText.setVisibility(View.GONE);
        if (anim == null) {
            loadingImg.setImageResource(R.drawable.loading_anim);
            // The cast requires loading_anim to be an AnimationDrawable.
            anim = (AnimationDrawable) loadingImg.getDrawable();
        }
        anim.start();
    }

    public void stopAnim() {
        if (anim != null) {
            try {
                anim.stop();
                if (isShowing()) {
                    // Cancelled only while showing; anim is set to null even if stop or cancel
                    // throws, so show() reloads it.
                    cancel();
                }
            } catch (Exception mE) {
                mE.printStackTrace();
                Log.d("LoadingDialog", "stopAnim Exception");
            }
            anim = null;
        }
    }


    @Override
    protected void onStop() {
        if (anim != null) {
            anim.stop();
            anim = null;
        }
        dialogWindow = null;
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        if (anim == null) {
            loadingImg.setImageResource(R.drawable.loading_anim);
            anim = (AnimationDrawable) loadingImg.getDrawable();
        }
        anim.start();
    }
}
