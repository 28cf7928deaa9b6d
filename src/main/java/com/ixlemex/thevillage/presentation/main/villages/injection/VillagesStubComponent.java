/*
 * Dagger subcomponent that uses VillagesModule to inject dependencies into a VillagesFragment.
 */
package com.ixlemex.thevillage.presentation.main.villages.injection;

import com.ixlemex.thevillage.presentation.main.villages.VillagesFragment;

import dagger.Subcomponent;

@Subcomponent(modules = VillagesModule.class)
public interface VillagesStubComponent {
    void inject(VillagesFragment fragment);
}
