// Stand-in for TakePhoto's TakePhotoImpl: starts Android's image capture intent for a file Uri and, on the result,
// calls takeSuccess with that file, takeFail when the camera wrote no file, or takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;

public class TakePhotoImpl implements TakePhoto {

    public static final int RC_PICK_PICTURE_FROM_CAPTURE = 1003;

    private final Activity mActivity;
    private final TakeResultListener mListener;
    private Uri mOutPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOutPutUri = savedInstanceState.getParcelable("outPutUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", mOutPutUri);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        mOutPutUri = outPutUri;
        // The file Uri goes to the camera as given, with no permission check, whereas the
        // TakePhoto library first turns it into a FileProvider Uri on newer Android versions.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        mActivity.startActivityForResult(intent, RC_PICK_PICTURE_FROM_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_PICTURE_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.takeCancel();
            return;
        }
        TResult result = TResult.of(TImage.of(mOutPutUri.getPath()));
        if (new File(mOutPutUri.getPath()).length() > 0) {
            mListener.takeSuccess(result);
        } else {
            mListener.takeFail(result, "no photo was written to " + mOutPutUri);
        }
    }
}
