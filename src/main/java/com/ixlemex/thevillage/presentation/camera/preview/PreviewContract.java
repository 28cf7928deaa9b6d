/*
 * Groups the preview screen's view, its input events and the callback to the host after an upload.
 */
package com.ixlemex.thevillage.presentation.camera.preview;

public interface PreviewContract {

    interface View {

        void showError(String message);
    }

    interface EventListener {

        void onPictureTaken(byte[] jpeg);
    }

    interface EventDelegate {

        void onPictureUploaded();
    }
}
