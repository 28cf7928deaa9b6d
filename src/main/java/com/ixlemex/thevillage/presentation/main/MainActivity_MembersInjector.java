/*
 * Sets MainActivity's navigation delegate field from a provider. injectMembers checks for a null
 * activity, while injectMAppNavigationDelegate writes the field without a check. The field is
 * package-visible, so this class must share the activity's package.
 */
package com.ixlemex.thevillage.presentation.main;

import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppNavigationDelegate> mAppNavigationDelegateProvider;

  public MainActivity_MembersInjector(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    this.mAppNavigationDelegateProvider = mAppNavigationDelegateProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    return new MainActivity_MembersInjector(mAppNavigationDelegateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so injecting twice may replace the delegate
    // with another instance, depending on the binding.
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }

  public static void injectMAppNavigationDelegate(
      MainActivity instance, Provider<AppNavigationDelegate> mAppNavigationDelegateProvider) {
    instance.mAppNavigationDelegate = mAppNavigationDelegateProvider.get();
  }
}
