/*
 * Dagger factory for AuthInterceptor: get() and newAuthInterceptor() each build a new interceptor,
 * while create() always hands back the one shared, stateless factory instance.
 */
package com.ixlemex.thevillage.utils;

import dagger.internal.Factory;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private static final AuthInterceptor_Factory INSTANCE = new AuthInterceptor_Factory();

  @Override
  public AuthInterceptor get() {
    return new AuthInterceptor();
  }

  public static Factory<AuthInterceptor> create() {
    return INSTANCE;
  }

  /** Proxies {@link AuthInterceptor#AuthInterceptor()}. */
  public static AuthInterceptor newAuthInterceptor() {
    return new AuthInterceptor();
  }
}
