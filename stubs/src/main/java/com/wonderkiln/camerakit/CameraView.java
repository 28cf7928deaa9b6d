// Stand-in for CameraKit's CameraView (com.wonderkiln.camerakit, not served): a camera with no device that takes a plain grey picture.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

/**
 * Opens no camera: start and stop do nothing, and captureImage at once hands the listener a 64×48
 * grey JPEG instead of a photo.
 */
public class CameraView extends FrameLayout {

    private CameraListener mCameraListener;
    private int mFacing;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }

    public void stop() {
    }

    public int toggleFacing() {
        mFacing = 1 - mFacing;
        return mFacing;
    }

    public void setCameraListener(CameraListener cameraListener) {
        mCameraListener = cameraListener;
    }

    public void captureImage() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        if (mCameraListener != null) {
            mCameraListener.onPictureTaken(jpeg.toByteArray());
        }
    }
}
