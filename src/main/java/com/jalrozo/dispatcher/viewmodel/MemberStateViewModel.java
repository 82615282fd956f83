/*
 * Loads the list of member statuses and passes it to MemberStatusView, which shows content, a
 * no-data state or an error. The constructor starts the first request, and pull-to-refresh clears
 * the held list and requests again through the same subscriber. The nested presenter decorates
 * each list row with a click handler that fetches that member's details and shows them in a bottom
 * dialog.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityMemberStateBinding;
import com.jalrozo.dispatcher.databinding.ItemMemberStateBinding;
import com.jalrozo.dispatcher.model.pojo.MemberStatus;
import com.jalrozo.dispatcher.model.pojo.MemberStatusDetails;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.adapter.BaseViewAdapter;
import com.jalrozo.dispatcher.view.adapter.BindingViewHolder;
import com.jalrozo.dispatcher.view.dialog.MemberDetailDialog;
import com.jalrozo.dispatcher.view.iview.IView;
import com.jalrozo.dispatcher.view.iview.MemberStatusView;

import java.util.List;

public class MemberStateViewModel extends BaseViewModel implements ViewModel,OnResultCallBack {

    private MemberStatusView mView;
    private BaseSubscribe<MemberStatus> mSubscribe;
    private ActivityMemberStateBinding mBinding;
    /**
     * Last list received; the refresh listener clears it before fetching again.
     */
    List<MemberStatus> data=null;

    public MemberStateViewModel(MemberStatusView view, ActivityMemberStateBinding binding) {

        this.mView=view;
        this.mBinding=binding;
        // The first request goes out during construction.
        getMemberStatus();

    }

    @Override
    public void destroy() {

        if(mSubscribe!=null){
            mSubscribe.unSubscribe();
        }

    }

    public void getMemberStatus(){

        // One subscriber is created on the first call and reused for every refresh.
        if(mSubscribe==null){
            mSubscribe=new BaseSubscribe<>(this);
        }
        HttpManager.getInstance().getMemberStatus(mSubscribe);

    }

    @Override
    public void onSuccess(Object o) {

        mBinding.recyclerview.onRefreshComplete();
        try {
            data=(List) o;
        }catch (Exception ex){
            mView.showNetError(ex);
            return;
        }
        if(data!=null&&data.size()>0){
            mView.updateDatas(data);
            mView.showContent();
        }else{
            mView.showNoData();
        }

    }

    @Override
    public void onError(Object t) {
        mView.showNetError(t);
        mBinding.recyclerview.onRefreshComplete();

    }

    public PullToRefreshBase.OnRefreshListener getOnRefreshListener(){
        // Clears the list held from the last load, then refetches; onSuccess or onError ends the
        // refresh animation.
        return  pullToRefreshBase -> {

            if(data!=null){
                data.clear();
            }
            getMemberStatus();

        };


    }


    /**成员状态详情Presenter*/
    public static class MemberstatePresenter implements BaseViewAdapter.Decorator,ViewModel{


        private BaseSubscribe mSubscriber;
        private MemberDetailDialog mDetailDialog;
        private MemberStatusView mView;

        public MemberstatePresenter(IView view) {
            // The view is cast to MemberStatusView and later to Context, so it must be both, for
            // example the hosting activity.
            this.mView=(MemberStatusView)view;
        }

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {

            ItemMemberStateBinding binding= (ItemMemberStateBinding) holder.getBinding();
            binding.itemView.setOnClickListener(v->{
                binding.memberStateConver.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);
                mSubscriber=new BaseSubscribe<>(new OnResultCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if(mView==null){
                            return;
                        }
                        binding.memberStateConver.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                        MemberStatusDetails memberStatusDetails=(MemberStatusDetails) o;
                        // The details dialog is created on the first successful response and
                        // reused for later rows.
                        if(mDetailDialog==null){
                            mDetailDialog=new MemberDetailDialog((Context) mView, R.style.BottomDialog);
                        }
                        mDetailDialog.showDioalg();
                        mDetailDialog.initInfo(memberStatusDetails);
                    }



                    @Override
                    public void onError(Object t) {
                        if(mView==null){
                            return;
                        }
                        ToastUtils.showShortToast((Context) mView,"请求失败");
                        binding.memberStateConver.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                    }
                });
                HttpManager.getInstance().getMemberDetails(mSubscriber,binding.getItem().getUserId());
            });

        }

        @Override
        public void destroy() {
            if(mSubscriber!=null){
                mSubscriber.unSubscribe();
            }
            if(mDetailDialog!=null&&mDetailDialog.isShowing()){
                mDetailDialog.closeDialog();
                mDetailDialog=null;
            }

            mView=null;
        }
    }


}
