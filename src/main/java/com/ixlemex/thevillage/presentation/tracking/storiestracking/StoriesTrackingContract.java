/*
 * Groups the three roles of the story-tracking screen: a delegate asked to open a story's detail,
 * a row click listener, and a view that displays a story list.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking;

import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;

import java.util.List;

public interface StoriesTrackingContract {

    interface EventDelegate {
        void showStoryDetail(StoryTrackingViewModel trackingModel);
    }

    interface EventListener {
        void onItemClicked(StoryTrackingViewModel model);
    }

    interface View {
        void showContent(List<StoryTrackingViewModel> stories);
    }
}
