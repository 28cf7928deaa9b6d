/*
 * Groups the three roles of the single-story download screen: the View shows progress and errors,
 * the EventDelegate receives the outcome, and the EventListener takes cancel clicks.
 */
package com.ixlemex.thevillage.presentation.download.story;

import com.ixlemex.thevillage.domain.story.StoryModel;

public interface DownloadStoryContract {

    interface View {

        void showProgress(int progress, boolean indeterminate);

        void showError(String error);
    }

    interface EventDelegate {

        void onFinish();

        void onCompleted(StoryModel storyModel);
    }

    interface EventListener {

        void onCancelClicked();
    }
}
