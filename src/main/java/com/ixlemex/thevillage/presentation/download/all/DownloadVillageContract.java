/*
 * Ties together the village download screen: the presenter drives View, reports a finished screen
 * or a fully downloaded village through EventDelegate, and receives cancel clicks through
 * EventListener.
 */
package com.ixlemex.thevillage.presentation.download.all;

import androidx.annotation.NonNull;

import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

public interface DownloadVillageContract {
    interface View {

        void showLoading(boolean isLoading);

        void showError(String error);

        void showProgress(int percent, boolean isChunk);

        /**
         * completedCount is the number of saved stories, and count is the total number of stories
         * in the village.
         */
        void showContent(@NonNull StoryModel story, int completedCount, int count );
    }

    interface EventDelegate {

        void onFinish();

        void onDownloaded(@NonNull VillageModel villageModel);
    }

    interface EventListener {

        void onCancelClicked(@NonNull StoryModel story);
    }
}
