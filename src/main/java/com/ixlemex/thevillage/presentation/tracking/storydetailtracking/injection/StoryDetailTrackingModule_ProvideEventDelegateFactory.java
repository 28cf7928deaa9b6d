/*
 * Generated provider for the module's event delegate. get calls the module's provide method on
 * each call and rejects a null result, and create wraps a module. proxyProvideEventDelegate calls
 * the method directly, with no null check.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection;

import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryDetailTrackingModule_ProvideEventDelegateFactory
    implements Factory<StoryDetailTrackingContract.EventDelegate> {
  private final StoryDetailTrackingModule module;

  public StoryDetailTrackingModule_ProvideEventDelegateFactory(StoryDetailTrackingModule module) {
    this.module = module;
  }

  @Override
  public StoryDetailTrackingContract.EventDelegate get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the provide method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoryDetailTrackingContract.EventDelegate> create(
      StoryDetailTrackingModule module) {
    return new StoryDetailTrackingModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link StoryDetailTrackingModule#provideEventDelegate()}. */
  public static StoryDetailTrackingContract.EventDelegate proxyProvideEventDelegate(
      StoryDetailTrackingModule instance) {
    return instance.provideEventDelegate();
  }
}
