/*
 * Adapts NetworkModule.provideRestApi into a Factory. get() takes a Retrofit from retrofitProvider
 * and asks the module to build the RestApi from it.
 */
package com.ixlemex.thevillage.di.app;

import com.ixlemex.thevillage.data.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    // The Retrofit is requested on every get(), so how often it is built depends on
    // retrofitProvider; a null RestApi throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRestApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideRestApi(Retrofit)}. */
  public static RestApi proxyProvideRestApi(NetworkModule instance, Retrofit retrofit) {
    // Direct module call with a caller's Retrofit and no null check.
    return instance.provideRestApi(retrofit);
  }
}
