/*
 * Hosts the camera preview for a photo rule: run starts it for a result from a fragment, and
 * onCreate binds the layout to a CameraRouter, injects the activity and, on first creation only,
 * shows the preview with the ids from the intent. The same lazily made router serves both the
 * binding and the PreviewModule, so the layout and the preview side talk to one router.
 */
package com.ixlemex.thevillage.presentation.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ActivityCameraBinding;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewModule;
import com.ixlemex.thevillage.presentation.common.BaseActivity;

/**
 * Takes the picture for a photo rule. The ids say which rule the upload belongs to and where the
 * story's log records it.
 */
public class CameraActivity extends BaseActivity<CameraActivityComponent, CameraActivityComponent.Builder> {

    /**
     * Extra keys written by run and read back in onCreate.
     */
    private static final String EXTRA_STORY_ID = "story_id";
    private static final String EXTRA_POINT_ID = "point_id";
    private static final String EXTRA_RULE_ID = "rule_id";

    public static void run(Fragment fragment, int requestCode, int storyId, int pointId, int ruleId) {
        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_POINT_ID, pointId);
        intent.putExtra(EXTRA_RULE_ID, ruleId);
        // The result arrives in this fragment's onActivityResult with requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    private CameraRouter mCameraRouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCameraBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        binding.setRouter(getRouter());
        getComponent().injectMembers(this);
        // After recreation the fragment manager restores the preview itself, so it is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            // Missing extras read as 0.
            getRouter().showPreview(getIntent().getIntExtra(EXTRA_STORY_ID, 0),
                    getIntent().getIntExtra(EXTRA_POINT_ID, 0), getIntent().getIntExtra(EXTRA_RULE_ID, 0));
        }
    }

    @Override
    protected void initActivityComponent(CameraActivityComponent.Builder builder) {
        // The router passed here is the instance from getRouter, shared with the binding.
        builder.previewModule(new PreviewModule(getRouter()));
    }

    private CameraRouter getRouter() {
        // Lazy so that whichever caller comes first creates it and later calls reuse it.
        if (mCameraRouter == null) {
            mCameraRouter = new CameraRouter(this);
        }
        return mCameraRouter;
    }
}
