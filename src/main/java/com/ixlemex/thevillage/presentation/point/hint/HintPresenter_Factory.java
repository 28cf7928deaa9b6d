/*
 * Dagger factory for HintPresenter that holds one provider for each constructor argument. get
 * pulls a value from every provider in constructor order (context, event delegate, interactor,
 * permissions) and builds a new presenter. create wraps four providers in a factory, and
 * newHintPresenter builds a presenter directly from ready values without providers.
 */
package com.ixlemex.thevillage.presentation.point.hint;

import android.content.Context;

import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintPresenter_Factory implements Factory<HintPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HintContract.EventDelegate> eventDelegateProvider;

  private final Provider<PointInteractor> pointInteractorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HintPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<HintContract.EventDelegate> eventDelegateProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.contextProvider = contextProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.pointInteractorProvider = pointInteractorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public HintPresenter get() {
    // Every get call queries all four providers again, so whether the arguments are shared depends
    // on the providers passed in, not on this class.
    return new HintPresenter(
        contextProvider.get(),
        eventDelegateProvider.get(),
        pointInteractorProvider.get(),
        rxPermissionsProvider.get());
  }

  public static Factory<HintPresenter> create(
      Provider<Context> contextProvider,
      Provider<HintContract.EventDelegate> eventDelegateProvider,
      Provider<PointInteractor> pointInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HintPresenter_Factory(
        contextProvider, eventDelegateProvider, pointInteractorProvider, rxPermissionsProvider);
  }

  /**
   * The HintPresenter constructor is package-private, so this same-package static method lets
   * other code construct one from plain values.
   */
  public static HintPresenter newHintPresenter(
      Context context,
      HintContract.EventDelegate eventDelegate,
      PointInteractor pointInteractor,
      RxPermissions rxPermissions) {
    return new HintPresenter(context, eventDelegate, pointInteractor, rxPermissions);
  }
}
