package com.ixlemex.thevillage.presentation.services;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import timber.log.Timber;

public class LocationReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, LocationService.class);
        // Forwards the geofencing extras so the service can rebuild the GeofencingEvent from them.
        serviceIntent.putExtras(intent.getExtras());
        try {
            // Holds a wake lock until the service calls completeWakefulIntent; failures to start
            // are logged.
            startWakefulService(context, serviceIntent);
        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
