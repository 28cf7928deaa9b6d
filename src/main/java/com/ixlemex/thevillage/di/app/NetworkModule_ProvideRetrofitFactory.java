/*
 * Adapts NetworkModule.provideRetrofit into a Factory. get() resolves an OkHttpClient and a Gson
 * from their providers and passes both to the module to obtain a Retrofit.
 */
package com.ixlemex.thevillage.di.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so okHttpProvider is asked before gsonProvider; a
    // null Retrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order matches the constructor; swapping the two providers would not compile, because
   * their generic types differ.
   */
  public static Factory<Retrofit> create(
      NetworkModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, OkHttpClient okHttp, Gson gson) {
    // Direct module call that bypasses both providers and the null check.
    return instance.provideRetrofit(okHttp, gson);
  }
}
