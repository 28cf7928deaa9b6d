/*
 * Provides the story-tracking event delegate from a StoriesTrackingModule; get checks the result
 * for null while the static proxy returns the module's value unchecked.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesTrackingModule_ProvideEventDelegateFactory
    implements Factory<StoriesTrackingContract.EventDelegate> {
  private final StoriesTrackingModule module;

  public StoriesTrackingModule_ProvideEventDelegateFactory(StoriesTrackingModule module) {
    this.module = module;
  }

  @Override
  public StoriesTrackingContract.EventDelegate get() {
    // A module built with a null delegate makes this throw with the message below at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the delegate is read again on each get.
   */
  public static Factory<StoriesTrackingContract.EventDelegate> create(
      StoriesTrackingModule module) {
    return new StoriesTrackingModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link StoriesTrackingModule#provideEventDelegate()}. */
  public static StoriesTrackingContract.EventDelegate proxyProvideEventDelegate(
      StoriesTrackingModule instance) {
    return instance.provideEventDelegate();
  }
}
