/*
 * Adapts StoriesModule.provideEventDelegate() to Dagger's Factory interface, holding the module
 * instance and asking it for the delegate on each get().
 */
package com.ixlemex.thevillage.presentation.village.stories.injection;

import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesModule_ProvideEventDelegateFactory implements Factory<StoriesContract.EventDelegate> {
  private final StoriesModule module;

  public StoriesModule_ProvideEventDelegateFactory(StoriesModule module) {
    this.module = module;
  }

  @Override
  public StoriesContract.EventDelegate get() {
    // A null delegate is rejected here with a NullPointerException that carries this message,
    // because the provides method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoriesContract.EventDelegate> create(StoriesModule module) {
    return new StoriesModule_ProvideEventDelegateFactory(module);
  }

  /**
   * Calls the module directly, with no null check, unlike get().
   */
  public static StoriesContract.EventDelegate proxyProvideEventDelegate(StoriesModule instance) {
    return instance.provideEventDelegate();
  }
}
