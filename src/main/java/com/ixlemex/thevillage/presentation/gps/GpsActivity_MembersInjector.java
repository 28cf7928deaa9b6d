/*
 * Fills the presenter field of a GpsActivity from a provider, calling the provider's get() each
 * time injection runs.
 */
package com.ixlemex.thevillage.presentation.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsActivity_MembersInjector implements MembersInjector<GpsActivity> {
  private final Provider<GpsPresenter> mGpsPresenterProvider;

  public GpsActivity_MembersInjector(Provider<GpsPresenter> mGpsPresenterProvider) {  
    this.mGpsPresenterProvider = mGpsPresenterProvider;
  }

  public static MembersInjector<GpsActivity> create(Provider<GpsPresenter> mGpsPresenterProvider) {  
      return new GpsActivity_MembersInjector(mGpsPresenterProvider);
  }

  @Override
  public void injectMembers(GpsActivity instance) {  
    // A null activity fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGpsPresenter = mGpsPresenterProvider.get();
  }

  public static void injectMGpsPresenter(GpsActivity instance, Provider<GpsPresenter> mGpsPresenterProvider) {
    // Static form of the same assignment, without the null check on the instance.
    instance.mGpsPresenter = mGpsPresenterProvider.get();
  }
}
