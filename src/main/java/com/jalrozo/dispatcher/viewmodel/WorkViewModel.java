/*
 * Requests the current user's duty items over HTTP, turns each returned code into a Duty tile and
 * hands the tile list to WorkView for display. The tile list built in initData is kept in datas
 * and shared with showRedPoint and clearPoint, which flip the new-message marker on matching
 * tiles, store the same flag in App.pre and push the list to the view again. getTask must succeed
 * once before those handlers can touch any tile; destroy unsubscribes the pending request.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.databinding.ViewDataBinding;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.FragmentWorkBinding;
import com.jalrozo.dispatcher.event.ClearTaskEvent;
import com.jalrozo.dispatcher.event.DispatchTaskEvent;
import com.jalrozo.dispatcher.model.pojo.Duty;
import com.jalrozo.dispatcher.model.pojo.UserDuty;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.activity.CanceledOrderActivity;
import com.jalrozo.dispatcher.view.activity.ChargeOrderActivity;
import com.jalrozo.dispatcher.view.activity.DispatherManagerActivity;
import com.jalrozo.dispatcher.view.activity.MemberStateActivity;
import com.jalrozo.dispatcher.view.activity.PeopleSelectActivity;
import com.jalrozo.dispatcher.view.activity.SchedulingActivity;
import com.jalrozo.dispatcher.view.iview.WorkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作界面的业务处理，获取数据之后，通过 WorkView 刷新UI
 */


public class WorkViewModel extends BaseViewModel implements ViewModel {

    /**
     * Receives the loading, empty, content and error states plus the tile list.
     */
    private WorkView mIView;
    private FragmentWorkBinding mBinding;
    /**
     * Reassigned on every getTask call, so destroy only unsubscribes the most recent request.
     */
    private BaseSubscribe mTaskItemsubscriber;
    /**
     * Null until the first successful load; each success replaces it with a new list.
     */
    List<Object> datas;


    /**
     * The binding must be a FragmentWorkBinding, otherwise the cast throws ClassCastException.
     */
    public WorkViewModel(ViewDataBinding binding, WorkView mView) {
        this.mBinding = (FragmentWorkBinding) binding;
        this.mIView = mView;
    }

    /**
     * 加载我的任务的数据，让V显示数据项
     */
    public void getTask() {
        // Loading is shown first; exactly one of showNoData, showContent or showNetError follows
        // from the callback.
        mIView.showLoading();
        //获取任务请求结果
        mTaskItemsubscriber = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                // A null result counts as no data; any other result is cast to UserDuty.
                if (o == null) {
                    mIView.showNoData();
                } else {
                    //显示主布局
                    mIView.showContent();
                    UserDuty userDuty = (UserDuty) o;
                    initData(userDuty);
                }

            }

