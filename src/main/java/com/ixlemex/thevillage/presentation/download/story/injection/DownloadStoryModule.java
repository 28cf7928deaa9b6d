/*
 * Keeps the event delegate and story model passed to its constructor and hands them to the
 * dependency graph through two @Provides methods, so the download-story subcomponent can inject
 * both.
 */
package com.ixlemex.thevillage.presentation.download.story.injection;

import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class DownloadStoryModule {

    private DownloadStoryContract.EventDelegate mEventDelegate;
    private StoryModel mStoryModel;


    /**
     * Both values are stored as given; this class does no null check.
     */
    public DownloadStoryModule(DownloadStoryContract.EventDelegate eventDelegate, StoryModel storyModel) {
        mEventDelegate = eventDelegate;
        mStoryModel = storyModel;
    }

    @Provides
    DownloadStoryContract.EventDelegate provideEventDelegate() {
        return mEventDelegate;
    }

    @Provides
    StoryModel provideStory() {
        return mStoryModel;
    }

}
