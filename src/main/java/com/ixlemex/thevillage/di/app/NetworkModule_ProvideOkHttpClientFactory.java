/*
 * Dagger factory for the OkHttpClient: each get pulls an AuthInterceptor from its provider and
 * passes it to the module, throwing NullPointerException if the module returns null.
 */
package com.ixlemex.thevillage.di.app;

import com.ixlemex.thevillage.utils.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * A Provider rather than an instance, so the interceptor is fetched only when get runs.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(authInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(AuthInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, AuthInterceptor authInterceptor) {
    // Direct path for a caller holding an interceptor: no provider lookup and no null check.
    return instance.provideOkHttpClient(authInterceptor);
  }
}
