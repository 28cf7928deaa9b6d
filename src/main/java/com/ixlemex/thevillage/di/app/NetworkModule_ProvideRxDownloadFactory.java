/*
 * Adapts NetworkModule.provideRxDownload into a Factory. get() resolves a Context and a Gson from
 * their providers and passes both to the module to obtain an RxDownload.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zlc.season.rxdownload2.RxDownload;

public final class NetworkModule_ProvideRxDownloadFactory implements Factory<RxDownload> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRxDownloadFactory(
      NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxDownload get() {
    // By left-to-right argument order the Context is fetched before the Gson. No result is stored,
    // and a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxDownload(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the same three inputs as the constructor; a null among them fails only when get() runs.
   */
  public static Factory<RxDownload> create(
      NetworkModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRxDownloadFactory(module, contextProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRxDownload(Context, Gson)}. */
  public static RxDownload proxyProvideRxDownload(
      NetworkModule instance, Context context, Gson gson) {
    // Direct module call with a caller-supplied Context and Gson, bypassing the null check.
    return instance.provideRxDownload(context, gson);
  }
}
