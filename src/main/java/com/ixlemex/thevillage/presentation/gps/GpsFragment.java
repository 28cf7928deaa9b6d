/*
 * Headless fragment that checks location when it is created in a host activity and, if location is
 * off, opens GpsActivity for a result. When that result returns with location still off, it
 * finishes the host. setFragment adds it only when the fragment manager holds none under its tag.
 */
package com.ixlemex.thevillage.presentation.gps;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixlemex.thevillage.presentation.common.BaseFragment;

public class GpsFragment extends BaseFragment {

    public static final String TAG = GpsFragment.class.getCanonicalName();
    public static final int REQUEST_CODE_GPS_WARNING = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The GpsActivity check stops the screen from opening itself again if this fragment is
        // added there.
        if (!isEnableGps() && !(getActivity() instanceof GpsActivity)) {
            Intent intent = new Intent(getContext(), GpsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_GPS_WARNING);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS_WARNING) {
            if (!isEnableGps()) {
                // The user came back without turning location on, so the host screen cannot
                // continue.
                getActivity().finish();
            }
        }
    }

    public static void setFragment(FragmentManager fragmentManager) {
        // Looking up the tag keeps repeated calls from adding more copies.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            GpsFragment gpsFragment = new GpsFragment();
            fragmentManager.beginTransaction()
                    .add(gpsFragment, TAG)
                    .commit();
        }
    }

    private boolean isEnableGps() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // True only when both the GPS and the network provider are on; either one off counts as
        // disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
