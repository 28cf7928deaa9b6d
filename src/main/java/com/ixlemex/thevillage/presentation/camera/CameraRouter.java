/*
 * Navigation for the camera screen: swaps the preview fragment into the container and ends the
 * activity, with an OK result after an upload.
 */
package com.ixlemex.thevillage.presentation.camera;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewContract;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewFragment;

/**
 * Closing the screen gives the caller RESULT_CANCELED; an uploaded picture gives RESULT_OK.
 */
public class CameraRouter implements PreviewContract.EventDelegate {

    private AppCompatActivity mActivity;

    CameraRouter(AppCompatActivity activity) {
        mActivity = activity;
    }

    void showPreview(int storyId, int pointId, int ruleId) {
        // replace removes any fragment already in the container first.
        mActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PreviewFragment.newInstance(storyId, pointId, ruleId))
                .commit();
    }

    public void finish() {
        mActivity.finish();
    }

    @Override
    public void onPictureUploaded() {
        // Result set before finish so the caller receives it.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
