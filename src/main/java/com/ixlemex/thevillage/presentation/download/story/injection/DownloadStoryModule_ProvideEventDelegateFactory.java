/*
 * Wraps a DownloadStoryModule as a Factory so the graph can ask it for the event delegate on
 * demand; each get() call forwards to the module's provideEventDelegate.
 */
package com.ixlemex.thevillage.presentation.download.story.injection;

import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadStoryModule_ProvideEventDelegateFactory implements Factory<DownloadStoryContract.EventDelegate> {
  private final DownloadStoryModule module;

  public DownloadStoryModule_ProvideEventDelegateFactory(DownloadStoryModule module) {  
    this.module = module;
  }

  @Override
  public DownloadStoryContract.EventDelegate get() {  
    // The method is not marked @Nullable, so a null delegate throws here with this message instead
    // of reaching the injected fragment.
    return Preconditions.checkNotNull(
        module.provideEventDelegate(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadStoryContract.EventDelegate> create(DownloadStoryModule module) {
    return new DownloadStoryModule_ProvideEventDelegateFactory(module);
  }

  /** Proxies {@link DownloadStoryModule#provideEventDelegate()}. */
  public static DownloadStoryContract.EventDelegate proxyProvideEventDelegate(
      DownloadStoryModule instance) {
    // Unlike get(), this static path does no null check and returns whatever the module holds.
    return instance.provideEventDelegate();
  }
}
