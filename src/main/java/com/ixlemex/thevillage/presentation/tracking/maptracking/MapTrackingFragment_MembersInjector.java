/*
 * Sets the map fragment's presenter field from a Dagger provider when the fragment calls inject.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapTrackingFragment_MembersInjector
    implements MembersInjector<MapTrackingFragment> {
  private final Provider<MapTrackingPresenter> mPresenterProvider;

  public MapTrackingFragment_MembersInjector(Provider<MapTrackingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapTrackingFragment> create(
      Provider<MapTrackingPresenter> mPresenterProvider) {
    return new MapTrackingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapTrackingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is looked up on each injection, so a recreated fragment gets whatever instance
    // the provider hands out at that time.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, without its null check.
   */
  public static void injectMPresenter(
      MapTrackingFragment instance, Provider<MapTrackingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
