/*
 * Dagger factory for AppNavigationDelegate. It keeps one provider per interactor, and each get
 * call pulls a value from each provider and constructs a fresh delegate. The factory itself holds
 * no delegate between calls.
 */
package com.ixlemex.thevillage.presentation.navigation;

import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.village.VillageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNavigationDelegate_Factory implements Factory<AppNavigationDelegate> {
  private final Provider<VillageInteractor> villageInteractorProvider;

  private final Provider<StoryInteractor> storyInteractorProvider;

  private final Provider<PointInteractor> pointInteractorProvider;

  public AppNavigationDelegate_Factory(
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<PointInteractor> pointInteractorProvider) {
    this.villageInteractorProvider = villageInteractorProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.pointInteractorProvider = pointInteractorProvider;
  }

  @Override
  public AppNavigationDelegate get() {
    // Argument order must match the constructor: village, story, then point interactor.
    return new AppNavigationDelegate(
        villageInteractorProvider.get(),
        storyInteractorProvider.get(),
        pointInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without reading them; nothing is resolved
   * until get is called.
   */
  public static Factory<AppNavigationDelegate> create(
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<PointInteractor> pointInteractorProvider) {
    return new AppNavigationDelegate_Factory(
        villageInteractorProvider, storyInteractorProvider, pointInteractorProvider);
  }
}
