/*
 * Adapts TrackingModule.provideTracker into a Factory. get() reads a Context from contextProvider
 * and returns what the module obtains from FirebaseAnalytics.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackerFactory implements Factory<FirebaseAnalytics> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideTrackerFactory(
      TrackingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is stored here, so each call goes through the module again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTracker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      TrackingModule module, Provider<Context> contextProvider) {
    return new TrackingModule_ProvideTrackerFactory(module, contextProvider);
  }

  /** Proxies {@link TrackingModule#provideTracker(Context)}. */
  public static FirebaseAnalytics proxyProvideTracker(TrackingModule instance, Context context) {
    // Direct module call with a caller's Context and no null check.
    return instance.provideTracker(context);
  }
}
