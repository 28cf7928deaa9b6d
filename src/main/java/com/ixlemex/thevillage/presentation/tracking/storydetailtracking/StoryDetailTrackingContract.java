/*
 * Defines the roles on the story detail screen: View receives log rows, EventListener takes photo
 * and map taps from the layouts, and EventDelegate opens the full photo or the map outside this
 * screen.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import com.ixlemex.thevillage.domain.tracking.LocationTrackingModel;
import com.ixlemex.thevillage.domain.tracking.LogViewModel;

import java.util.List;

public interface StoryDetailTrackingContract {

    interface EventListener {
        void onPhotoClicked(String path);

        void onShowMapClicked(LocationTrackingModel locations);
    }

    interface View {

        void showContent(List<LogViewModel> data);

    }

    interface EventDelegate {
        void showFullPhoto(String path);

        void showMap(LocationTrackingModel locations);
    }

}
