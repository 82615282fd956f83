/*
 * Shows one member's status details in a dialog built on BaseDialog with a bottom window
 * animation. initBinding stores the generated binding and gives it this dialog for click handling.
 * initInfo then takes a MemberStatusDetails, binds it and writes the status lines into tvState.
 * The close view ends the dialog through closeDialog.
 */
package com.jalrozo.dispatcher.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.DialogGroupDynamicBinding;
import com.jalrozo.dispatcher.model.pojo.MemberStatusDetails;
import com.jalrozo.dispatcher.view.base.BaseDialog;

import java.util.List;

/**
 * desc ==> 人员详情
 */
public class MemberDetailDialog extends BaseDialog {

    private DialogGroupDynamicBinding mBinding;

    public MemberDetailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        getWindow().setWindowAnimations(R.style.DialogBottom);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_dynamic;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (DialogGroupDynamicBinding) binding;
        mBinding.setDialog(this);
    }

    @Override
    public void initInfo(Object... objects) {
        // Expects objects[0] to be a MemberStatusDetails and mBinding to be already set by
        // initBinding.
        MemberStatusDetails memberStatusDetails = (MemberStatusDetails) objects[0];
        mBinding.setMemberDetails(memberStatusDetails);
        List<String> details = memberStatusDetails.getMemberDetailsStatusValues();
        if (details != null) {
            if (details.size() > 0) {
                // Joins the values with newlines and adds none after the last one: the values A
                // and B become A, a newline, then B.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < details.size(); i++) {
                    if (i < details.size() - 1) {
                        builder.append(details.get(i));
                        builder.append("\n");
                    } else if (i == details.size() - 1) {
                        builder.append(details.get(i));
                    }
                }
                mBinding.tvState.setText("当前状态：" + builder.toString());
            } else {
                // A null list and an empty list both show the unknown-status text.
                mBinding.tvState.setText("当前状态：未知状态");
            }
        } else {
            mBinding.tvState.setText("当前状态：未知状态");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            closeDialog();
        }
    }
}
