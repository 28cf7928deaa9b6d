/*
 * Dagger factory for DownloadVillagePresenter. It holds one Provider per constructor dependency,
 * and on each get it pulls a value from every provider and passes the values to the constructor in
 * their declared order. The static create wraps providers into a factory.
 * newDownloadVillagePresenter builds a presenter directly from ready values, without any
 * providers.
 */
package com.ixlemex.thevillage.presentation.download.all;

import android.content.Context;

import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import zlc.season.rxdownload2.RxDownload;

public final class DownloadVillagePresenter_Factory implements Factory<DownloadVillagePresenter> {
  /**
   * Seven providers, one per constructor parameter, stored in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxDownload> rxDownloadProvider;

  private final Provider<StoryInteractor> storyInteractorProvider;

  private final Provider<VillageInteractor> villageInteractorProvider;

  private final Provider<DownloadVillageContract.EventDelegate> eventDelegateProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<FileErrorHandler> fileErrorHandlerProvider;

  public DownloadVillagePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<RxDownload> rxDownloadProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<DownloadVillageContract.EventDelegate> eventDelegateProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<FileErrorHandler> fileErrorHandlerProvider) {
    // Stores the providers without calling them, so building the factory never triggers the
    // creation of any dependency.
    this.contextProvider = contextProvider;
    this.rxDownloadProvider = rxDownloadProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.villageInteractorProvider = villageInteractorProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.fileErrorHandlerProvider = fileErrorHandlerProvider;
  }

  @Override
  public DownloadVillagePresenter get() {
    // Every call builds a new presenter and calls get on all seven providers; the factory keeps no
    // instance between calls.
    return new DownloadVillagePresenter(
        contextProvider.get(),
        rxDownloadProvider.get(),
        storyInteractorProvider.get(),
        villageInteractorProvider.get(),
        eventDelegateProvider.get(),
        defaultErrorHandlerProvider.get(),
        fileErrorHandlerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static Factory<DownloadVillagePresenter> create(
      Provider<Context> contextProvider,
      Provider<RxDownload> rxDownloadProvider,
      Provider<StoryInteractor> storyInteractorProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<DownloadVillageContract.EventDelegate> eventDelegateProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<FileErrorHandler> fileErrorHandlerProvider) {
    return new DownloadVillagePresenter_Factory(contextProvider, rxDownloadProvider, storyInteractorProvider, villageInteractorProvider, eventDelegateProvider, defaultErrorHandlerProvider, fileErrorHandlerProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies every dependency, in the same order as
   * the constructor.
   */
  public static DownloadVillagePresenter newDownloadVillagePresenter(Context context,
      RxDownload rxDownload, StoryInteractor storyInteractor, VillageInteractor villageInteractor,
      DownloadVillageContract.EventDelegate eventDelegate, DefaultErrorHandler defaultErrorHandler,
      FileErrorHandler fileErrorHandler) {
    return new DownloadVillagePresenter(context, rxDownload, storyInteractor, villageInteractor, eventDelegate, defaultErrorHandler, fileErrorHandler);
  }
}
