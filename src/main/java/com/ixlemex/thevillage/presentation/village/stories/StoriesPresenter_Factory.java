/*
 * Builds StoriesPresenter instances for Dagger by taking one value from each of five providers and
 * passing them to the presenter's constructor in a fixed order. The providers are stored when the
 * factory is built and read again on every get(). Whether two presenters share a dependency
 * therefore depends on how each provider was bound. The static create() wraps five providers into
 * a factory, while newStoriesPresenter() takes values already in hand and uses no providers at
 * all.
 */
package com.ixlemex.thevillage.presentation.village.stories;

import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesPresenter_Factory implements Factory<StoriesPresenter> {
  /**
   * The providers are only read inside get() and never in the constructor, so building this
   * factory creates none of the dependencies.
   */
  private final Provider<StoriesContract.EventDelegate> eventDelegateProvider;

  private final Provider<StoryInteractor> storyInteractorProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  public StoriesPresenter_Factory(
      Provider<StoriesContract.EventDelegate> eventDelegateProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  @Override
  public StoriesPresenter get() {
    // The argument order must match the StoriesPresenter constructor: delegate, interactor, error
    // handler, permissions, then tracking. Each call builds a separate presenter.
    return new StoriesPresenter(
        eventDelegateProvider.get(),
        storyInteractorProvider.get(),
        defaultErrorHandlerProvider.get(),
        rxPermissionsProvider.get(),
        trackingUtilProvider.get());
  }

  public static Factory<StoriesPresenter> create(
      Provider<StoriesContract.EventDelegate> eventDelegateProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new StoriesPresenter_Factory(
        eventDelegateProvider,
        storyInteractorProvider,
        defaultErrorHandlerProvider,
        rxPermissionsProvider,
        trackingUtilProvider);
  }

  /**
   * Builds a presenter straight from resolved values, for callers that already hold them, and
   * keeps the same argument order as get().
   */
  public static StoriesPresenter newStoriesPresenter(
      StoriesContract.EventDelegate eventDelegate,
      StoryInteractor storyInteractor,
      DefaultErrorHandler defaultErrorHandler,
      RxPermissions rxPermissions,
      TrackingUtil trackingUtil) {
    return new StoriesPresenter(
        eventDelegate,
        storyInteractor,
        defaultErrorHandler,
        rxPermissions,
        trackingUtil);
  }
}
