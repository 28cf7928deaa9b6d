/*
 * Lets Dagger build MapNavigationInteractor instances from two providers. get() calls both
 * providers and passes their results to the constructor, giving a new interactor on each call.
 * create wraps the providers without building anything, and newMapNavigationInteractor builds one
 * directly from objects it is given.
 */
package com.ixlemex.thevillage.domain.mapnavigation;

import com.ixlemex.thevillage.data.mapnavigation.DirectionsRepositoryImpl;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapNavigationInteractor_Factory implements Factory<MapNavigationInteractor> {
	private final Provider<DirectionsRepositoryImpl> directionsRepositoryProvider;
	private final Provider<RxLocationWrapper> rxLocationWrapperProvider;

	public MapNavigationInteractor_Factory(Provider<DirectionsRepositoryImpl> directionsRepositoryProvider, Provider<RxLocationWrapper> rxLocationWrapperProvider) {
		this.directionsRepositoryProvider = directionsRepositoryProvider;
		this.rxLocationWrapperProvider = rxLocationWrapperProvider;
	}

	@Override
	public MapNavigationInteractor get() {
		// Both providers are consulted on every get(), so whether the repository and location
		// wrapper are shared between interactors depends on how the providers supply them.
		return new MapNavigationInteractor(directionsRepositoryProvider.get(), rxLocationWrapperProvider.get());
	}

	public static Factory<MapNavigationInteractor> create(Provider<DirectionsRepositoryImpl> directionsRepositoryProvider, Provider<RxLocationWrapper> rxLocationWrapperProvider) {
		return new MapNavigationInteractor_Factory(directionsRepositoryProvider, rxLocationWrapperProvider);
	}

	/**
	 * Proxies {@link MapNavigationInteractor#MapNavigationInteractor(DirectionsRepositoryImpl, RxLocationWrapper)}.
	 */
	public static MapNavigationInteractor newMapNavigationInteractor(DirectionsRepositoryImpl directionsRepository, RxLocationWrapper rxLocationWrapper) {
		return new MapNavigationInteractor(directionsRepository, rxLocationWrapper);
	}
}
