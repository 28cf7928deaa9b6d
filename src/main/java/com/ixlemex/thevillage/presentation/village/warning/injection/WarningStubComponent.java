/*
 * Dagger subcomponent built on WarningModule whose one method fills a WarningFragment's @Inject
 * members.
 */
package com.ixlemex.thevillage.presentation.village.warning.injection;

import com.ixlemex.thevillage.presentation.village.warning.WarningFragment;

import dagger.Subcomponent;

@Subcomponent(modules = WarningModule.class)
public interface WarningStubComponent {

    void inject(WarningFragment fragment);
}
