/*
 * Lets the user attach a photo to an energy-supply confirmation. getQiNiuToken fetches an upload
 * token, builds a Qiniu UploadManager for the zone named in the token, and uploads the bitmap
 * bytes using the file's name as the key. A successful upload stores that key in mKey. uploadImg
 * refuses to submit until mKey holds a non-blank value, then sends it with the work order id and
 * the logged-in user's id. progressVisibility and the binding's uploadFail view track the upload
 * state, and destroy cancels both network subscriptions.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.jalrozo.dispatcher.App;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.databinding.ActivityPowerConfirmBinding;
import com.jalrozo.dispatcher.event.SelectStationEvent;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.QiNiuToken;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.ImageUtil;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.dialog.LoadingDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PowerConfirmViewModel extends BaseViewModel implements ViewModel {
    private Context mContext;
    public final ObservableInt progressVisibility = new ObservableInt(View.GONE);
    private BaseSubscribe mQiNiuUnSubscribe;
    private UploadManager uploadManager;
    private byte[] mBytes;
    private File mFile;
    /**
     * Key of the last successful upload. It stays empty until an upload succeeds, and it is reset
     * to empty when an upload is rejected or the token request fails. An empty key makes uploadImg
     * stop early.
     */
    private String mKey = "";
    private ActivityPowerConfirmBinding mBinding;
    private BaseSubscribe mUploadSubscribe;
    /**
     * Created on the first submit and reused by later submits.
     */
    private LoadingDialog mDialog;

    public PowerConfirmViewModel(Context context, ViewDataBinding binding) {
        mContext = context;
        mBinding = (ActivityPowerConfirmBinding) binding;
    }

    /**
     * 初始化七牛的上传对象
     */
    private void initUploader(String zone) {
        // With 512 KiB chunks and a 1 MiB threshold, data above 1 MiB is sent in chunks and
        // smaller data goes in a single request.
        Configuration.Builder builder = new Configuration.Builder()
                .chunkSize(512 * 1024)  // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时，10秒
                .useHttps(true)  // 是否使用https上传域名
                .responseTimeout(60); // 服务器响应超时，60秒
        // The zone string from the token picks a fixed upload region; for any other string no zone
        // is set on the builder.
        if (zone.equals("zone0")) {
            builder.zone(FixedZone.zone0);
        } else if (zone.equals("zone1")) {
            builder.zone(FixedZone.zone1);
        } else if (zone.equals("zone2")) {
            builder.zone(FixedZone.zone2);
        } else if (zone.equals("zoneNa0")) {
            builder.zone(FixedZone.zoneNa0);
        }

        Configuration config = builder.build();
        // A new manager is built on every token response and replaces the previous one.
        uploadManager = new UploadManager(config);

    }

    /**
     * 获取七牛token
     */
    public void getQiNiuToken(String filePath, Bitmap bitmap) {
        progressVisibility.set(View.VISIBLE);
        // Only these bitmap bytes are uploaded; the file at filePath supplies just its name, which
        // becomes the object key.
        mBytes = ImageUtil.Bitmap2Bytes(bitmap);
        mFile = new File(filePath);
        mQiNiuUnSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                QiNiuToken qiNiuToken = (QiNiuToken) o;
                LogTool.e("--------qiNiuToken--------->" + String.valueOf(qiNiuToken == null ? null : qiNiuToken.getZone()));
                if (qiNiuToken != null) {
                    // The uploader is built here, after the token arrives, because its zone comes
                    // from the token.
                    initUploader(qiNiuToken.getZone());
                    String upToken = qiNiuToken.getToken();
                    // The progress handler turns the fraction into a percentage for the progress
                    // bar, so 0.42 becomes 42.
                    uploadManager.put(mBytes, mFile.getName(), upToken,
                            (key, rinfo, response) -> {
                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                LogTool.e("--------complete--------->" + key + "--response-->" + response + "----rinfo----->" + rinfo);
                                ((Activity) mContext).runOnUiThread(() -> {
                                    // The result is moved to the UI thread through the context, so
                                    // mContext must be an Activity. A null response info is
                                    // treated like a failure for the views, but mKey is left
                                    // unchanged.
                                    if (rinfo != null) {
                                        if (rinfo.isOK()) {
                                            mKey = key;
                                            progressVisibility.set(View.GONE);
                                            mBinding.uploadFail.setVisibility(View.GONE);
                                        } else {
                                            mKey = "";
                                            progressVisibility.set(View.GONE);
                                            ToastUtils.showShortToast(mContext, "上传七牛失败");
                                            mBinding.uploadFail.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        progressVisibility.set(View.GONE);
                                        mBinding.uploadFail.setVisibility(View.VISIBLE);
                                    }
                                });
                            }, new UploadOptions(null, "test-type", true, (key, percent) -> mBinding.progress.setProgress((int) (100 * percent)), null));
                }
            }

            @Override
            public void onError(Object e) {
                // A token error clears any earlier key so that uploadImg stops early rather than
                // submitting an old upload.
                mKey = "";
                progressVisibility.set(View.GONE);
                mBinding.uploadFail.setVisibility(View.VISIBLE);
            }
        });
        HttpManager.getInstance().getQiNiuToken(mQiNiuUnSubscribe);
    }

    /**
     * 确认能量补给接口
     */
    public void uploadImg(String workOrderId) {
        // The value is trimmed, so a key made only of spaces also counts as no photo taken.
        if (TextUtils.isEmpty(mKey.trim())) {
            ToastUtils.showShortToast(mContext, "请先拍照");
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingDialog(mContext);
        }
        mDialog.show();
        mUploadSubscribe = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                mDialog.stopAnim();
                HttpResult result = (HttpResult) o;
                ToastUtils.showShortToast(mContext, result.getMsg());
                // Only SUCCESS_CODE confirms the supply. SelectStationEvent subscribers are
                // notified before this activity finishes.
                if (result.getCode() == Constant.SUCCESS_CODE) {
                    EventBus.getDefault().post(new SelectStationEvent());
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onError(Object e) {
                mDialog.stopAnim();
                ToastUtils.showShortToast(mContext, "提交失败");
            }
        });
        // The stored upload key is sent together with the work order id and the logged-in user's
        // id from App.pre.
        HttpManager.getInstance().uploadImg(mUploadSubscribe, workOrderId, App.pre.getId(), mKey);
    }

    @Override
    public void destroy() {
        // Cancels whichever requests were started and stops the loading dialog's animation.
        if (mQiNiuUnSubscribe != null) {
            mQiNiuUnSubscribe.unSubscribe();
        }
        if (mUploadSubscribe != null) {
            mUploadSubscribe.unSubscribe();
        }
        if (mDialog != null) {
            mDialog.stopAnim();
        }
    }
}
