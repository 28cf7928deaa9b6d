/*
 * Starts a background beacon search and tells one listener when a beacon comes within a given
 * distance. startSearch registers a local-broadcast receiver for the in-range and
 * service-destroyed actions, then starts BeaconSearchService with the UUID and distance as extras.
 * isSearchRunning checks the running services by class name, so a second search is not started
 * while one runs. When the in-range broadcast arrives, the receiver calls the listener and then
 * cancelSearch, which makes the service stop itself. The receiver unregisters itself once the
 * destroyed broadcast arrives. The listener field is shared state that is set and cleared by the
 * setter and remove methods.
 */
package com.ixlemex.thevillage.presentation.point.beacon;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BeaconDelegate {

    private final Context mContext;
    private SearchListener mSearchListener = null;

    @Inject
    public BeaconDelegate(Context context) {
        mContext = context;
    }

    public void setSearchListener(SearchListener searchListener) {
        mSearchListener = searchListener;
    }

    public void removeSearchListener() {
        mSearchListener = null;
    }

    /**
     * Returns false and does nothing while the service is already running. The receiver is
     * registered before the service starts, so it is in place for any broadcast the service sends.
     */
    public boolean startSearch(String uuid, double inRangeDistance) {
        boolean isStarted = false;
        if (!isSearchRunning()) {
            IntentFilter searchIntentFilter = new IntentFilter();
            searchIntentFilter.addAction(BeaconSearchService.ACTION_BEACON_IN_RANGE);
            searchIntentFilter.addAction(BeaconSearchService.ACTION_BEACON_SERVICE_DESTROYED);

            BeaconSearchBroadcastReceiver beaconSearchBroadcastReceiver =
                    new BeaconSearchBroadcastReceiver();
            LocalBroadcastManager.getInstance(mContext)
                    .registerReceiver(beaconSearchBroadcastReceiver, searchIntentFilter);

            Intent startSearch = new Intent(mContext, BeaconSearchService.class);
            startSearch.putExtra(BeaconSearchService.EXTRA_BEACON_UUID, uuid);
            startSearch.putExtra(BeaconSearchService.EXTRA_BEACON_IN_RANGE_DISTANCE, inRangeDistance);

            mContext.startService(startSearch);
            isStarted = true;
        }

        return isStarted;
    }

    /**
     * The listener is cleared even when no search runs, so a late in-range broadcast can no longer
     * reach the old listener.
     */
    public void cancelSearch() {
        removeSearchListener();

        if (isSearchRunning()) {
            // Without a UUID extra the service stops itself
            Intent stopSearch = new Intent(mContext, BeaconSearchService.class);
            mContext.startService(stopSearch);
        }
    }

    /**
     * Integer.MAX_VALUE puts no cap on how many running services are listed, and each class name
     * is compared with the service's. Returns false when no ActivityManager is available.
     */
    public boolean isSearchRunning() {
        boolean isRunning = false;
        ActivityManager manager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager
                    .getRunningServices(Integer.MAX_VALUE)) {
                if (service.service.getClassName().equals(BeaconSearchService.class.getName())) {
                    isRunning = true;
                    break;
                }
            }
        }

        return isRunning;
    }

    public interface SearchListener {
        void onBeaconInRange();
    }

    /**
     * Not static, so it reads the enclosing delegate's mSearchListener and mContext.
     */
    public class BeaconSearchBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (BeaconSearchService.ACTION_BEACON_IN_RANGE.equals(action)) {
                if (mSearchListener != null) {
                    mSearchListener.onBeaconInRange();
                }
                // Stopping the service here leads it to send ACTION_BEACON_SERVICE_DESTROYED from
                // onDestroy, and that broadcast unregisters this receiver through the branch
                // below.
                cancelSearch();
            } else if (BeaconSearchService.ACTION_BEACON_SERVICE_DESTROYED.equals(action)) {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
            }
        }
    }
}
