/*
 * A subcomponent that fills a PreviewFragment with the bindings of PreviewModule, including the
 * event delegate supplied when that module was built.
 */
package com.ixlemex.thevillage.presentation.camera.preview.injection;

import com.ixlemex.thevillage.presentation.camera.preview.PreviewFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {PreviewModule.class}
)
public interface PreviewStubComponent {

    void inject(PreviewFragment fragment);
}
