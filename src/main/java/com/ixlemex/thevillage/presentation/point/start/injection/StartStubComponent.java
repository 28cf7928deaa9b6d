/*
 * Binds StartModule's event delegate into the graph that injects a StartFragment.
 */
package com.ixlemex.thevillage.presentation.point.start.injection;

import com.ixlemex.thevillage.presentation.point.start.StartFragment;

import dagger.Subcomponent;

@Subcomponent (modules = {StartModule.class})
public interface StartStubComponent {

    void inject(StartFragment fragment);

}
