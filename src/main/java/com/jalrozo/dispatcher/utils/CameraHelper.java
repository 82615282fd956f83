/*
 * Prepares a new jpg file under the app's external Pictures folder and asks TakePhoto to capture
 * into it.
 */
package com.jalrozo.dispatcher.utils;

import android.net.Uri;
import android.os.Environment;

import com.jalrozo.dispatcher.App;
import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/**
 * 拍照帮助类：照片写入应用外部存储的 Pictures 目录，结果经 TakePhoto 回调给页面
 */
public class CameraHelper {

    private TakePhoto mTakePhoto;

    public CameraHelper(TakePhoto takePhoto) {
        mTakePhoto = takePhoto;
    }

    /**
     * @param isCrop 是否裁剪；所用的 TakePhoto 只拍原图，调用方均传 false
     */
    public void takePhoto(boolean isCrop) {
        // A millisecond timestamp name keeps successive photos from overwriting each other.
        File file = new File(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        // The folder is created first so the capture has an existing parent directory.
        file.getParentFile().mkdirs();
        mTakePhoto.onPickFromCapture(Uri.fromFile(file));
    }
}
