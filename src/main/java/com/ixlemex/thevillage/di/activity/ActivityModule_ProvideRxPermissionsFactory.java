/*
 * Adapts ActivityModule.provideRxPermissions into a Factory. get() fetches an Activity from
 * activityProvider and hands it to the module. No instance is kept here, so each get() asks the
 * provider and calls the module again. The static proxy skips the provider and passes a
 * caller-given Activity straight to the module.
 */
package com.ixlemex.thevillage.di.activity;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideRxPermissionsFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If the module returns null, this throws NullPointerException with the message below, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as the constructor; a null module or provider fails only when get() runs.
   */
  public static Factory<RxPermissions> create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(ActivityModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
