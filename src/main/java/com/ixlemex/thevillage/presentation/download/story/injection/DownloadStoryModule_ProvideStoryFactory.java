/*
 * Wraps a DownloadStoryModule as a Factory for the StoryModel it holds; get() forwards to
 * provideStory and throws if the result is null.
 */
package com.ixlemex.thevillage.presentation.download.story.injection;

import com.ixlemex.thevillage.domain.story.StoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadStoryModule_ProvideStoryFactory implements Factory<StoryModel> {
  private final DownloadStoryModule module;

  public DownloadStoryModule_ProvideStoryFactory(DownloadStoryModule module) {  
    this.module = module;
  }

  @Override
  public StoryModel get() {  
    return Preconditions.checkNotNull(
        module.provideStory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoryModel> create(DownloadStoryModule module) {
    return new DownloadStoryModule_ProvideStoryFactory(module);
  }

  /** Proxies {@link DownloadStoryModule#provideStory()}. */
  public static StoryModel proxyProvideStory(DownloadStoryModule instance) {
    // Returns the module's story directly, with no null check, for callers that already hold the
    // module instance.
    return instance.provideStory();
  }
}
