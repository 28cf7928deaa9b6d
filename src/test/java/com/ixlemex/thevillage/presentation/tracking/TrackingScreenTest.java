/*
 * Plays story 10 to its end and then opens the play history, through playStoryAndOpenHistory. That
 * method stores one point with one rule of type NEXT and sets the last known location to the first
 * WALKED entry. It records story starts for 11 and then 10, opens PointActivity, walks to the
 * other two entries with locate and taps next. It then takes PointActivity down and opens
 * TrackingActivity. The tests read the history list and the FirebaseAnalytics log, then open the
 * story's map and check the GoogleMap log and the way back.
 */
package com.ixlemex.thevillage.presentation.tracking;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.PolyUtil;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.point.PointTestBase;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingFragment;
import com.ixlemex.thevillage.utils.TrackingUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The play history after story 10 was played to its end through PointActivity, walking three
 * locations, while story 11 was only started.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingScreenTest extends PointTestBase {

    /**
     * The first location is the last known one when play starts; the other two are walked to with
     * locate.
     */
    static final List<LatLng> WALKED = asList(new LatLng(52.0027, 4.0), new LatLng(52.0045, 4.002), new LatLng(52.006, 4.004));

    @Test
    public void theHistoryListsOnlyFinishedStories_playWasRecordedForAnalytics() {
        TrackingActivity tracking = playStoryAndOpenHistory();
        RecyclerView list = list(tracking);
        // Only one row: story 11 was started but never finished.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("S", ((TextView) list.getChildAt(0).findViewById(R.id.nameView)).getText().toString());

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The event name is the first word of each log message.
            events.add(item.msg.split(" ")[0]);
        }
        // The two starts come from playStoryAndOpenHistory; the rule, chapter and story endings
        // all follow the single tap on next.
        assertEquals(asList("started_story", "started_story", "completed_rule", "completed_chapter", "ended_story"), events);
    }

    @Test
    public void aStoryLogShowsTheWalkedRouteOnAMap_exitReturnsToTheLog() {
        TrackingActivity tracking = playStoryAndOpenHistory();
        // The only row is story 10; tapping it opens that story's log, which has the map button.
        list(tracking).getChildAt(0).performClick();
        idle(0);
        tracking.findViewById(R.id.showMapButton).performClick();
        idle(0);
        Fragment map = tracking.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(map instanceof MapTrackingFragment);
        // the Directions stand-in's route runs straight from the first location through each walked one to the last
        List<LatLng> route = PolyUtil.decode(PolyUtil.encode(asList(WALKED.get(0), WALKED.get(0), WALKED.get(1),
                WALKED.get(2), WALKED.get(2))));
        List<String> polylines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleMap")) {
            if (item.msg.startsWith("addPolyline")) {
                polylines.add(item.msg);
            }
        }
        // Exactly one polyline is drawn, with five points.
        assertEquals(asList("addPolyline 5 points " + route), polylines);

        ((ViewGroup) map.getView()).getChildAt(1).performClick();
        idle(0);
        // Child 1 of the map's root view is the control that leaves the map, and it must bring
        // back the story log.
        assertTrue(tracking.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoryDetailTrackingFragment);
    }

    TrackingActivity playStoryAndOpenHistory() {
        points.put(asList(point(100, 1, false))).blockingAwait();
        // One rule of type NEXT, with no source and not skippable, so one tap on next completes
        // the point and the story.
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(WALKED.get(0).latitude);
        here.setLongitude(WALKED.get(0).longitude);
        here.setTime(System.currentTimeMillis());
        // The walked route starts from this last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // as the stories screen does when a story is tapped
        TrackingUtil tracking = new TrackingUtil(app, FirebaseAnalytics.getInstance(app));
        // Story 11 is only started, so the history can show that an unfinished story is left out.
        tracking.storyStarted(StoryModel.create(11, 1, "S11", 2, false, 0, 0, "i", 0, false, false, 0, null, "V", 1, "u"));
        tracking.storyStarted(STORY);

        start();
        locate(WALKED.get(1).latitude, WALKED.get(1).longitude);
        locate(WALKED.get(2).latitude, WALKED.get(2).longitude);
        // Tapping next completes the only rule, which ends the story and finishes PointActivity.
        view(R.id.nextImb).performClick();
        idle(0);
        assertTrue(controller.get().isFinishing());
        // PointActivity goes through pause, stop and destroy before the history screen opens.
        controller.pause().stop().destroy();
        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        idle(0);
        return activity;
    }
}
