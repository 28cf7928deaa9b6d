/*
 * Adapts AppModule.provideRxLocation into a Factory. get() pulls a Context from contextProvider
 * and passes it to the module, and nothing is cached here.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxLocationFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        module.provideRxLocation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxLocation> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRxLocationFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideRxLocation(Context)}. */
  public static RxLocation proxyProvideRxLocation(AppModule instance, Context context) {
    // Skips both the provider and the null check: the caller's Context goes straight to the
    // module, and its result is returned as is.
    return instance.provideRxLocation(context);
  }
}
