/*
 * Contract for the stories list screen. The presenter drives View. The layout binding and the
 * adapter receive the presenter as EventListener. EventDelegate gives the current village and
 * performs navigation for both the presenter and the fragment.
 */
package com.ixlemex.thevillage.presentation.village.stories;

import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

import java.util.List;

public interface StoriesContract {

    interface View {
        void showLoading();

        void showStories(List<BorderStoryModel> stories);

        void showError(String message);

        /**
         * Called for a story that is not saved yet, so the screen can fetch it.
         */
        void showDownload(StoryModel story);
    }

    interface EventListener {
        void onItemClicked(BorderStoryModel border);

        void onBackClicked();
    }

    interface EventDelegate {
        VillageModel getVillageModel();

        void showPoint(StoryModel story, WrapPointModel point);

        void showWarning(StoryModel story);

        void onPermissionDenied();

        void finish();
    }
}
