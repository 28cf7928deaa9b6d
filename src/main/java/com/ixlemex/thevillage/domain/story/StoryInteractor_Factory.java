/*
 * Builds StoryInteractor instances for Dagger from six providers held in fields. Each get() call
 * asks every provider for a value and constructs a new StoryInteractor. Whether dependencies are
 * shared therefore depends on how the providers are scoped, not on this class. create wraps the
 * providers in a factory. newStoryInteractor calls the constructor directly with ready values,
 * which lets code outside the package reach the package-private constructor.
 */
package com.ixlemex.thevillage.domain.story;

import android.content.Context;

import com.ixlemex.thevillage.data.story.StoryRepositoryImpl;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import zlc.season.rxdownload2.RxDownload;

public final class StoryInteractor_Factory implements Factory<StoryInteractor> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<StoryRepositoryImpl> storyRepositoryProvider;
  private final Provider<VillageInteractor> villageInteractorProvider;
  private final Provider<RxLocationWrapper> rxLocationWrapperProvider;
  private final Provider<RxDownload> rxDownloadProvider;
  private final Provider<TrackingUtil> trackingUtilProvider;

  public StoryInteractor_Factory(Provider<Context> contextProvider,
      Provider<StoryRepositoryImpl> storyRepositoryProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<RxLocationWrapper> rxLocationWrapperProvider,
      Provider<RxDownload> rxDownloadProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.contextProvider = contextProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.villageInteractorProvider = villageInteractorProvider;
    this.rxLocationWrapperProvider = rxLocationWrapperProvider;
    this.rxDownloadProvider = rxDownloadProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  @Override
  public StoryInteractor get() {
    // Argument order must match the StoryInteractor constructor: context, repository, village
    // interactor, location wrapper, downloader, then tracking.
    return new StoryInteractor(contextProvider.get(), storyRepositoryProvider.get(), villageInteractorProvider.get(), rxLocationWrapperProvider.get(), rxDownloadProvider.get(), trackingUtilProvider.get());
  }

  public static Factory<StoryInteractor> create(Provider<Context> contextProvider, Provider<StoryRepositoryImpl> storyRepositoryProvider, Provider<VillageInteractor> villageInteractorProvider, Provider<RxLocationWrapper> rxLocationWrapperProvider, Provider<RxDownload> rxDownloadProvider, Provider<TrackingUtil> trackingUtilProvider) {  
    // Only stores the providers; nothing is created until get() is called on the returned factory.
    return new StoryInteractor_Factory(contextProvider, storyRepositoryProvider, villageInteractorProvider, rxLocationWrapperProvider, rxDownloadProvider, trackingUtilProvider);
  }

  /** Proxies {@link StoryInteractor#StoryInteractor} */
  public static StoryInteractor newStoryInteractor(Context context, StoryRepositoryImpl storyRepository, VillageInteractor villageInteractor, RxLocationWrapper rxLocationWrapper, RxDownload rxDownload, TrackingUtil trackingUtil) {  
    return new StoryInteractor(context, storyRepository, villageInteractor, rxLocationWrapper, rxDownload, trackingUtil);
  }
}
