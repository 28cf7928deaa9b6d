/*
 * Fills the tracking activity's injected navigation delegate field from a Dagger provider.
 */
package com.ixlemex.thevillage.presentation.tracking;

import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingActivity_MembersInjector implements MembersInjector<TrackingActivity> {
  private final Provider<AppNavigationDelegate> mAppNavigationDelegateProvider;

  public TrackingActivity_MembersInjector(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    this.mAppNavigationDelegateProvider = mAppNavigationDelegateProvider;
  }

  public static MembersInjector<TrackingActivity> create(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    return new TrackingActivity_MembersInjector(mAppNavigationDelegateProvider);
  }

  @Override
  public void injectMembers(TrackingActivity instance) {
    // A null target fails fast with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so its scoping decides whether activities share
    // one delegate.
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }

  /**
   * Static form of the same assignment for callers that hold a provider; unlike injectMembers it
   * does no null check.
   */
  public static void injectMAppNavigationDelegate(TrackingActivity instance,
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }
}
