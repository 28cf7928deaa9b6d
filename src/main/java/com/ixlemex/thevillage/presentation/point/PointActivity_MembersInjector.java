/*
 * Fills PointActivity's package-visible mAppNavigationDelegate field from a provider, asking the
 * provider for a value on every injection.
 */
package com.ixlemex.thevillage.presentation.point;

import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  private final Provider<AppNavigationDelegate> mAppNavigationDelegateProvider;

  public PointActivity_MembersInjector(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    this.mAppNavigationDelegateProvider = mAppNavigationDelegateProvider;
  }

  public static MembersInjector<PointActivity> create(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    return new PointActivity_MembersInjector(mAppNavigationDelegateProvider);
  }

  @Override
  public void injectMembers(PointActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check, so a null instance surfaces as
   * a plain NullPointerException on the assignment.
   */
  public static void injectMAppNavigationDelegate(
      PointActivity instance, Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }
}
