/*
 * Writes an App's map of activity-component-builder providers, taken from a supplied provider.
 * injectMembers rejects a null instance and asks the provider for the map on each call. The static
 * injectMActivityComponentBuilders performs the same assignment without needing an injector
 * instance. Unlike injectMembers, it does no null check on the App.
 */
package com.ixlemex.thevillage;

import android.app.Activity;

import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>>
      mActivityComponentBuildersProvider;

  public App_MembersInjector(
      Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>>
          mActivityComponentBuildersProvider) {
    this.mActivityComponentBuildersProvider = mActivityComponentBuildersProvider;
  }

  public static MembersInjector<App> create(
      Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>>
          mActivityComponentBuildersProvider) {
    return new App_MembersInjector(mActivityComponentBuildersProvider);
  }

  @Override
  public void injectMembers(App instance) {
    if (instance == null) {
      // Gives an explicit message instead of a bare failure at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityComponentBuilders = mActivityComponentBuildersProvider.get();
  }

  public static void injectMActivityComponentBuilders(
      App instance,
      Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>>
          mActivityComponentBuildersProvider) {
    instance.mActivityComponentBuilders = mActivityComponentBuildersProvider.get();
  }
}
