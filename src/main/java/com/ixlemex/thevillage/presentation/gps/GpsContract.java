/*
 * Splits the location screen into the view it updates, the layout's click listener, and navigation
 * actions.
 */
package com.ixlemex.thevillage.presentation.gps;

public interface GpsContract {

    interface View {

        void showLoadingDialog(boolean isShow);

    }

    interface EventListener {

        void gpsClicked();

    }

    interface EventDelegate {

        void finish();

        void startSettingsActivity();

        void startAppSettings();

    }
}
