/*
 * Fills DownloadStoryFragment's two @Inject fields from Dagger providers. Each injectMembers call
 * runs get on both providers again and assigns the results straight to the fields.
 */
package com.ixlemex.thevillage.presentation.download.story;

import com.ixlemex.thevillage.domain.story.StoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadStoryFragment_MembersInjector implements MembersInjector<DownloadStoryFragment> {

    private final Provider<DownloadStoryPresenter> mPresenterProvider;

    private final Provider<StoryModel> mStoryModelProvider;

    public DownloadStoryFragment_MembersInjector(Provider<DownloadStoryPresenter> mPresenterProvider, Provider<StoryModel> mStoryModelProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mStoryModelProvider = mStoryModelProvider;
    }

    @Override
    public void injectMembers(DownloadStoryFragment instance) {
        // A null fragment fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fragment's fields have package access, which is why this class sits in the same
        // package and can assign them directly.
        instance.mPresenter = mPresenterProvider.get();
        instance.mStoryModel = mStoryModelProvider.get();
    }

    public static MembersInjector<DownloadStoryFragment> create(Provider<DownloadStoryPresenter> mPresenterProvider, Provider<StoryModel> mStoryModelProvider) {
        return new DownloadStoryFragment_MembersInjector(mPresenterProvider, mStoryModelProvider);
    }

    /**
     * These static helpers set a single field from its provider, with no null check on the
     * instance.
     */
    public static void injectMPresenter(DownloadStoryFragment instance, Provider<DownloadStoryPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMStoryModel(DownloadStoryFragment instance, Provider<StoryModel> mStoryModelProvider) {
        instance.mStoryModel = mStoryModelProvider.get();
    }
}
