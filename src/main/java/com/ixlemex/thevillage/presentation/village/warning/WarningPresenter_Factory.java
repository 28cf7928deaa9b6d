/*
 * Dagger factory that builds a new WarningPresenter on every get() from a context provider and an
 * event delegate provider. The static create() wraps the two providers. newWarningPresenter()
 * builds from values already in hand, and it can reach the package-private constructor because it
 * is in the same package.
 */
package com.ixlemex.thevillage.presentation.village.warning;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningPresenter_Factory implements Factory<WarningPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<WarningContract.EventDelegate> eventDelegateProvider;

  public WarningPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<WarningContract.EventDelegate> eventDelegateProvider) {
    this.contextProvider = contextProvider;
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public WarningPresenter get() {
    return new WarningPresenter(contextProvider.get(), eventDelegateProvider.get());
  }

  public static Factory<WarningPresenter> create(
      Provider<Context> contextProvider,
      Provider<WarningContract.EventDelegate> eventDelegateProvider) {
    return new WarningPresenter_Factory(contextProvider, eventDelegateProvider);
  }

  public static WarningPresenter newWarningPresenter(
      Context context, WarningContract.EventDelegate eventDelegate) {
    return new WarningPresenter(context, eventDelegate);
  }
}
