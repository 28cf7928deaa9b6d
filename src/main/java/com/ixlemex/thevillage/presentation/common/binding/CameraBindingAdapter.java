/*
 * Connects a CameraKit view's picture-taken callback to a single-method action, so that each
 * captured JPEG is handed over as a byte array.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import com.wonderkiln.camerakit.CameraListener;
import com.wonderkiln.camerakit.CameraView;

public class CameraBindingAdapter {

    public static void loadImage(CameraView view, Action action) {

        // This installs the adapter's listener as the view's camera listener.
        view.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                // A capture that produced no bytes is dropped, so the action never receives null.
                if (jpeg != null) {
                    action.act(jpeg);
                }
            }
        });
    }

    public interface Action {
        void act(byte[] jpeg);
    }
}
