/*
 * Takes a photo for battery-level confirmation of a charge work order. init reads the order id,
 * station id and license from the intent. Each camera result is decoded from its compressed file,
 * stamped with the license text and shown as the preview. That image then goes to the view model
 * together with the file path. The retry and commit buttons reuse the stored path, bitmap and
 * order id.
 */
package com.jalrozo.dispatcher.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jph.takephoto.model.TResult;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.databinding.ActivityPowerConfirmBinding;
import com.jalrozo.dispatcher.utils.ImageUtil;
import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.base.BasePhotoActivity;
import com.jalrozo.dispatcher.viewmodel.PowerConfirmViewModel;
import com.jalrozo.dispatcher.viewmodel.TitleViewModel;

public class PowerConfirmActivity extends BasePhotoActivity<ActivityPowerConfirmBinding, PowerConfirmViewModel> {

    private String mChargeWorkOrderId;
    private ActivityPowerConfirmBinding mConfirmBinding;
    private String mCompressPath;
    private int mStationId;
    private String mLicense;
    private Bitmap mBitmap;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_power_confirm;
    }

    @Override
    public PowerConfirmViewModel getViewModel() {
        return new PowerConfirmViewModel(this, mBinding);
    }

    @Override
    protected void setViewModel() {
        TitleViewModel viewModel = new TitleViewModel().setTitle("电量确认");
        mConfirmBinding = mBinding;
        mConfirmBinding.setTitleViewModel(viewModel);
        mConfirmBinding.setViewModel(mViewModel);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();

        mChargeWorkOrderId = intent.getStringExtra("chargeWorkOrderId");
        // Defaults to 0 when the extra is absent.
        mStationId = intent.getIntExtra("stationId", 0);
        mLicense = intent.getStringExtra("license");
    }

    @Override
    public void takeSuccess(TResult result) {
        mCompressPath = result.getImage().getCompressPath();

        // Draws the license onto the decoded photo with the helper's fixed size, colour and
        // offsets; the result replaces the preview and is kept for retries.
        mBitmap = ImageUtil.drawTextToRightBottom(this, BitmapFactory.decodeFile(mCompressPath), mLicense, 8, Color.WHITE, 10, 10);

        mConfirmBinding.powerImg.setImageBitmap(mBitmap);

        // The view model receives both the compressed file path and the stamped bitmap.
        mViewModel.getQiNiuToken(mCompressPath, mBitmap);
    }

    /**
     * Failures and cancels are only logged, so the preview, path and bitmap keep their previous
     * values.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        LogTool.e("--------takeFail--------->" + msg);
    }

    @Override
    public void takeCancel() {
        LogTool.e("--------takeCancel--------->");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power_takePhoto:
                mCameraHelper.takePhoto(false);
                break;
            case R.id.upload_fail://再试一次
                // Hides the failure view and repeats with the last stored path and bitmap; both
                // are null if no photo was taken yet.
                mBinding.uploadFail.setVisibility(View.GONE);
                mViewModel.getQiNiuToken(mCompressPath, mBitmap);
                break;
            case R.id.power_commit:
                // Commit sends only the work order id; the image goes through getQiNiuToken.
                mViewModel.uploadImg(mChargeWorkOrderId);
                break;
        }
    }
}
