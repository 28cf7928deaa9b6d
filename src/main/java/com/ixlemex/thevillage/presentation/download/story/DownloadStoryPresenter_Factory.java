/*
 * Builds DownloadStoryPresenter instances for Dagger from five providers, one per constructor
 * argument. get resolves every provider afresh on each call and passes the values to the
 * presenter's package-access constructor, so each get yields a new presenter; the event delegate
 * comes from whatever binding the enclosing component supplies.
 */
package com.ixlemex.thevillage.presentation.download.story;

import android.content.Context;

import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import zlc.season.rxdownload2.RxDownload;

public final class DownloadStoryPresenter_Factory implements Factory<DownloadStoryPresenter> {

    private final Provider<Context> contextProvider;

    private final Provider<DownloadStoryContract.EventDelegate> eventDelegateProvider;

    private final Provider<RxDownload> rxDownloadProvider;

    private final Provider<StoryInteractor> storyInteractorProvider;

    private final Provider<FileErrorHandler> fileErrorHandlerProvider;

    public DownloadStoryPresenter_Factory(Provider<Context> contextProvider, Provider<DownloadStoryContract.EventDelegate> eventDelegateProvider, Provider<RxDownload> rxDownloadProvider, Provider<StoryInteractor> storyInteractorProvider, Provider<FileErrorHandler> fileErrorHandlerProvider) {
        this.contextProvider = contextProvider;
        this.eventDelegateProvider = eventDelegateProvider;
        this.rxDownloadProvider = rxDownloadProvider;
        this.storyInteractorProvider = storyInteractorProvider;
        this.fileErrorHandlerProvider = fileErrorHandlerProvider;
    }

    @Override
    public DownloadStoryPresenter get() {
        // Provider order matches the constructor's parameters: context, event delegate,
        // RxDownload, interactor, error handler; reordering the presenter constructor requires the
        // same reorder here.
        return newDownloadStoryPresenter(contextProvider.get(), eventDelegateProvider.get(), rxDownloadProvider.get(), storyInteractorProvider.get(), fileErrorHandlerProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static Factory<DownloadStoryPresenter> create(Provider<Context> contextProvider, Provider<DownloadStoryContract.EventDelegate> eventDelegateProvider, Provider<RxDownload> rxDownloadProvider, Provider<StoryInteractor> storyInteractorProvider, Provider<FileErrorHandler> fileErrorHandlerProvider) {
        return new DownloadStoryPresenter_Factory(contextProvider, eventDelegateProvider, rxDownloadProvider, storyInteractorProvider, fileErrorHandlerProvider);
    }

    /**
     * Builds a presenter from already resolved values, bypassing the providers; it lives in this
     * package so it can reach the constructor.
     */
    public static DownloadStoryPresenter newDownloadStoryPresenter(Context context, DownloadStoryContract.EventDelegate eventDelegate, RxDownload rxDownload, StoryInteractor storyInteractor, FileErrorHandler fileErrorHandler) {
        return new DownloadStoryPresenter(context, eventDelegate, rxDownload, storyInteractor, fileErrorHandler);
    }
}
