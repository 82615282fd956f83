/*
 * Screen for choosing who a work order is assigned to: init hands the binding to
 * PeopleSelectViewModel, chosen member ids arrive through assignMemberFree and
 * assignMemberScheduling, and the complete button calls assignWorkOrder.
 */
package com.jalrozo.dispatcher.view.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityPeopleSelectBinding;
import com.jalrozo.dispatcher.view.base.BaseActivity;
import com.jalrozo.dispatcher.viewmodel.PeopleSelectViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class PeopleSelectActivity extends BaseActivity<ActivityPeopleSelectBinding, PeopleSelectViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_people_select;
    }

    @Override
    public PeopleSelectViewModel getViewModel() {
        return new PeopleSelectViewModel(this);
    }

    @Override
    protected void setViewModel() {
        mBinding.setTitleviewmodel(new TitleViewModel().setTitle("人员选择"));
        mBinding.setViewmodel(mViewModel);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete://分配工单
                mViewModel.assignWorkOrder();
                break;
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model gets the binding only after super.init has run.
        mViewModel.init(mBinding);
    }

    /**
     * Passes the id to the view model unchecked; the scheduling variant below does the same with
     * the other setter.
     */
    public void assignMemberFree(String freememberId) {
        mViewModel.setFreeMemberId(freememberId);
    }

    public void assignMemberScheduling(String schedulingMemberId) {
        mViewModel.setassignMemberSchedulingId(schedulingMemberId);
    }


}
