/*
 * Creates StoriesTrackingPresenter instances, whose constructor is package-private, from providers
 * of its two dependencies.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking;

import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesTrackingPresenter_Factory
    implements Factory<StoriesTrackingPresenter> {
  /**
   * The providers are not called until get, so each dependency is looked up only when a presenter
   * is requested.
   */
  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<StoriesTrackingContract.EventDelegate> eventDelegateProvider;

  public StoriesTrackingPresenter_Factory(
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<StoriesTrackingContract.EventDelegate> eventDelegateProvider) {
    this.trackingUtilProvider = trackingUtilProvider;
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public StoriesTrackingPresenter get() {
    // Each call builds a new presenter and asks both providers again, so no instance is kept here.
    return new StoriesTrackingPresenter(trackingUtilProvider.get(), eventDelegateProvider.get());
  }

  public static Factory<StoriesTrackingPresenter> create(
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<StoriesTrackingContract.EventDelegate> eventDelegateProvider) {
    return new StoriesTrackingPresenter_Factory(trackingUtilProvider, eventDelegateProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing providers, for callers that already
   * hold them.
   */
  public static StoriesTrackingPresenter newStoriesTrackingPresenter(
      TrackingUtil trackingUtil, StoriesTrackingContract.EventDelegate eventDelegate) {
    return new StoriesTrackingPresenter(trackingUtil, eventDelegate);
  }
}
