/*
 * Drives MainActivity and the screens it opens under Robolectric, using the app, db, server,
 * start, idle, save, village, villageDto, locate, setLocationOn and started members inherited from
 * AppTestBase. The tests cover the location gate, the merged list of saved and nearby villages,
 * what a tap or long press on a row does, and how the list behaves with the server stopped or with
 * a server whose answer depends on latitude. Rows and buttons are reached by child position or
 * view id, so these tests are tied to the layouts. Tracked touch sequences check the two-finger
 * gesture that opens the history screen.
 */
package com.ixlemex.thevillage.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixlemex.thevillage.AppTestBase;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.api.responce.VillageResponse;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.AddActivity;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.village.VillageActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * The launcher screen: the location gate (J1), saved and nearby villages (J2), deleting one (J5).
 */
public class VillagesJobsTest extends AppTestBase {

    @Test
    public void theLocationGateOpensWhileLocationIsOff_theScreenStaysOnlyIfLocationIsTurnedOn_thenFindsNearbyVillages() throws Exception {
        // The same flow runs twice: once with location left off and once with it turned on inside
        // the gate.
        for (boolean turnedOn : new boolean[] {false, true}) {
            setLocationOn(false);
            MainActivity main = start(new Intent(app, MainActivity.class));
            // With location off, MainActivity opens GpsActivity for a result.
            ShadowActivity.IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(GpsActivity.class.getName(), gate.intent.getComponent().getClassName());
            GpsActivity gps = start(gate.intent);
            // The gate's button is the third child of the question text's parent.
            View button = ((ViewGroup) gps.findViewById(R.id.questionTv).getParent()).getChildAt(2);
            button.performClick();
            idle();
            // The first press opens the location settings, and the gate stays open while location
            // is still off.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(gps).getNextStartedActivity().getAction());
            assertFalse(gps.isFinishing());
            setLocationOn(turnedOn);
            // With location now on, a second press closes the gate; otherwise Back does.
            if (turnedOn) {
                button.performClick();
                idle();
            } else {
                gps.onBackPressed();
            }
            assertTrue(gps.isFinishing());
            // MainActivity gets RESULT_CANCELED both times, and closes only in the run where
            // location stayed off.
            shadowOf(main).receiveResult(gate.intent, Activity.RESULT_CANCELED, null);
            assertEquals(!turnedOn, main.isFinishing());
            RecyclerView rows = main.findViewById(R.id.villageRv);
            // No rows before the first location fix.
            assertEquals(0, rows.getChildCount());
            if (turnedOn) {
                // After a fix the nearby villages fill in two rows.
                locate(52.3702, 4.8952);
                idle();
                assertEquals(2, rows.getChildCount());
            }
        }
    }

