/*
 * Connects the map screen: the view draws a route, the listener receives the exit click, and the
 * delegate handles navigation away from the screen.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MapTrackingContract {

    interface View {
        void renderNavigation(List<LatLng> route);
    }

    interface EventListener {
        void onExitClicked();
    }

    interface EventDelegate {
        void onPermissionDenied();
        void exit();
    }
}
