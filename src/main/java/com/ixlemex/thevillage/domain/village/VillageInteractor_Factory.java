/*
 * Creates VillageInteractor instances for Dagger from three providers. The dependencies are
 * resolved each time get is called, not when the factory is built. get constructs a new interactor
 * on every call. newVillageInteractor skips the providers and takes the dependencies directly.
 */
package com.ixlemex.thevillage.domain.village;

import android.content.Context;

import com.ixlemex.thevillage.data.village.VillageRepositoryImpl;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillageInteractor_Factory implements Factory<VillageInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<VillageRepositoryImpl> villageRepositoryProvider;

  private final Provider<RxLocationWrapper> rxLocationWrapperProvider;

  public VillageInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<VillageRepositoryImpl> villageRepositoryProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider) {
    this.contextProvider = contextProvider;
    this.villageRepositoryProvider = villageRepositoryProvider;
    this.rxLocationWrapperProvider = rxLocationWrapperProvider;
  }

  @Override
  public VillageInteractor get() {
    // Calls each provider once per get, in the order of the constructor's parameters, so each
    // interactor receives whatever those providers return at that moment.
    return new VillageInteractor(
        contextProvider.get(),
        villageRepositoryProvider.get(),
        rxLocationWrapperProvider.get());
  }

  public static Factory<VillageInteractor> create(
      Provider<Context> contextProvider,
      Provider<VillageRepositoryImpl> villageRepositoryProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider) {
    return new VillageInteractor_Factory(
        contextProvider, villageRepositoryProvider, rxLocationWrapperProvider);
  }

  /** Proxies {@link VillageInteractor#VillageInteractor(Context, VillageRepositoryImpl, RxLocationWrapper)}. */
  public static VillageInteractor newVillageInteractor(
      Context context,
      VillageRepositoryImpl villageRepository,
      RxLocationWrapper rxLocationWrapper) {
    return new VillageInteractor(context, villageRepository, rxLocationWrapper);
  }
}
