/*
 * Carries out the presenter's navigation requests on the wrapped activity: closing it, opening the
 * system location settings, or opening this app's details page in system settings.
 */
package com.ixlemex.thevillage.presentation.gps;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class GpsRouter implements GpsContract.EventDelegate {

    private GpsActivity mActivity;

    public GpsRouter(GpsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void finish() {
        mActivity.finish();
    }

    @Override
    public void startSettingsActivity() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mActivity.startActivity(intent);
    }

    @Override
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells settings which app's details page to show, here this one.
        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        mActivity.startActivity(intent);
    }
}
