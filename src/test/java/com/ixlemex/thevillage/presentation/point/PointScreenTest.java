/*
 * Robolectric tests that play story points through PointActivity from stored points, rules and
 * links to their next point, choice, village or story. Each test seeds the base class repositories
 * and waits on blockingAwait, then starts the screen. It drives the screen with clicks, a test
 * timer, activity results delivered by hand, broadcasts and simulated locations. Shadows stand in
 * for the media player, Bluetooth, the location manager and dialogs, and a MockWebServer answers
 * uploads and lookups. Assertions read rule and point completion from the repositories, the shown
 * point, view visibility and the story's tracking log.
 */
package com.ixlemex.thevillage.presentation.point;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.camera.CameraActivity;
import com.ixlemex.thevillage.presentation.main.MainActivity;
import com.ixlemex.thevillage.presentation.point.beacon.BeaconSearchService;
import com.ixlemex.thevillage.presentation.qr.QrActivity;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.FullPhotoDialogFragment;
import com.ixlemex.thevillage.presentation.village.VillageActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A story point played through PointActivity with the app's own component, on a story saved as a
 * download saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class PointScreenTest extends PointTestBase {

    @Test
    public void eachRuleCompletesAsItsTypeSaysThenThePointAndTheNextPointOpens() throws Exception {
        // Points 100 and 101 are stored with orders 1 and 2, so 101 follows once 100 is complete.
        points.put(asList(point(100, 1, false), point(101, 2, false))).blockingAwait();
        // Point 100 gets one rule of each type in orders 1 to 6, and only rule 1006 has the true
        // flag that later makes the skip button visible.
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_AUDIO, "a.mp3", false),
                rule(1002, 100, 2, RuleModel.TYPE_CODE, "[\"1234\"]", false),
                rule(1003, 100, 3, RuleModel.TYPE_QR, "VILLAGE-42", false),
                rule(1004, 100, 4, RuleModel.TYPE_BEACON, null, false),
                rule(1005, 100, 5, RuleModel.TYPE_NEXT, null, false),
                rule(1006, 100, 6, RuleModel.TYPE_NEXT, null, true),
                rule(1011, 101, 1, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        // The media info gives a.mp3 a length of 1000 ms, so idle(1000) reaches the end of the
        // track.
        String audio = new File(STORY.getDirPath(app), "a.mp3").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts off so the beacon rule has to ask the user to turn it on.
        shadowOf(bluetooth).setEnabled(false);
        start();
        assertEquals(100, shownPoint());

        // audio: plays at once and completes at the end of the track
        assertFalse(completed(100, 1001));
        idle(1000);
        assertTrue(completed(100, 1001));

        // code: a wrong code is ignored, the trimmed right one is accepted
        EditText code = view(R.id.codeInput);
        assertEquals(View.VISIBLE, code.getVisibility());
        // "abcd" is not in the rule's list ["1234"], so the rule stays open.
        code.setText("abcd");
        ((ViewGroup) code.getParent()).getChildAt(1).performClick();
        idle(0);
        assertFalse(completed(100, 1002));
        // Spaces around the code are trimmed before the comparison, so " 1234 " matches.
        code.setText(" 1234 ");
        ((ViewGroup) code.getParent()).getChildAt(1).performClick();
        idle(0);
        assertTrue(completed(100, 1002));

        // QR: the scanner opens by itself for the rule's code; its OK result completes the rule
        assertEquals(View.VISIBLE, view(R.id.qrBtn).getVisibility());
        // The scanner opens only after 300 ms have passed on the test timer, then idle(0) runs the
        // posted start.
        timer.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        idle(0);
        ShadowActivity.IntentForResult qr = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(QrActivity.class.getName(), qr.intent.getComponent().getClassName());
        assertEquals("VILLAGE-42", qr.intent.getStringExtra(QrActivity.EXTRA_QR_CODE));
        // A cancelled result leaves the rule open. The button then starts the scanner again, and
        // that result is RESULT_OK.
        shadowOf(controller.get()).receiveResult(qr.intent, Activity.RESULT_CANCELED, null);
        assertFalse(completed(100, 1003));
        view(R.id.qrBtn).performClick();
        qr = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).receiveResult(qr.intent, Activity.RESULT_OK, qr.intent);
        idle(0);
        assertTrue(completed(100, 1003));

        // beacon: Bluetooth is off, so it is asked for; once on, the search runs until in range
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the Bluetooth request turns the adapter on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(bluetooth.isEnabled());
        // The state change is broadcast by hand so the screen can react to Bluetooth being on and
        // start the beacon search.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(0);
        Intent search = shadowOf(app).getNextStartedService();
        // Other services may start before the search. Those without the beacon UUID extra are
        // skipped.
        while (!search.hasExtra(BeaconSearchService.EXTRA_BEACON_UUID)) {
            search = shadowOf(app).getNextStartedService();
        }
        assertEquals("f7826da6-4fa2-4e98-8024-bc5b71e0893e", search.getStringExtra(BeaconSearchService.EXTRA_BEACON_UUID));
        // A delta of 0 requires the in-range distance extra to equal BEACON_PROXIMITY_NEAR
        // exactly.
        assertEquals(RuleModel.BEACON_PROXIMITY_NEAR, search.getDoubleExtra(BeaconSearchService.EXTRA_BEACON_IN_RANGE_DISTANCE, 0), 0);
        assertFalse(completed(100, 1004));
        // sendBroadcastSync delivers the in-range broadcast right away, and idle(0) then runs the
        // completion it posts.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent(BeaconSearchService.ACTION_BEACON_IN_RANGE));
        idle(0);
        assertTrue(completed(100, 1004));

        // next, then a skippable rule: only the second shows the skip button
        assertEquals(View.GONE, view(R.id.skipImb).getVisibility());
        view(R.id.nextImb).performClick();
        idle(0);
        assertTrue(completed(100, 1005));
        assertEquals(View.VISIBLE, view(R.id.skipImb).getVisibility());
        // Rule 1006 is still open, so the point itself is not yet complete.
        assertFalse(points.getPoint(100).blockingFirst().isCompleted());
        // Skipping the last rule completes it and the point, and point 101 opens.
        view(R.id.skipImb).performClick();
        idle(0);
        assertTrue(completed(100, 1006));
        assertTrue(points.getPoint(100).blockingFirst().isCompleted());
        assertEquals(101, shownPoint());
    }

    @Test
    public void aPhotoIsUploadedAndShownInTheStoryLog_aFailedUploadCanBeTakenAgain() throws Exception {
        points.put(asList(point(100, 1, false))).blockingAwait();
        rules.put(asList(rule(1004, 100, 1, RuleModel.TYPE_PHOTO, null, false))).blockingAwait();
        start();
        // As with the QR rule, the camera is started by itself after 300 ms on the test timer.
        timer.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        idle(0);
        ShadowActivity.IntentForResult photo = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The camera is built from the very intent the point screen started for a result.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, photo.intent).setup().get();
        idle(0);

        // The request count of 5 after the second press shows that the first press uses up all
        // four 500 responses, ends with the "Server Error" toast and leaves the camera open.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        camera.findViewById(R.id.photoBtn).performClick();
        idle(0);
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(camera.isFinishing());

        server.enqueue(new MockResponse().setBody("{\"datafile\":\"http://localhost/x.jpg\"}"));
        camera.findViewById(R.id.photoBtn).performClick();
        idle(0);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(5, server.getRequestCount());
        // Of the five recorded requests, the last one taken is the upload that succeeded.
        RecordedRequest upload = server.takeRequest();
        for (int i = 1; i < 5; i++) {
            upload = server.takeRequest();
        }
        assertEquals("/api/v1/user_content", upload.getPath());
        // The upload body carries the photo rule's id, 1004.
        assertTrue(upload.getBody().readUtf8().contains("1004"));
        // The datafile URL returned by the server is written to the story's tracking log.
        assertTrue(trackingLog().contains("http://localhost/x.jpg"));

        assertFalse(completed(100, 1004));
        // The camera's result is delivered to the point screen by hand, and the rule completes
        // only then.
        shadowOf(controller.get()).receiveResult(photo.intent, Activity.RESULT_OK, null);
        idle(0);
        assertTrue(completed(100, 1004));

        // the story is done, and its log shows the photo, which opens full size
        TrackingActivity tracking = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        idle(0);
        // Clicking the first row of the tracking list changes its rows, so the list is read again
        // before looking for a photo.
        list(tracking).getChildAt(0).performClick();
        idle(0);
        RecyclerView rows = list(tracking);
        View thumbnail = null;
        // Keeps the last row whose photoView is visible, which is the uploaded photo's thumbnail.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View photoView = rows.getChildAt(i).findViewById(R.id.photoView);
            if (photoView.getVisibility() == View.VISIBLE) {
                thumbnail = photoView;
            }
        }
        thumbnail.performClick();
        idle(0);
        assertNotNull(tracking.getSupportFragmentManager().findFragmentByTag(FullPhotoDialogFragment.class.getName()));
    }

    @Test
    public void aLinkIntoAnotherVillageOpensThatVillageAndTheLinkedStory() {
        // Village 2 is a second village, and story 20 below is stored in it.
        VillageModel other = VillageModel.create(2, "W", "d", "c", "i", 0, 0, Long.MAX_VALUE, false, false, false, false);
        VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).add(other).blockingAwait();
        stories.updateStories(new ArrayList<>(), new ArrayList<>(asList(
                StoryModel.create(20, 2, "F", 1, false, 0, 0, "i", 0, false, false, 1, null, "W", 1, "u"))), other).blockingAwait();
        points.put(asList(point(100, 1, false))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT_LINK, null, false))).blockingAwait();
        // The link from point 100 carries rule 1001's id and targets story 20 by TYPE_STORY.
        LinkRepositoryLocalImpl_Factory.newLinkRepositoryLocalImpl(db)
                .put(asList(LinkModel.create(100, 0, LinkModel.TYPE_STORY, 20, 1001))).blockingAwait();
        // Every server request gets a 404, so the stored village, story and link are all the test
        // has.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // MainActivity is built before start(), and the village intent is read through its shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        start();
        view(R.id.nextLinkImb).performClick();
        idle(0);
        // Following the link closes the point screen.
        assertTrue(controller.get().isFinishing());
        Intent village = shadowOf(main).getNextStartedActivity();
        // The started intent carries the other village as its "village" extra.
        assertEquals(other, village.getParcelableExtra("village"));
        VillageActivity opened = Robolectric.buildActivity(VillageActivity.class, village).setup().get();
        idle(0);
        // The opened village activity goes on to start story 20.
        assertEquals(20, ((StoryModel) shadowOf(opened).getNextStartedActivity().getParcelableExtra("story")).getId());
    }

    @Test
    public void aNextLinkAndAChoiceLeadToTheirPointsAndCompleteTheStory() throws Exception {
        points.put(asList(point(100, 1, false), point(101, 2, false), point(102, 3, false))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT_LINK, null, false),
                rule(1011, 101, 1, RuleModel.TYPE_NEXT, null, false),
                rule(1021, 102, 1, RuleModel.TYPE_NEXT, null, true))).blockingAwait();
        // Point 100's link carries rule 1001's id and leads to point 102. Point 102's two links
        // have no rule and are offered as choices: story 11 at order 0 and point 101 at order 1.
        LinkRepositoryLocalImpl_Factory.newLinkRepositoryLocalImpl(db)
                .put(asList(LinkModel.create(100, 0, LinkModel.TYPE_POINT, 102, 1001),
                        LinkModel.create(102, 0, LinkModel.TYPE_STORY, 11, null),
                        LinkModel.create(102, 1, LinkModel.TYPE_POINT, 101, null))).blockingAwait();
        start();

        // a story log lost on the way still takes the completion
        assertTrue(new File(app.getFilesDir(), "story_id_10.text").delete());
        assertEquals(View.VISIBLE, view(R.id.nextLinkImb).getVisibility());
        view(R.id.nextLinkImb).performClick();
        idle(0);
        assertEquals(102, shownPoint());
        assertTrue(stories.getStory(10).blockingFirst().isCompleted());
        // Only the part of the log before the "points" key is checked, so completedTime must be
        // recorded at story level.
        assertTrue(trackingLog().split("\"points\"")[0].contains("completedTime"));
        // The next link leaves point 102 shown while rule 1001 itself stays incomplete.
        assertFalse(completed(100, 1001));

        // after its rules a point with choices offers them, and no skip
        GridView choices = view(R.id.multipleChoiceGridView);
        assertEquals(View.GONE, choices.getVisibility());
        view(R.id.nextImb).performClick();
        idle(0);
        assertTrue(completed(102, 1021));
        assertEquals(View.VISIBLE, choices.getVisibility());
        assertEquals(View.GONE, view(R.id.skipImb).getVisibility());
        assertEquals(2, choices.getAdapter().getCount());
        // Position 1 is the order-1 link to point 101, written to the log as "Link 2".
        choices.performItemClick(null, 1, 1);
        idle(0);
        assertEquals(101, shownPoint());
        assertTrue(trackingLog().contains("Link 2: Point P101"));
    }

    @Test
    public void aChoiceIntoAStoryThatIsNotStoredStaysOnThePoint() {
        // Errors are collected so the test can assert that choosing a story that is not stored
        // raises none.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        points.put(asList(point(100, 1, false))).blockingAwait();
        LinkRepositoryLocalImpl_Factory.newLinkRepositoryLocalImpl(db)
                .put(asList(LinkModel.create(100, 0, LinkModel.TYPE_STORY, 99, null))).blockingAwait();
        start();
        GridView choices = view(R.id.multipleChoiceGridView);
        choices.performItemClick(null, 0, 0);
        idle(0);
        assertEquals(100, shownPoint());
        assertFalse(controller.get().isFinishing());
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void aNextPointInRangeOpensOnceThoughTwoProvidersReportIt() throws Exception {
        // Only point 101 is created with the true flag, which these tests pair with a location
        // check.
        points.put(asList(point(100, 1, false), point(101, 2, true))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT, null, false),
                rule(1011, 101, 1, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        start();
        view(R.id.nextImb).performClick();
        idle(0);
        // Two providers report the same spot, 0.0001 degrees of latitude (about 11 m) from 52.0.
        for (String provider : asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            Location here = new Location(provider);
            here.setLatitude(52.0001);
            here.setLongitude(4.0);
            here.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        }
        idle(0);
        assertEquals(101, shownPoint());
        // Splitting on "P101" gives 2 parts only when the name appears exactly once, so the point
        // was opened a single time.
        assertEquals(2, trackingLog().split("\"P101\"").length);
    }

    @Test
    public void aNextPointOutOfRangeOffersContinue_exitLeavesTheStory() {
        points.put(asList(point(100, 1, false), point(101, 2, true))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT, null, false),
                rule(1011, 101, 1, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // 0.0027 degrees of latitude is about 300 m, against about 11 m in the in-range test.
        here.setLatitude(52.0027);
        here.setLongitude(4.0);
        here.setTime(System.currentTimeMillis());
        // The last known location is set before start(), so it is already there when the screen
        // starts.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start();

        assertEquals(View.GONE, view(R.id.continueImb).getVisibility());
        view(R.id.nextImb).performClick();
        idle(0);
        // The next point is out of range, so point 100 stays shown and the continue button appears
        // in its place.
        assertEquals(100, shownPoint());
        assertEquals(View.VISIBLE, view(R.id.continueImb).getVisibility());
        view(R.id.continueImb).performClick();
        idle(0);
        assertEquals(101, shownPoint());

        // Exiting asks for confirmation, and its positive button finishes the point screen.
        view(R.id.exitBtn).performClick();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(controller.get().isFinishing());
    }
}
