/*
 * A small menu dialog placed at the top-left of the window that lets the user pick one of four
 * types. Each pick stores a habit value from 0 to 3 in App.pre, reports the matching view id
 * through an optional callback, and then dismisses the dialog. The ImageView passed to the
 * constructor has its rotation reset to 0 on every dismiss.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.SelectTypeDialogBinding;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.base.BaseDialog;

public class SelectTypeDialog extends BaseDialog {

    private SelectTypeDialogBinding mDialogBinding;
    /**
     * An indicator owned by the caller; this dialog only resets its rotation.
     */
    private ImageView imageView;
    private SelectTypeCallBack callBack;

    public SelectTypeDialog(@NonNull Context context, @StyleRes int themeResId, ImageView imageView) {
        super(context, themeResId);
        this.imageView = imageView;
        Window window = getWindow();
        // TOP | LEFT places the window in the top-left corner instead of the default centre.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        window.setWindowAnimations(R.style.DialogBottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_type_dialog;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mDialogBinding = (SelectTypeDialogBinding) binding;
        mDialogBinding.setDialog(this);
    }

    @Override
    public void initInfo(Object... objects) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LogTool.e("----onDismiss--->");
        dialogInterface.dismiss();
        // Resets the indicator's rotation to 0 on every dismiss, including the one onClick
        // triggers.
        imageView.setRotation(0);
    }

    /**
     * Keys type1 to type4 map to habits 0 to 3 and to ids R.id.type1 to R.id.type4. For example,
     * "type3" stores 2 and reports R.id.type3. An unknown key stores and reports nothing but still
     * dismisses.
     */
    public void onClick(String key) {
        switch (key) {
            case "type1":
                setHabit(0);
                if (callBack != null) {
                    callBack.selectTypeAllBack(R.id.type1);
                }
                break;
            case "type2":
                setHabit(1);
                if (callBack != null) {
                    callBack.selectTypeAllBack(R.id.type2);
                }
                break;
            case "type3":
                setHabit(2);
                if (callBack != null) {
                    callBack.selectTypeAllBack(R.id.type3);
                }
                break;
            case "type4":
                setHabit(3);
                if (callBack != null) {
                    callBack.selectTypeAllBack(R.id.type4);
                }
                break;
        }
        dismiss();
    }

    private void setHabit(int type) {
        // Stores the chosen value app-wide, where it outlives this dialog.
        App.pre.setMyHabit(type);
    }

    public interface SelectTypeCallBack {
        void selectTypeAllBack(int type);
    }

    /**
     * Optional; each click checks for null before calling it.
     */
    public void setCallBack(SelectTypeCallBack callBack) {
        this.callBack = callBack;
    }
}
