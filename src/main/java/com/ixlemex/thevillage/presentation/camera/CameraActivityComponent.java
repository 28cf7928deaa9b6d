/*
 * Dagger subcomponent for CameraActivity, combining the activity module with the preview module
 * and also serving as PreviewStubComponent for the fragment it hosts.
 */
package com.ixlemex.thevillage.presentation.camera;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewModule;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewStubComponent;

import dagger.Module;
import dagger.Subcomponent;

@Subcomponent(modules = {
        CameraActivityComponent.CameraActivityModule.class,
        ActivityModule.class
})
public interface CameraActivityComponent extends ActivityComponent<CameraActivity>,
        PreviewStubComponent {

    interface Builder extends ActivityComponentBuilder<CameraActivityComponent> {
        /**
         * PreviewModule needs a constructor argument, so the builder takes the instance
         * explicitly.
         */
        ActivityComponentBuilder<CameraActivityComponent> previewModule(PreviewModule previewModule);
    }

    // Exists only to pull PreviewModule into the subcomponent.
    @Module(includes = PreviewModule.class)
    class CameraActivityModule {
    }
}
