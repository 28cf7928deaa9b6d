/*
 * Adapts TrackingModule.provideTrackingUtil into a Factory. get() resolves a Context and a
 * FirebaseAnalytics from their providers and passes both to the module, which constructs a new
 * TrackingUtil. No instance is kept here, so every get() goes through the module again.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackingUtilFactory implements Factory<TrackingUtil> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whether successive TrackingUtil objects share one analytics object depends only on what this
   * provider returns.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TrackingModule_ProvideTrackingUtilFactory(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TrackingUtil get() {
    // By argument order the Context is resolved before the analytics instance; a null TrackingUtil
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTrackingUtil(contextProvider.get(), firebaseAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingUtil> create(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TrackingModule_ProvideTrackingUtilFactory(module, contextProvider, firebaseAnalyticsProvider);
  }

  /** Proxies {@link TrackingModule#provideTrackingUtil(Context, FirebaseAnalytics)}. */
  public static TrackingUtil proxyProvideTrackingUtil(
      TrackingModule instance, Context context, FirebaseAnalytics firebaseAnalytics) {
    // Direct module call with the caller's Context and analytics and no null check.
    return instance.provideTrackingUtil(context, firebaseAnalytics);
  }
}
