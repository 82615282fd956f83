// Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto.app): takes a photo with the camera app and
// reports it to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Restores the pending outPutUri; to be called from the activity's onCreate. */
    void onCreate(Bundle savedInstanceState);

    /** Keeps the pending outPutUri; to be called from the activity's onSaveInstanceState. */
    void onSaveInstanceState(Bundle outState);

    /** Opens the camera app to write a photo to outPutUri (a file Uri). */
    void onPickFromCapture(Uri outPutUri);

    /** To be called from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
