/*
 * Generated injector that sets VillageActivity's navigation delegate field from a provider. create
 * builds it. injectMembers rejects a null activity and then asks the provider once per call.
 * injectMAppNavigationDelegate does the same write without the null check.
 */
package com.ixlemex.thevillage.presentation.village;

import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VillageActivity_MembersInjector implements MembersInjector<VillageActivity> {
  private final Provider<AppNavigationDelegate> mAppNavigationDelegateProvider;

  public VillageActivity_MembersInjector(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    this.mAppNavigationDelegateProvider = mAppNavigationDelegateProvider;
  }

  public static MembersInjector<VillageActivity> create(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    return new VillageActivity_MembersInjector(mAppNavigationDelegateProvider);
  }

  @Override
  public void injectMembers(VillageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new delegate or a shared one depends on the scope of the provider
    // passed in.
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }

  public static void injectMAppNavigationDelegate(
      VillageActivity instance, Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }
}
