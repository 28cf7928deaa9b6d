/*
 * Background service that ranges for beacons with a given UUID and broadcasts locally when the
 * first reported beacon is close enough. onCreate sets up the application-wide BeaconManager with
 * one beacon layout. onStartCommand either stops the service or stores the region and distance and
 * binds to the manager. Once connected, onBeaconServiceConnect adds a range notifier and starts
 * ranging. On a match, ranging stops and ACTION_BEACON_IN_RANGE is sent; onDestroy stops ranging,
 * unbinds and sends ACTION_BEACON_SERVICE_DESTROYED. mRegion and mIsInRange are shared between
 * these callbacks.
 */
package com.ixlemex.thevillage.presentation.point.beacon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.UUID;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class BeaconSearchService extends Service implements BeaconConsumer {

    /**
     * Action and extra names are prefixed with the class name so they stay distinct from names
     * defined elsewhere.
     */
    public static final String ACTION_BEACON_SERVICE_DESTROYED =
            BeaconSearchService.class.getName() + ".ACTION_BEACON_SERVICE_DESTROYED";
    public static final String ACTION_BEACON_IN_RANGE =
            BeaconSearchService.class.getName() + ".ACTION_BEACON_IN_RANGE";
    public static final String EXTRA_BEACON_UUID =
            BeaconSearchService.class.getName() + ".EXTRA_BEACON_UUID";
    public static final String EXTRA_BEACON_IN_RANGE_DISTANCE =
            BeaconSearchService.class.getName() + ".EXTRA_BEACON_IN_RANGE_DISTANCE";

    private static final String REGION_ID =
            BeaconSearchService.class.getName() + ".BEACON_REGION_ID";
    /**
     * Used when the start intent carries no distance extra; it is compared with
     * Beacon.getDistance() in the same units.
     */
    private static final double DEFAULT_IN_RANGE_DISTANCE = 2;

    private BeaconManager mBeaconManager;
    private Region mRegion;
    private double mInRangeDistance;
    /**
     * Latch that allows only one in-range broadcast per start; it is reset on each accepted start
     * command.
     */
    private boolean mIsInRange = false;

    @Override
    public void onCreate() {
        super.onCreate();

        mBeaconManager = BeaconManager.getInstanceForApplication(getApplicationContext());
        BeaconManager.setAndroidLScanningDisabled(true);
        // The manager is shared across the application, so the parser list is cleared first. This
        // way only this layout is used, and it is not added again when the service is created
        // again.
        mBeaconManager.getBeaconParsers().clear();
        mBeaconManager.getBeaconParsers()
                .add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24" +
                        "-24"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as a sticky restart delivers, and the UUID-less intent from cancelSearch
        // both end the service here.
        if (intent == null || !intent.hasExtra(EXTRA_BEACON_UUID)) {
            stopSelf();
            return START_NOT_STICKY;
        }

        mIsInRange = false;

        // A malformed UUID string makes UUID.fromString throw here.
        mRegion = new Region(REGION_ID,
                Identifier.fromUuid(UUID.fromString(intent.getStringExtra(EXTRA_BEACON_UUID))), null,
                null);

        mInRangeDistance = intent.getDoubleExtra(EXTRA_BEACON_IN_RANGE_DISTANCE,
                DEFAULT_IN_RANGE_DISTANCE);

        // Binding completes asynchronously in onBeaconServiceConnect, which is where ranging
        // actually starts.
        mBeaconManager.bind(this);

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopRanging(mRegion);
        mBeaconManager.unbind(this);

        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(new Intent(ACTION_BEACON_SERVICE_DESTROYED));

        super.onDestroy();
    }

    @Override
    public void onBeaconServiceConnect() {
        mBeaconManager.addRangeNotifier((collection, region) -> {
            // Only the first beacon the collection yields is compared. For example, with a
            // distance of 2, a beacon at 1.5 or 2.0 matches and one at 2.1 does not.
            if (!mIsInRange && collection.size() > 0) {
                Beacon beacon = collection.iterator().next();
                if (beacon.getDistance() <= mInRangeDistance) {

                    mIsInRange = true;
                    // stopRanging also clears mRegion and the notifiers, so the stopRanging call
                    // in onDestroy then does nothing.
                    stopRanging(mRegion);

                    LocalBroadcastManager.getInstance(getApplicationContext())
                            .sendBroadcast(new Intent(ACTION_BEACON_IN_RANGE));
                }
            }
        });

        startRanging(mRegion);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startRanging(Region region) {
        // mRegion is null before the first start and after any stop, and both helpers skip the
        // manager in that case.
        if (region != null) {
            try {
                mBeaconManager.startRangingBeaconsInRegion(mRegion);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void stopRanging(Region region) {
        if (region != null) {
            try {
                mBeaconManager.stopRangingBeaconsInRegion(mRegion);
                mBeaconManager.removeAllRangeNotifiers();
                mRegion = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