    @Test
    public void savedVillagesComeFirstThenNearbyOnes_aTapOpensTheCodeOrTheDownload() throws Exception {
        VillageModel harbour = save(village(1));
        MainActivity main = start(new Intent(app, MainActivity.class));
        RecyclerView rows = main.findViewById(R.id.villageRv);
        // The saved village comes first at full opacity; the nearby one follows at half opacity.
        assertEquals(2, rows.getChildCount());
        assertEquals("Harbour Village", name(rows, 0));
        assertEquals(1f, item(rows, 0).getAlpha(), 0);
        assertEquals("Hill Village", name(rows, 1));
        assertEquals(0.5f, item(rows, 1).getAlpha(), 0);

        // A long press on a nearby row does not show its delete button.
        item(rows, 1).performLongClick();
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.deleteBtn).getVisibility());
        // A nearby row opens the code screen for village 2; a saved one opens the download screen
        // with the stored model.
        item(rows, 1).performClick();
        VillageModel code = started(main, AddActivity.class).getParcelableExtra(AddActivity.EXTRA_VILLAGE);
        assertEquals(2, code.getId());
        item(rows, 0).performClick();
        assertEquals(harbour, started(main, DownloadActivity.class).getParcelableExtra(DownloadActivity.EXTRA_VILLAGE));
    }

    @Test
    public void withoutTheServerSavedVillagesStillShow_anExpiredOneStaysShut_deleteRemovesOne() throws Exception {
        // Village 1 is saved as downloaded; village 2's expire date lies in 1970, shown below as
        // "1970-01-01".
        VillageModel harbour = save(village(1).toBuilder().setDownloaded(true).build());
        save(village(2).toBuilder().setExpireDate(43200000L).build());
        // A content file under village 1's directory, which deleting the village must remove.
        File content = new File(harbour.getDirPath(app), "stories/11/chime.wav");
        content.getParentFile().mkdirs();
        content.createNewFile();
        // With the server stopped, the list shows only what the database holds.
        server.stop();
        MainActivity main = start(new Intent(app, MainActivity.class));
        RecyclerView rows = main.findViewById(R.id.villageRv);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, ((View) rows.getChildAt(0).findViewById(R.id.textView7).getParent()).getVisibility());
        assertEquals("1970-01-01", ((TextView) rows.getChildAt(1).findViewById(R.id.textView8)).getText().toString());

        // Tapping the expired row starts nothing; the downloaded row opens VillageActivity with
        // the stored model.
        item(rows, 1).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        item(rows, 0).performClick();
        assertEquals(harbour, started(main, VillageActivity.class).getParcelableExtra("village"));

        // A long press reveals delete; deleting removes the row, the database entry and the
        // content file.
        item(rows, 0).performLongClick();
        rows.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("Hill Village", name(rows, 0));
        assertEquals(1, VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).getVillages().blockingFirst().size());
        assertFalse(content.exists());
    }

    @Test
    public void nearbyVillagesFollowTheWalker() throws Exception {
        MockWebServer places = new MockWebServer();
        places.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                VillageResponse near = new VillageResponse();
                try {
                    // Paths containing "lat=52.3" get village 1, any other gets village 2. If
                    // building the DTO fails, the answer is 500.
                    near.results = Collections.singletonList(villageDto(request.getPath().contains("lat=52.3") ? 1 : 2));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(new Gson().toJson(near));
            }
        });
        System.setProperty("thevillage.api.url", places.url("/api/v1/").toString());
        MainActivity main = start(new Intent(app, MainActivity.class));
        RecyclerView rows = main.findViewById(R.id.villageRv);
        assertEquals(1, rows.getChildCount());
        assertEquals("Harbour Village", name(rows, 0));

        // This latitude does not match "lat=52.3", so the list now holds village 2 in place of
        // village 1.
        locate(52.0907, 5.1214);
        idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("Hill Village", name(rows, 0));
        places.shutdown();
    }

    @Test
    public void aTwoFingerSwipeUpOpensTheHistory_aTwoFingerTapDoesNot() throws Exception {
        MainActivity main = start(new Intent(app, MainActivity.class));
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Two runs: fingers lifted where they went down at y 500 (a tap), then after moving up to
        // 350 (a swipe of 150).
        for (float liftedAt : new float[] {500, 350}) {
            long t = SystemClock.uptimeMillis();
            screen.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, 1, 500));
            // The second finger's down event carries pointer index 1 in the action's index bits.
            screen.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 500));
            if (liftedAt != 500) {
                screen.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_MOVE, 2, liftedAt));
            }
            screen.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, liftedAt));
            screen.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_UP, 1, liftedAt));
            idle();
            Intent history = shadowOf(main).getNextStartedActivity();
            // The history screen opens only after the swipe.
            assertEquals(liftedAt != 500, history != null && TrackingActivity.class.getName().equals(history.getComponent().getClassName()));
        }
    }

    /**
     * Fingers left of the list, so the screen itself takes the touch.
     */
    static MotionEvent fingers(long time, int action, int count, float y) {
        // Each pointer's id equals its index, and all pointers share x = -1 and the given y.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = -1;
            coords[i].y = y;
        }
        // Down time and event time are equal, with x and y precision 1 and every other field 0.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static View item(RecyclerView rows, int position) {
        // The tappable view is the first child of each row.
        return ((ViewGroup) rows.getChildAt(position)).getChildAt(0);
    }

    static String name(RecyclerView rows, int position) {
        // The village name is read from the row's textView4.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.textView4)).getText().toString();
    }
}
