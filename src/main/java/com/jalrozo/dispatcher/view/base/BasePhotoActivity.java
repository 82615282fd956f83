package com.jalrozo.dispatcher.view.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jalrozo.dispatcher.utils.CameraHelper;
import com.jalrozo.dispatcher.viewmodel.ViewModel;

/**
 * Base for screens that take photos: mCameraHelper starts the camera, and the result comes back
 * through takeSuccess, takeFail or takeCancel, which subclasses implement.
 */
public abstract class BasePhotoActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> implements TakePhoto.TakeResultListener {
    protected TakePhoto mTakePhoto;
    protected CameraHelper mCameraHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Made before super.onCreate, because init (run from there) may already use mCameraHelper.
        mTakePhoto = new TakePhotoImpl(this, this);
        mTakePhoto.onCreate(savedInstanceState);
        mCameraHelper = new CameraHelper(mTakePhoto);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mTakePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTakePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
