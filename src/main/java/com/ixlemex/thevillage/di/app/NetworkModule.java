/*
 * Dagger module building the HTTP stack as singletons: an OkHttpClient carrying the
 * AuthInterceptor, a Retrofit on it with Gson conversion and RxJava 2 call adaptation, the RestApi
 * proxy created by that Retrofit, and an RxDownload instance. Each provider takes the previous
 * one's product, so the chain runs client, Retrofit, RestApi.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.google.gson.Gson;
import com.ixlemex.thevillage.Const;
import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.utils.AuthInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import zlc.season.rxdownload2.RxDownload;

/**
 * The API base URL is the system property thevillage.api.url, by default the backend on this
 * machine.
 */
@Module
public class NetworkModule {

    /**
     * Retrofit requires a base URL ending in a slash, which the trailing slash supplies.
     */
    private static final String DEFAULT_API_URL = "http://localhost:8765/api/" + Const.Network.API_VERSION + "/";

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor) {
        // Added as an application interceptor, so it runs once per call, outside redirects and
        // retries.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttp, Gson gson) {
        // A set system property replaces the default URL wholesale and must also end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("thevillage.api.url", DEFAULT_API_URL))
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    RestApi provideRestApi(Retrofit retrofit) {
        // Retrofit builds the RestApi implementation from the interface's annotations.
        return retrofit.create(RestApi.class);
    }

    @Provides
    @Singleton
    RxDownload provideRxDownload(Context context, Gson gson) {
        return RxDownload.getInstance(context);
    }
}
