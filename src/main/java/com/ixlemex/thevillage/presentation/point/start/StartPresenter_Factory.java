/*
 * Builds StartPresenter instances for Dagger and keeps one provider per constructor argument. On
 * each get it pulls one value from each provider and calls the constructor, so every call creates
 * a new presenter. The static create method wraps the three providers into a factory.
 * newStartPresenter calls the constructor directly with values that are already available,
 * bypassing the providers.
 */
package com.ixlemex.thevillage.presentation.point.start;

import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final Provider<StartContract.EventDelegate> eventDelegateProvider;

  private final Provider<PointInteractor> pointInteractorProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public StartPresenter_Factory(
      Provider<StartContract.EventDelegate> eventDelegateProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.pointInteractorProvider = pointInteractorProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public StartPresenter get() {
    // Passes the arguments in constructor order: delegate, interactor, error handler. The three
    // types differ, so a wrong order fails to compile.
    return new StartPresenter(
        eventDelegateProvider.get(),
        pointInteractorProvider.get(),
        defaultErrorHandlerProvider.get());
  }

  public static Factory<StartPresenter> create(
      Provider<StartContract.EventDelegate> eventDelegateProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new StartPresenter_Factory(
        eventDelegateProvider, pointInteractorProvider, defaultErrorHandlerProvider);
  }

  /** Proxies {@link StartPresenter#StartPresenter(StartContract.EventDelegate,PointInteractor,DefaultErrorHandler)}. */
  public static StartPresenter newStartPresenter(
      StartContract.EventDelegate eventDelegate,
      PointInteractor pointInteractor,
      DefaultErrorHandler defaultErrorHandler) {
    return new StartPresenter(eventDelegate, pointInteractor, defaultErrorHandler);
  }
}
