/*
 * Subcomponent that, built with a DownloadStoryModule, fills the injected fields of a
 * DownloadStoryFragment.
 */
package com.ixlemex.thevillage.presentation.download.story.injection;

import com.ixlemex.thevillage.presentation.download.story.DownloadStoryFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {DownloadStoryModule.class})
public interface DownloadStoryStubComponent {

    void inject(DownloadStoryFragment downloadStoryFragment);

}
