package com.ixlemex.thevillage.utils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hook for API authentication. The app holds no credential, so requests pass on unchanged.
 */
@Singleton
public class AuthInterceptor implements Interceptor {

    @Inject
    public AuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
