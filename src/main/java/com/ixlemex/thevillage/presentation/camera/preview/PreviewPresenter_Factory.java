/*
 * Builds PreviewPresenter instances for Dagger. It holds one provider for each constructor
 * argument, and get() pulls a value from each in constructor order. create wraps the providers in
 * a factory, while newPreviewPresenter calls the constructor directly with values the caller
 * already holds. The class shares the presenter's package so it can reach the package-private
 * constructor.
 */
package com.ixlemex.thevillage.presentation.camera.preview;

import com.ixlemex.thevillage.domain.rule.RuleInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<PreviewContract.EventDelegate> eventDelegateProvider;

  private final Provider<RuleInteractor> ruleInteractorProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  public PreviewPresenter_Factory(
      Provider<PreviewContract.EventDelegate> eventDelegateProvider,
      Provider<RuleInteractor> ruleInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.ruleInteractorProvider = ruleInteractorProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again, so nothing is cached here; any
   * scoping lives in the providers themselves.
   */
  @Override
  public PreviewPresenter get() {
    return new PreviewPresenter(
        eventDelegateProvider.get(),
        ruleInteractorProvider.get(),
        defaultErrorHandlerProvider.get(),
        trackingUtilProvider.get());
  }

  /**
   * Returns the factory as the Factory interface, which is the form Dagger uses to wire the
   * binding.
   */
  public static Factory<PreviewPresenter> create(
      Provider<PreviewContract.EventDelegate> eventDelegateProvider,
      Provider<RuleInteractor> ruleInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new PreviewPresenter_Factory(
        eventDelegateProvider, ruleInteractorProvider, defaultErrorHandlerProvider, trackingUtilProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static PreviewPresenter newPreviewPresenter(
      PreviewContract.EventDelegate eventDelegate,
      RuleInteractor ruleInteractor,
      DefaultErrorHandler defaultErrorHandler,
      TrackingUtil trackingUtil) {
    return new PreviewPresenter(eventDelegate, ruleInteractor, defaultErrorHandler, trackingUtil);
  }
}
