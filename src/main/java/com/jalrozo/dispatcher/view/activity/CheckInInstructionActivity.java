/*
 * Shows the check-in instructions: it inflates its layout and binds only a title.
 */
package com.jalrozo.dispatcher.view.activity;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityCheckInInstructionBinding;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.CheckInInstructionViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class CheckInInstructionActivity extends BaseActivity<ActivityCheckInInstructionBinding, CheckInInstructionViewModel> {


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_check_in_instruction;
    }

    @Override
    public CheckInInstructionViewModel getViewModel() {
        return new CheckInInstructionViewModel();
    }

    @Override
    protected void setViewModel() {
        // Only the title model is set here. The view model created in getViewModel is never set on
        // the binding.
        mBinding.setTitleModel(new TitleViewModel().setTitle("签到说明"));
    }
}
