/*
 * Watches the active story points, turns them into geofences, and posts a notification when the
 * device enters a point or moves far from it while no client is bound. Binding triggers
 * initPointListener, which subscribes to the active points and registers an entry geofence and a
 * wider exit geofence per point, all routed to LocationReceiver. That receiver starts this service
 * again through onStartCommand, which reads the transition, loads the story and shows a
 * notification opening PointActivity. mBinded gates the notifications, and each onStartCommand
 * branch must lead to completeWakefulIntent so the receiver's wake lock is released.
 */
package com.ixlemex.thevillage.presentation.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.ixlemex.thevillage.App;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationService extends Service {

    /**
     * Suffix that marks an exit geofence's request id: story id 7 yields "7" for entry and "7_"
     * for exit.
     */
    public static final String SEPARATOR = "_";
    /**
     * True between onBind and onUnbind; while set, geofence events are acknowledged without
     * posting a notification.
     */
    private boolean mBinded;
    @Inject
    public PointInteractor mPointInteractor;
    @Inject
    public StoryInteractor mStoryInteractor;
    @Inject
    public RxLocationWrapper mRxLocationWrapper;
    private NotificationManager mNotifyMgr;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the three @Inject fields before anything else uses them.
        App.get(this).getComponent().inject(this);
        mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void initPointListener() {
        // The same PendingIntent (request code 0, FLAG_UPDATE_CURRENT) is used both to add and to
        // remove geofences, which is how a later removal matches the earlier registration.
        Intent intent = new Intent(this, LocationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast
                (this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Runs on each emission of active points and rebuilds the full geofence set from the
        // latest list.
        RxUtils.manage(this, mPointInteractor.getActivePoints()
                .subscribe(pointModels -> {
                    List<Geofence> geofences = new ArrayList<>();

                    // With no active points, everything registered under this PendingIntent is
                    // removed instead, since a GeofencingRequest cannot be built from an empty
                    // list. Both branches use the same "geofencing" key in RxUtils.
                    if (pointModels.size() == 0) {
                        RxUtils.manage(this, "geofencing",
                                mRxLocationWrapper.geofencingRemove(pendingIntent)
                                        .subscribe(status -> Timber.d(status.toString())));
                        return;
                    }

                    for (PointModel pointModel : pointModels) {
                        Timber.d(pointModel.toString());
                        // Entry geofence: it uses the point's own radius in meters and takes the
                        // story id as its id. It expires after 24*60*60*1000 = 86,400,000 ms, and
                        // its alerts may arrive up to 120,000 ms late.
                        Geofence geofence = new Geofence.Builder()
                                .setCircularRegion(pointModel.getLatitude(),
                                        pointModel.getLongitude(), pointModel.getRadius())
                                .setRequestId(String.valueOf(pointModel.getStoryId()))
                                .setExpirationDuration(24 * 60 * 60 * 1000)
                                .setNotificationResponsiveness(2 * 60 * 1000)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                                .build();
                        geofences.add(geofence);

                        // Exit geofence: it is 2000 m wider than the entry one, so a point with a
                        // 150 m radius fires on leaving a 2150 m circle. Its id carries the
                        // separator.
                        geofence = new Geofence.Builder()
                                .setCircularRegion(pointModel.getLatitude(),
                                        pointModel.getLongitude(), pointModel.getRadius() + 2000)
                                .setRequestId(String.valueOf(pointModel.getStoryId()) + SEPARATOR)
                                .setExpirationDuration(24 * 60 * 60 * 1000)
                                .setNotificationResponsiveness(2 * 60 * 1000)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                                .build();
                        geofences.add(geofence);
                    }

                    // One request carries two geofences per point, for example six for three
                    // points.
                    GeofencingRequest request = new GeofencingRequest.Builder()
                            .addGeofences(geofences)
                            .build();
                    RxUtils.manage(this, "geofencing",
                            mRxLocationWrapper.geofencingAdd(request, pendingIntent)
                                    .subscribe(status -> Timber.d(status.toString())));

                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribe(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Intents arrive here from LocationReceiver, whose extras carry the geofencing event.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            Timber.e(GeofenceStatusCodes.getStatusCodeString(event.getErrorCode()));
            LocationReceiver.completeWakefulIntent(intent);
        } else {
            if (!mBinded) {
                int geofenceTransition = event.getGeofenceTransition();
                switch (geofenceTransition) {
                    case Geofence.GEOFENCE_TRANSITION_ENTER:
                        // Only the first triggering geofence is read. Its id is the story id as a
                        // plain number, so "7" parses to 7.
                        int storyId = Integer.parseInt(event.getTriggeringGeofences().get(0)
                                .getRequestId());
                        // take(1) ends the stream after one story, and doOnTerminate then releases
                        // the wake lock on completion or on error.
                        RxUtils.manage(this, "story", mStoryInteractor.getStory(storyId)
                                .take(1)
                                .doOnTerminate(() -> LocationReceiver.completeWakefulIntent(intent))
                                .subscribe(storyModel -> {
                                    PendingIntent pendingIntent = getPendingIntent(storyModel);
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentIntent(pendingIntent)
                                            .setAutoCancel(true)
                                            .setContentTitle(getString(R.string.app_name))
                                            .setContentText(getString(R.string.LOCATION_NOTIFICATION_AT_NEXT_POINT));
                                    // Both notification kinds share id 0, so each new notification
                                    // replaces the previous one.
                                    mNotifyMgr.notify(0, builder.build());
                                }, Timber::e));
                        break;
                    case Geofence.GEOFENCE_TRANSITION_EXIT:
                        // Strips the exit marker so "7_" parses as 7.
                        storyId = Integer.parseInt(event.getTriggeringGeofences().get(0)
                                .getRequestId().replaceAll(SEPARATOR, ""));
                        RxUtils.manage(this, "story", mStoryInteractor.getStory(storyId)
                                .take(1)
                                .doOnTerminate(() -> LocationReceiver.completeWakefulIntent(intent))
                                .subscribe(storyModel -> {
                                    PendingIntent pendingIntent = getPendingIntent(storyModel);
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentIntent(pendingIntent)
                                            .setAutoCancel(true)
                                            .setContentTitle(getString(R.string.app_name))
                                            .setContentText(getString(R.string.LOCATION_NOTIFICATION_FAR_FROM_NEXT_POINT));
                                    mNotifyMgr.notify(0, builder.build());
                                }, Timber::e));
                        break;
                    default:
                        // Only entry and exit transitions are registered, but any other value
                        // still releases the wake lock.
                        LocationReceiver.completeWakefulIntent(intent);
                        break;
                }
            } else {
                // No notification while bound, but the receiver's wake lock is still released.
                LocationReceiver.completeWakefulIntent(intent);
            }
        }

        // If the process is killed, the service is not restarted with a null intent; the next
        // geofence broadcast starts it again.
        return START_NOT_STICKY;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // No geofencingRemove call happens here, so registered geofences keep firing into
        // onStartCommand until their 24-hour expiry. Only the Rx subscriptions keyed to this
        // service are dropped.
        mBinded = false;
        RxUtils.unsubscribe(this);
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder; binding only sets the flag and starts watching the active points.
        mBinded = true;
        initPointListener();
        return null;
    }

    private PendingIntent getPendingIntent(StoryModel storyModel) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so the latest story's
        // extras overwrite those of an earlier notification.
        Intent intent = PointActivity.getIntent(this, storyModel);
        return PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
