/*
 * Defines three roles for the map navigation screen. View is implemented by the fragment to expose
 * the target point and story and to draw state. EventListener is implemented by the presenter for
 * map and user events. EventDelegate is how the presenter reports outcomes such as denied
 * permission, the next point or going back.
 */
package com.ixlemex.thevillage.presentation.mapnavigation;

import com.google.android.gms.maps.model.LatLng;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;

public interface MapNavigationContract {
    interface View {
        WrapPointModel getWrapPointModel();
        StoryModel getStory();
        void renderNavigation(LatLng currentPoint);
        void showError(String message);
        void showCanSkip(boolean canSkip);

        void showPlay(boolean play);
    }

    interface EventListener {
        void onMapReady();
        void onExitClicked();

        void onSkipClicked();

        void onSwitchPlayer(boolean isPlaying);
    }

    interface EventDelegate {
        void onPermissionDenied();
        void showPointScreen(WrapPointModel nextPoint);
        void onBackClicked();
    }
}
