/*
 * Declares a Dagger subcomponent that uses DownloadVillageModule's bindings to fill the @Inject
 * fields of a DownloadVillageFragment passed to inject.
 */
package com.ixlemex.thevillage.presentation.download.all.injection;

import com.ixlemex.thevillage.presentation.download.all.DownloadVillageFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = DownloadVillageModule.class
)
public interface DownloadVillageStubComponent {

    void inject(DownloadVillageFragment fragment);
}
