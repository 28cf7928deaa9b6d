/*
 * Builds PointInteractor instances for Dagger. It holds one Provider per constructor dependency,
 * and on each get() it asks every provider for a value and passes them to the constructor in the
 * same order. Each get() call creates a new PointInteractor; whether the dependencies are shared
 * depends on what the providers return. newPointInteractor builds one directly from objects the
 * caller already holds.
 */
package com.ixlemex.thevillage.domain.point;

import com.ixlemex.thevillage.data.point.PointRepositoryImpl;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointInteractor_Factory implements Factory<PointInteractor> {
  private final Provider<PointRepositoryImpl> pointRepositoryProvider;

  private final Provider<StoryInteractor> storyInteractorProvider;

  private final Provider<RxLocationWrapper> rxLocationWrapperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  public PointInteractor_Factory(
      Provider<PointRepositoryImpl> pointRepositoryProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.rxLocationWrapperProvider = rxLocationWrapperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  @Override
  public PointInteractor get() {
    // Argument order must match the PointInteractor constructor. The repository provider's value
    // also becomes the interactor's QLab event source.
    return new PointInteractor(
        pointRepositoryProvider.get(),
        storyInteractorProvider.get(),
        rxLocationWrapperProvider.get(),
        trackingUtilProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<PointInteractor> create(
      Provider<PointRepositoryImpl> pointRepositoryProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new PointInteractor_Factory(pointRepositoryProvider, storyInteractorProvider, rxLocationWrapperProvider, trackingUtilProvider);
  }

  /** Proxies to {@link PointInteractor#PointInteractor(PointRepositoryImpl, StoryInteractor, RxLocationWrapper, TrackingUtil)}. */
  public static PointInteractor newPointInteractor(
      PointRepositoryImpl pointRepository,
      StoryInteractor storyInteractor,
      RxLocationWrapper rxLocationWrapper,
      TrackingUtil trackingUtil) {
    return new PointInteractor(pointRepository, storyInteractor, rxLocationWrapper, trackingUtil);
  }
}
