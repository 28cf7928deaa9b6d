/*
 * Pulls the geofences that LocationService registered out of private fields with field, then
 * replays transitions for them as intents built by transition. While a screen holds the service
 * bound, an enter transition must post no notification. After unbind and destroy, each transition
 * is broadcast to LocationReceiver, and the service intent it starts is handed to a freshly built
 * LocationService. The notification that service posts must carry the text for enter or exit and
 * open PointActivity for story 10.
 */
package com.ixlemex.thevillage.presentation.services;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.point.PointTestBase;
import com.patloew.rxlocation.RxLocation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * LocationService as the screens bind it and as LocationReceiver starts it for a geofence
 * transition; the geofences go to the RxLocation stand-in, which records them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest extends PointTestBase {

    @Test
    public void fencesGuardTheNextLocationPoint_aTransitionNotifiesOnlyWhenNoScreenIsBound() throws Exception {
        // Point 100 comes first and is not location based; point 101 is second and location based.
        points.put(asList(point(100, 1, false), point(101, 2, true))).blockingAwait();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<LocationService> bound = Robolectric.buildService(LocationService.class).create().bind();
        RxLocation rxLocation = (RxLocation) field(bound.get().mRxLocationWrapper, "mRxLocation");
        @SuppressWarnings("unchecked")
        List<Geofence> fences = (List<Geofence>) field(rxLocation.geofencing(), "mGeofences");
        assertEquals(2, fences.size());
        assertEquals("10", fences.get(0).getRequestId());
        assertEquals("10_", fences.get(1).getRequestId());

        // Delivered while the service is still bound, which is the case that must stay silent.
        bound.withIntent(transition(Geofence.GEOFENCE_TRANSITION_ENTER, fences.get(0))).startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());
        // Unbinding and destroying leaves no bound screen for the broadcasts that follow.
        bound.unbind().destroy();

        int[] texts = {R.string.LOCATION_NOTIFICATION_AT_NEXT_POINT, R.string.LOCATION_NOTIFICATION_FAR_FROM_NEXT_POINT};
        for (int i = 0; i < 2; i++) {
            // Round 0 enters fence 0 and round 1 exits fence 1; setClass makes the broadcast
            // explicit to LocationReceiver.
            app.sendBroadcast(transition(i == 0 ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT,
                    fences.get(i)).setClass(app, LocationReceiver.class));
            idle(0);
            // Robolectric only records the service intent the receiver started, so the test builds
            // and runs that service itself.
            Intent start = shadowOf(app).getNextStartedService();
            Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
            // Both rounds read the notification with id 0, so the second one replaces the first.
            Notification notification = shadowOf(notifications).getNotification(0);
            assertEquals(app.getString(texts[i]), shadowOf(notification).getContentText());
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(PointActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(10, ((StoryModel) open.getParcelableExtra("story")).getId());
        }
    }

    static Intent transition(int type, Geofence fence) {
        // The geofence is flattened into a Parcel and its marshalled bytes become the single entry
        // of the geofence list extra, beside the transition type.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>(asList(parcel.marshall()));
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", type)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list);
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only searches the object's own runtime class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
