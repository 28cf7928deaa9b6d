/*
 * Builds VillagesPresenter instances for Dagger. It holds three providers, and get() takes one
 * value from each in constructor order. newVillagesPresenter calls the package-private constructor
 * directly with ready values.
 */
package com.ixlemex.thevillage.presentation.main.villages;

import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillagesPresenter_Factory implements Factory<VillagesPresenter> {
  private final Provider<VillagesContract.EventDelegate> eventDelegateProvider;

  private final Provider<VillageInteractor> villageInteractorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public VillagesPresenter_Factory(
      Provider<VillagesContract.EventDelegate> eventDelegateProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.villageInteractorProvider = villageInteractorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public VillagesPresenter get() {
    return new VillagesPresenter(
        eventDelegateProvider.get(), villageInteractorProvider.get(), rxPermissionsProvider.get());
  }

  public static Factory<VillagesPresenter> create(
      Provider<VillagesContract.EventDelegate> eventDelegateProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new VillagesPresenter_Factory(
        eventDelegateProvider, villageInteractorProvider, rxPermissionsProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static VillagesPresenter newVillagesPresenter(
      VillagesContract.EventDelegate eventDelegate,
      VillageInteractor villageInteractor,
      RxPermissions rxPermissions) {
    return new VillagesPresenter(eventDelegate, villageInteractor, rxPermissions);
  }
}