            @Override
            public void onError(Object e) {
                mIView.showNetError(e);
            }
        });

        // The request is keyed by the id stored in App.pre, and its result reaches the subscriber
        // above.
        HttpManager.getInstance().getDutyItems(mTaskItemsubscriber, App.pre.getId());


    }


    //获取数据项开始加载九宫格
    private void initData(UserDuty userDuty) {
        // Tiles follow the order of the codes in items, codes matching no enum entry are skipped,
        // and a repeated code yields a repeated tile.
        datas = new ArrayList<>();
        List<String> items = userDuty.getItems();

        for (int i = 0; i < items.size(); i++) {
            String userDutyItem = items.get(i);
            // A null entry in items would throw NullPointerException here.
            if (userDutyItem.equals(Duty.DutyTableEnum.item1.getCode())) {
                datas.add(new Duty(R.drawable.duty_table, "值班表", null, 0, false));

            } else if (userDutyItem.equals(Duty.DutyTableEnum.item2.getCode())) {

                // The duty toggle tile depends on the current status: when on duty it reads end
                // duty and the view gets isDuty(true); otherwise it reads start duty, its last
                // argument is true and the view gets isDuty(false).
                if (userDuty.getStatus().isOnDuty()) {
                    datas.add(new Duty(R.drawable.work_off_off, "结束值班", null, 1, false));
                    mIView.isDuty(true);
                } else {
                    mIView.isDuty(false);
                    datas.add(new Duty(R.drawable.work_on, "开始值班", null, 1, true));
                }
            } else if (userDutyItem.equals(Duty.DutyTableEnum.item3.getCode())) {
                // The marker is restored from the stored flag, so the red dot survives a reload.
                datas.add(new Duty(R.drawable.dispatch_task, "调度任务", null, 2, false).setNewmsg(App.pre.getNewnewTask()));
            } else if (userDutyItem.equals(Duty.DutyTableEnum.item4.getCode())) {
                datas.add(new Duty(R.drawable.duty_manage, "调度管理", DispatherManagerActivity.class, 3, false).setNewmsg(App.pre.getNewWaitingAssign()));
            } else if (userDutyItem.equals(Duty.DutyTableEnum.item5.getCode())) {
                datas.add(new Duty(R.drawable.icon_washcar, "洗车任务", null, 4, false));
            } else if (userDutyItem.equals(Duty.DutyTableEnum.item6.getCode())) {
                datas.add(new Duty(R.drawable.icon_report, "数据统计", null, 5, false));
            } else if (userDutyItem.equals(Duty.DutyTableEnum.item7.getCode())) {
                datas.add(new Duty(R.drawable.next_plan, "敬请期待", null, 6, false));
            }
        }
        // The whole list is handed over, not a change set.
        mIView.upDatas(datas);
    }


    /**
     * 取消订阅
     */
    @Override
    public void destroy() {
        // Guards against destroy running before getTask was ever called.
        if (mTaskItemsubscriber != null) {
            mTaskItemsubscriber.unSubscribe();
        }
    }


    /**
     * 显示红点
     */
    public void showRedPoint(DispatchTaskEvent mEvent) {
        // While the top activity is one of these six screens the event is dropped: no flag is
        // stored and nothing is refreshed.
        if (CommonUtils.getTopActivity() instanceof DispatherManagerActivity ||
                CommonUtils.getTopActivity() instanceof ChargeOrderActivity ||
                CommonUtils.getTopActivity() instanceof PeopleSelectActivity ||
                CommonUtils.getTopActivity() instanceof CanceledOrderActivity ||
                CommonUtils.getTopActivity() instanceof SchedulingActivity ||
                CommonUtils.getTopActivity() instanceof MemberStateActivity) {

        } else {
            // A status outside the two cases only triggers the refresh below, while a null status
            // throws NullPointerException.
            switch (mEvent.getStatus()) {
                case "waitingAssign":
                    App.pre.putNewWaitingAssign(true);
                    // datas is only set by initData, so until getTask has succeeded once only the
                    // flag is stored. Tiles are matched by label, so only a tile whose literal label
                    // from initData equals the enum name gets the dot.
                    if (datas == null) {
                        break;
                    }
                    // Every tile whose label matches is marked, not only the first one.
                    for (Object obj : datas) {
                        Duty data = (Duty) obj;
                        if (Duty.DutyTableEnum.item4.getName().equals(data.getDutyName())) {
                            data.setNewmsg(true);
                        }
                    }
                    break;
                case "newTask":
                    App.pre.putNewTask(true);
                    if (datas == null) {
                        break;
                    }
                    for (Object obj : datas) {
                        Duty data = (Duty) obj;
                        if (Duty.DutyTableEnum.item3.getName().equals(data.getDutyName())) {
                            data.setNewmsg(true);
                        }
                    }
                    break;
            }
            // The refresh runs after either case once a list exists, so the view re-reads the
            // changed markers.
            if (datas != null) {
                mIView.upDatas(datas);
            }
        }

    }


    /**
     * 清除红点
     */

    public void clearPoint(ClearTaskEvent mEvent) {
        LogTool.d("ClearTaskEvent" + mEvent.getStatus());
        // Unlike showRedPoint, clearing is not gated by the top activity, so the flag is reset
        // whichever screen is showing.
        switch (mEvent.getStatus()) {
            case "waitingAssign":
                // The stored flag is cleared even before any list exists, so the next initData
                // starts without the dot.
                App.pre.putNewWaitingAssign(false);
                if (datas == null) {
                    break;
                }
                for (Object obj : datas) {
                    Duty data = (Duty) obj;
                    if (Duty.DutyTableEnum.item4.getName().equals(data.getDutyName())) {
                        data.setNewmsg(false);
                        LogTool.d("ClearTaskEvent清除待指派");
                    }
                }
                break;
            case "newTask":

                App.pre.putNewTask(false);
                if (datas == null) {
                    break;
                }

                // As in showRedPoint, tiles are matched by label against the item3 enum name.
                for (Object obj : datas) {
                    Duty data = (Duty) obj;
                    if (Duty.DutyTableEnum.item3.getName().equals(data.getDutyName())) {
                        data.setNewmsg(false);
                        LogTool.d("ClearTaskEvent清除新任务");
                    }
                }
                break;
        }
        // Re-pushes the same list instance after its markers were changed in place.
        if (datas != null) {
            mIView.upDatas(datas);
        }

    }
}
