/*
 * Shows the account panel and routes its clicks: three entries open other activities, and exit
 * hands the activity to the view model to leave the account. init prepares the view model and then
 * fills in the user details. onClick takes the id string that the layout passes.
 */
package com.jalrozo.dispatcher.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentMyBinding;
import com.jalrozo.dispatcher.view.activity.MySite;
import com.jalrozo.dispatcher.view.activity.SchedulerTaskActivity;
import com.jalrozo.dispatcher.view.activity.SetupActivity;
import com.jalrozo.dispatcher.view.base.BaseFragment;
import com.jalrozo.dispatcher.viewmodel.MyViewModel;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    protected MyViewModel getViewModel() {
        // Built without arguments, so unlike the other fragments' view models it holds no
        // reference back to this fragment.
        return new MyViewModel();
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewmodel(mViewModel);
        mBinding.setFragment(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model is set up before the user details are refreshed into it.
        mViewModel.init();
        mViewModel.updateUserMesssge();
    }


    public void onClick(String id) {
        switch (id) {
            case "side_my_site":
                startActivity(new Intent(getActivity(), MySite.class));
                break;
            case "side_alter_pw":
                startActivity(new Intent(getActivity(), SetupActivity.class));
                break;
            case "side_task":
                startActivity(new Intent(getActivity(), SchedulerTaskActivity.class));
                break;
            case "exit":
                mViewModel.exitThisAccount(getActivity());
                break;
        }
    }

}
