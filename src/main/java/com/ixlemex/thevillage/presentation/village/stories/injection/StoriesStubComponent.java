/*
 * Dagger subcomponent using StoriesModule whose single method fills the @Inject members of a
 * StoriesFragment.
 */
package com.ixlemex.thevillage.presentation.village.stories.injection;

import com.ixlemex.thevillage.presentation.village.stories.StoriesFragment;

import dagger.Subcomponent;

@Subcomponent(modules = StoriesModule.class)
public interface StoriesStubComponent {

  void inject(StoriesFragment fragment);
}
