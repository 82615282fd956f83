/*
 * Runs the settings screen: initialization draws a QR code for the stored APK download URL, loads
 * the user's reminder time window and shows the app version with a marker when an update is
 * flagged. The window is read from and written to the server through HttpManager, and both
 * requests report to onSuccess and onError, which tell them apart by result type. The picker is
 * seeded by parsing the window currently shown as text, a chosen window is sent with setTime, and
 * on success that text is rebuilt from starttime and endtime. destroy cancels whichever requests
 * and update check are still held.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivitySetupBinding;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.PushTimeEntity;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.model.update.AppUtils;
import com.jalrozo.dispatcher.model.update.CheckUpdateTask;
import com.jalrozo.dispatcher.utils.PrefUtils;
import com.jalrozo.dispatcher.utils.QRCodeUtil;
import com.jalrozo.dispatcher.view.custom.timeselector.imp.OptionsPickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class SetupViewModel extends BaseViewModel implements ViewModel, OnResultCallBack, OptionsPickerView.OnOptionsSelectListener {
    private BaseSubscribe msetTimeSubscribe;
    private Context mContext;
    private ActivitySetupBinding mBinding;
    private BaseSubscribe mgetTimeSubscribe;
    /**
     * Start and end picked last; onSuccess shows them once the HttpResult for setTime arrives.
     */
    private String starttime;
    private String endtime;
    private CheckUpdateTask mUpdateTask;

    public SetupViewModel(Context context, ActivitySetupBinding binding) {
        this.mContext = context;
        this.mBinding = binding;
    }

    @Override
    public void destroy() {
        if (msetTimeSubscribe != null) {
            msetTimeSubscribe.unSubscribe();
            msetTimeSubscribe = null;
        }
        if (mgetTimeSubscribe != null) {
            mgetTimeSubscribe.unSubscribe();
            mgetTimeSubscribe = null;
        }
        if (mUpdateTask != null) {
            mUpdateTask.unSubcrible();
            mUpdateTask = null;
        }
    }

    public void initialization() {
        createQrCode();
        getTime();
        setUpVersion();
    }

    @SuppressLint("CheckResult")
    private void createQrCode() {
        // The bitmap is built on an io thread at size 550 with the dispatcher drawable passed
        // along, then set on the main thread only when non-null.
        Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            Bitmap mQRCodeBitMap = QRCodeUtil.createQRCodeBitMap(PrefUtils.getInstance().getApkDownloadUrl(), 550, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.dispatcher));
            e.onNext(mQRCodeBitMap);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBitmap -> {
                    if (mBitmap != null) {
                        mBinding.qrCode.setImageBitmap(mBitmap);
                    }
                }, mThrowable -> {

                });
    }

    private void setUpVersion() {
        mBinding.sideVersion.setText(AppUtils.getVersionName());
        // INVISIBLE, unlike GONE, keeps the marker's space in the layout.
        if(App.pre.getIsNeedUpdate()) {
            mBinding.setUpNew.setVisibility(View.VISIBLE);
        }else{
            mBinding.setUpNew.setVisibility(View.INVISIBLE);
        }
    }

    private void getTime() {
        mgetTimeSubscribe = new BaseSubscribe<PushTimeEntity>(this);
        HttpManager.getInstance().getSetTime(mgetTimeSubscribe, App.pre.getId());
    }

    private void setTime(String startTime, String endTime) {
        // The time text is hidden behind a progress bar until onSuccess or onError restores it.
        mBinding.setupTvTime.setVisibility(View.GONE);
        mBinding.progressbarHomeCenter.setVisibility(View.VISIBLE);
        msetTimeSubscribe = new BaseSubscribe<HttpResult>(this);
        HttpManager.getInstance().setTime(msetTimeSubscribe, App.pre.getId(), startTime, endTime);
    }


    public void showTimePicker() {

        // Hours 00–23 and minutes in steps of 5, so a minute's option index is the minute divided
        // by 5.
        List<String> mOptions1 = Arrays.asList("00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
                "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23");
        List<String> mOptions2 = Arrays.asList("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55");
        OptionsPickerView mPvOptions = new OptionsPickerView(mContext);
        mPvOptions.setPicker(mOptions1, mOptions2, true);
        mPvOptions.setCyclic(true);
        // This initial selection is overwritten below by the values parsed from the shown text.
        mPvOptions.setSelectOptions(0, 0, 0);
        mPvOptions.setLabels("：", "至", "：", "分");
        mPvOptions.setTitle("提醒时间设置");
        mPvOptions.setCancelable(true);
        mPvOptions.setOnoptionsSelectListener(this);
        // The shown text must have the form "HH:mm—HH:mm"; "08:30—17:45" gives options 8, 30/5 =
        // 6, 17 and 45/5 = 9, a minute such as 17 rounds down to index 3, and text without the
        // dash or colons throws while parsing.
        String[] split = mBinding.setupTvTime.getText().toString().split("—");
        String[] split1 = split[0].split(":");
        String[] split2 = split[1].split(":");
        mPvOptions.setSelectOptions(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]) / 5, Integer.parseInt(split2[0]), Integer.parseInt(split2[1]) / 5);
        mPvOptions.show();
    }


    @Override
    public void onSuccess(Object o) {
        if (o instanceof PushTimeEntity) {
            PushTimeEntity pushTimeEntity = (PushTimeEntity) o;
            mBinding.setupTvTime.setVisibility(View.VISIBLE);
            mBinding.progressbarHomeCenter.setVisibility(View.GONE);
            // Written with the same "—" separator that showTimePicker splits on.
            mBinding.setupTvTime.setText(pushTimeEntity.getStartTime() + "—" + pushTimeEntity.getEndTime());
        } else if (o instanceof HttpResult) {
            // An HttpResult comes only from setTime, so the window just picked is shown.
            mBinding.setupTvTime.setText(starttime + "—" + endtime);
            mBinding.setupTvTime.setVisibility(View.VISIBLE);
            mBinding.progressbarHomeCenter.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(Object e) {
        // Any failure restores the time text, hides the progress bar and shows a "网络错误" toast.
        mBinding.setupTvTime.setVisibility(View.VISIBLE);
        mBinding.progressbarHomeCenter.setVisibility(View.GONE);
        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onOptionsSelect(String time1, String time2) {
        // starttime and endtime are assigned right after the request starts; onSuccess reads them
        // once the result arrives.
        setTime(time1, time2);
        starttime = time1;
        endtime = time2;
    }

    public void checkVersion(){
        // The task is held so destroy can unsubscribe it.
        mUpdateTask = new CheckUpdateTask(mContext);
    }
}
