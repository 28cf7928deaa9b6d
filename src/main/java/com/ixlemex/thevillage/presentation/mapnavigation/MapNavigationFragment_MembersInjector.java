/*
 * Dagger members injector that fills MapNavigationFragment.mPresenter from a Provider.
 * injectMembers rejects a null fragment and takes a fresh value from the provider on each call.
 * The static injectMPresenter makes the same assignment without the null check. The field is
 * package-private, and this class is in the same package, so it can set it directly.
 */
package com.ixlemex.thevillage.presentation.mapnavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNavigationFragment_MembersInjector
        implements MembersInjector<MapNavigationFragment> {
    private final Provider<MapNavigationPresenter> mPresenterProvider;

    public MapNavigationFragment_MembersInjector(Provider<MapNavigationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MapNavigationFragment> create(
            Provider<MapNavigationPresenter> mPresenterProvider) {
        return new MapNavigationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MapNavigationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            MapNavigationFragment instance, Provider<MapNavigationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
