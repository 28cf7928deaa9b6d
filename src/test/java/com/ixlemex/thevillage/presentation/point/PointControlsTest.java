/*
 * Robolectric tests that drive PointActivity and check its touch controls, QLab cue requests and
 * map points. Each test first stores points and rules through the base class repositories and
 * waits on blockingAwait, so the data exists before start() opens the screen. It then dispatches
 * clicks or hand-built MotionEvents and runs posted work with idle(ms). Last, it asserts on the
 * shown point, rule completion, view visibility, toasts or the requests the MockWebServer
 * received. The helpers at the bottom build the multi-pointer touch sequences the gestures need.
 */
package com.ixlemex.thevillage.presentation.point;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The point screen's cheat tap, back button, QLab cues and map points, through PointActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PointControlsTest extends PointTestBase {

    @Test
    public void aTwoFingerTapCompletesTheRuleOnlyInCheatMode() {
        points.put(asList(point(100, 1, false))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_CODE, "[\"1234\"]", false),
                rule(1002, 100, 2, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        start();
        // The first activity is not in cheat mode, so the same gesture must leave the code rule
        // open.
        twoFingerTap();
        assertFalse(completed(100, 1001));

        // Passing true starts a second PointActivity in cheat mode; that intent is read from the
        // shadow and handed to start().
        PointActivity.run(controller.get(), true, STORY);
        start(shadowOf(controller.get()).getNextStartedActivity());
        twoFingerTap();
        // The tap completes only the current rule: 1002 stays open, so a cheat tap moves one rule
        // at a time.
        assertTrue(completed(100, 1001));
        assertFalse(completed(100, 1002));
    }

    @Test
    public void previousShowsThePointsFirstRule_aDoubleTapOpensThePreviousPoint() {
        points.put(asList(point(100, 1, false), point(101, 2, false))).blockingAwait();
        rules.put(asList(rule(1001, 100, 1, RuleModel.TYPE_NEXT, null, false),
                rule(1011, 101, 1, RuleModel.TYPE_NEXT, null, true),
                rule(1012, 101, 2, RuleModel.TYPE_NEXT, null, false),
                rule(1013, 101, 3, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        start();
        // Point 100 has a single next rule, so this click finishes the point and opens point 101.
        view(R.id.nextImb).performClick();
        idle(0);
        assertEquals(101, shownPoint());
        // These two clicks complete 1011 and 1012, which leaves 1013 as the current rule.
        view(R.id.nextImb).performClick();
        view(R.id.nextImb).performClick();
        idle(0);
        assertTrue(completed(101, 1012));
        assertEquals(View.GONE, view(R.id.skipImb).getVisibility());

        // hidden while playing; a single tap goes back to the first rule, not to the previous one
        assertEquals(View.GONE, view(R.id.previousImb).getVisibility());
        view(R.id.playBtn).performClick();
        idle(0);
        assertEquals(View.VISIBLE, view(R.id.previousImb).getVisibility());
        view(R.id.previousImb).performClick();
        // Waiting 200 ms lets delayed tap handling run; the visible skip button shows the screen
        // is back on rule 1011, the only rule of point 101 created with the true flag.
        idle(200);
        assertEquals(View.VISIBLE, view(R.id.skipImb).getVisibility());

        // from the second rule, the double tap's first tap posts no step back into the replaced screen
        List<Throwable> errors = new ArrayList<>();
        // Errors that Rx cannot deliver are collected here, so the test can assert that the double
        // tap's first tap caused none.
        RxJavaPlugins.setErrorHandler(errors::add);
        view(R.id.nextImb).performClick();
        idle(0);
        doubleTap(view(R.id.previousImb));
        idle(300);
        assertEquals(100, shownPoint());
        assertEquals(new ArrayList<>(), errors);
        // On the first point there is no earlier point, so a double tap leaves point 100 shown.
        doubleTap(view(R.id.previousImb));
        idle(0);
        assertEquals(100, shownPoint());
    }

    @Test
    public void qLabCuesArePostedForAPointAndItsRules_anErrorIsShown() throws Exception {
        points.put(asList(PointModel.create(100, 10, "P100", 0, "t", 1, 50, false, 52.0, 4.0, "bg.jpg",
                false, false, false, null, true, false))).blockingAwait();
        rules.put(asList(qLabRule(1001, 1), qLabRule(1002, 2))).blockingAwait();
        // MockWebServer answers in queue order: a success, then a failure whose error text is
        // toasted, then a 404 that shows as "Client Error".
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"qlab_name\":\"Stage\",\"cue_id\":\"12\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"error\":\"QLab offline\"}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        start();
        assertNull(ShadowToast.getLatestToast());
        view(R.id.nextImb).performClick();
        idle(0);
        assertEquals("QLab offline", ShadowToast.getTextOfLatestToast());
        view(R.id.nextImb).performClick();
        idle(0);
        assertEquals("Client Error", ShadowToast.getTextOfLatestToast());

        // takeRequest returns requests in arrival order: the point's cue, then rule 1001's cue;
        // only the path of the third request is checked.
        assertEquals("{\"id\":100,\"type\":\"storypoint\"}", server.takeRequest().getBody().readUtf8());
        assertEquals("{\"id\":1001,\"type\":\"criteria\"}", server.takeRequest().getBody().readUtf8());
        assertEquals("/api/v1/qlab_event/", server.takeRequest().getPath());
    }

    @Test
    public void aMapPointCompletesOnlyInsideItsRadius_thenTheNextPointOpens() {
        points.put(asList(PointModel.create(100, 10, "P100", 0, "t", 1, 30, true, 52.0, 4.0, "bg.jpg",
                false, true, true, "a.mp3", false, false),
                PointModel.create(101, 10, "P101", 0, "t", 2, 30, true, 52.01, 4.0, "bg.jpg",
                false, true, false, null, false, true), point(102, 3, false))).blockingAwait();
        rules.put(asList(rule(1021, 102, 1, RuleModel.TYPE_NEXT, null, false))).blockingAwait();
        // Registering 1000 ms of media info for the file's path lets the shadow player prepare
        // a.mp3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(STORY.getDirPath(app), "a.mp3").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a new player is idle: start() does nothing there on a device, as EMULATE does
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records every player created and makes calls in an invalid state behave as
        // they would on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        });
        start();
        assertTrue(fragment() instanceof MapNavigationFragment);
        // the play button pauses the point's audio and plays it on
        MediaPlayer audio = players.get(players.size() - 1);
        assertTrue(audio.isPlaying());
        view(R.id.playBtn).performClick();
        assertFalse(audio.isPlaying());
        view(R.id.playBtn).performClick();
        assertTrue(audio.isPlaying());

        // 0.0005 degrees of latitude is about 56 m, so point 100 stays shown and incomplete.
        locate(52.0005, 4.0);
        assertEquals(100, shownPoint());
        assertFalse(points.getPoint(100).blockingFirst().isCompleted());
        // 0.0002 degrees is about 22 m; the point completes and point 101 opens.
        locate(52.0002, 4.0);
        assertEquals(101, shownPoint());
        // a point that waits for its whole audio and has none completes on arrival
        locate(52.0102, 4.0);
        assertEquals(102, shownPoint());
    }

    /**
     * Builds a TYPE_NEXT rule on point 100 with the given id and order and the title "R" plus the
     * id.
     */
    static RuleModel qLabRule(int id, int order) {
        return RuleModel.create(id, 100, order, RuleModel.TYPE_NEXT, "R" + id, "Do " + id, null, false, false,
                null, 0, true, false, false);
    }

    /**
     * The four events share one down time t and are sent to the parent of the image view: first
     * finger down, second finger down at +10 ms, second up at +50, first up at +60. idle(0) then
     * runs whatever the gesture posted.
     */
    void twoFingerTap() {
        View root = (View) view(R.id.imageIv).getParent();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, 1));
        root.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN, 2));
        root.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_POINTER_UP, 2));
        root.dispatchTouchEvent(touch(t, t + 60, MotionEvent.ACTION_UP, 1));
        idle(0);
    }

    /**
     * Two taps 100 ms apart; the first tap's click runs in between, as on a phone.
     */
    void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // i takes the values 0 and 100. After the first tap, idle(100) runs its click, and the
        // second tap's events are stamped 100 ms later.
        for (int i = 0; i < 200; i += 100) {
            view.dispatchTouchEvent(touch(t + i, t + i, MotionEvent.ACTION_DOWN, 1));
            view.dispatchTouchEvent(touch(t + i, t + i + 10, MotionEvent.ACTION_UP, 1));
            idle(i == 0 ? 100 : 0);
        }
    }

    /**
     * Gives the pointers ids 0 to fingers-1, all with default coordinates. The remaining obtain
     * arguments set meta state, button state, device id, edge flags, source and flags to 0, and
     * both precisions to 1.
     */
    static MotionEvent touch(long downTime, long time, int action, int fingers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        return MotionEvent.obtain(downTime, time, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
