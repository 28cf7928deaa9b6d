/*
 * Walks the village screens one hop at a time: a screen is opened with start, and the Intent it
 * launched is taken with started and opened in turn. That chain runs from DownloadActivity to
 * VillageActivity to PointActivity, so each hop checks what one screen hands the next. Between
 * taps, the tests change rows directly through the repositories made in setUp, to create
 * half-played, fully played or finished stories. Stopping the server turns a download into its
 * failure path. Rows are looked up by position: row 0 is story 11 and row 1 is story 12.
 */
package com.ixlemex.thevillage.presentation.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.AppTestBase;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A saved village's stories: download them all (J6) or one (J7), the list (J8), the out-of-range
 * warning (J9) and starting a story (J10).
 */
public class StoriesJobsTest extends AppTestBase {

    StoryRepositoryLocalImpl stories;
    PointRepositoryLocalImpl points;

    @Before
    public void setUp() {
        // Both repositories share the db of the base class, so the screens see what the tests
        // write here.
        stories = StoryRepositoryLocalImpl_Factory.newStoryRepositoryLocalImpl(db);
        points = PointRepositoryLocalImpl_Factory.newPointRepositoryLocalImpl(db);
    }

    @Test
    public void aVillageDownloadsEveryStoryAndOpens_aFarStoryWarns_aStoryStartsAtItsFirstUnfinishedPoint() throws Exception {
        // Cheat mode is checked again on the intent that starts play.
        VillageModel harbour = save(village(1).toBuilder().setCheatMode(true).build());
        DownloadActivity download = start(new Intent(app, DownloadActivity.class)
                .putExtra(DownloadActivity.EXTRA_VILLAGE, harbour));
        assertTrue(download.isFinishing());
        // Both stories must be saved, each with its chime.wav in its own folder.
        for (int id : new int[] {11, 12}) {
            StoryModel story = stories.getStory(id).blockingFirst();
            assertEquals(StoryModel.STATUS_SAVED, story.getStatus());
            assertTrue(new File(story.getDirPath(app), "chime.wav").exists());
        }
        assertTrue(VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).getVillages().blockingFirst().get(0).isDownloaded());
        // Kept so the village screen can be opened again from the same intent later on.
        Intent villageIntent = started(download, VillageActivity.class);

        // The position is set before the village screen opens, so the rows are drawn with
        // distances from it.
        locate(52.0907, 5.1214);
        VillageActivity village = start(villageIntent);
        RecyclerView rows = village.findViewById(R.id.storyRv);
        // Row 0 is dimmed to 0.5 and row 1 is at full alpha; tapping the dimmed row is what shows
        // the warning.
        assertEquals(0.5f, icon(rows, 0).getAlpha(), 0);
        assertEquals(1f, icon(rows, 1).getAlpha(), 0);
        rows.getChildAt(0).performClick();
        idle();
        assertTrue(shown(village) instanceof WarningFragment);
        village.findViewById(R.id.nameTv).performClick();
        // The place is sent as a geo: URI with six decimals.
        assertEquals("geo:0,0?q=52.370500,4.896000", shadowOf(village).getNextStartedActivity().getDataString());
        // With activity checks on, starting an intent that nothing resolves fails, and the screen
        // shows GENERAL_ERROR_HANDLE_COORDINATE instead.
        shadowOf(app).checkActivities(true);
        village.findViewById(R.id.nameTv).performClick();
        assertEquals(app.getString(R.string.GENERAL_ERROR_HANDLE_COORDINATE), ShadowToast.getTextOfLatestToast());
        // This button closes the warning.
        village.findViewById(R.id.imageButton).performClick();
        idle();
        assertFalse(shown(village) instanceof WarningFragment);

        // With point 201 done, story 12 must open at its next point, 202.
        points.complete(201).blockingAwait();
        rows = village.findViewById(R.id.storyRv);
        rows.getChildAt(1).performClick();
        Intent play = started(village, PointActivity.class);
        assertTrue(play.getBooleanExtra("cheat_mode", false));
        // Starting a story creates its tracking log file.
        assertTrue(new File(app.getFilesDir(), "story_id_12.text").exists());
        assertEquals(202, shownPoint(start(play)));

        // all points done but the story not: nothing to start
        points.complete(202).blockingAwait();
        // Point 202 was the last unfinished one, so this start has no point to show: it toasts
        // "Server error" and finishes.
        rows.getChildAt(1).performClick();
        PointActivity nothing = start(started(village, PointActivity.class));
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
        assertTrue(nothing.isFinishing());

        // a finished story that may be played again starts over
        stories.complete(12).blockingAwait();
        // A new village screen from the kept intent shows story 12 as finished.
        village = start(villageIntent);
        ((RecyclerView) village.findViewById(R.id.storyRv)).getChildAt(1).performClick();
        idle();
        // The replay shows the first point again, although 201 and 202 were completed.
        assertEquals(201, shownPoint(start(started(village, PointActivity.class))));
    }

    @Test
    public void withoutTheServerAFirstDownloadShowsTheError() throws Exception {
        VillageModel harbour = save(village(1));
        // With the server down before the first download, the download screen stays open and
        // starts nothing.
        server.stop();
        DownloadActivity download = start(new Intent(app, DownloadActivity.class)
                .putExtra(DownloadActivity.EXTRA_VILLAGE, harbour));
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
        assertFalse(download.isFinishing());
        assertNull(shadowOf(download).getNextStartedActivity());
    }

    @Test
    public void theListOffersNewStoriesForDownload_oneDownloadsThere_aFailedOneIsMarked() throws Exception {
        VillageModel harbour = save(village(1).toBuilder().setDownloaded(true).build());
        VillageActivity village = start(new Intent(app, VillageActivity.class).putExtra("village", harbour));
        RecyclerView rows = village.findViewById(R.id.storyRv);
        // Both stories are listed; imageView3 marks row 1 as not downloaded.
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.imageView3).getVisibility());

        rows.getChildAt(1).performClick();
        // Opened for a result, so the village screen can update when the download returns.
        ShadowActivity.IntentForResult get = shadowOf(village).getNextStartedActivityForResult();
        DownloadActivity download = start(get.intent);
        assertEquals(Activity.RESULT_OK, shadowOf(download).getResultCode());
        assertTrue(download.isFinishing());
        assertTrue(new File(stories.getStory(12).blockingFirst().getDirPath(app), "background.png").exists());
        // The result is handed to the village screen by hand, as Robolectric passes no result
        // between separately built activities.
        shadowOf(village).receiveResult(get.intent, Activity.RESULT_OK, shadowOf(download).getResultIntent());
        idle();
        rows = village.findViewById(R.id.storyRv);
        // Once the download is back, the not-downloaded mark on row 1 is gone.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.imageView3).getVisibility());

        // With the server stopped, downloading story 11 toasts "Error", finishes and marks the
        // story STATUS_ERROR.
        server.stop();
        rows.getChildAt(0).performClick();
        download = start(shadowOf(village).getNextStartedActivityForResult().intent);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(download.isFinishing());
        assertEquals(StoryModel.STATUS_ERROR, stories.getStory(11).blockingFirst().getStatus());
    }

    @Test
    public void aNextLinkToAnotherStoryOfTheOpenVillageOpensThatStory() throws Exception {
        VillageModel harbour = save(village(1));
        VillageActivity village = start(started(start(new Intent(app, DownloadActivity.class)
                .putExtra(DownloadActivity.EXTRA_VILLAGE, harbour)), VillageActivity.class));
        // andThen runs the rule completion only after the point completion, and one blockingAwait
        // waits for both.
        points.complete(201).andThen(RuleRepositoryLocalImpl_Factory.newRuleRepositoryLocalImpl(db).complete(2003))
                .blockingAwait();
        ((RecyclerView) village.findViewById(R.id.storyRv)).getChildAt(1).performClick();
        PointActivity play = start(started(village, PointActivity.class));
        assertEquals(202, shownPoint(play));
        // The next link ends story 12 and has the village screen open story 11.
        shown(play).getView().findViewById(R.id.nextLinkImb).performClick();
        idle();
        assertTrue(play.isFinishing());
        assertTrue(stories.getStory(12).blockingFirst().isCompleted());
        assertEquals(11, ((StoryModel) started(village, PointActivity.class).getParcelableExtra("story")).getId());
    }

    @Test
    public void inAPresetOrderOnlyTheFirstUnfinishedStoryOpens() throws Exception {
        // Stories selection 1 lets only the first unfinished story open.
        VillageModel harbour = save(village(1).toBuilder().setDownloaded(true).setStoriesSelection(1).build());
        VillageActivity village = start(new Intent(app, VillageActivity.class).putExtra("village", harbour));
        RecyclerView rows = village.findViewById(R.id.storyRv);
        rows.getChildAt(1).performClick();
        // Tapping row 1 starts nothing; row 0, not yet downloaded, goes to DownloadActivity.
        assertNull(shadowOf(village).getNextStartedActivityForResult());
        rows.getChildAt(0).performClick();
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(village).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    static View icon(RecyclerView rows, int position) {
        // The icon is the first child of a row, and its alpha shows whether the story is near.
        return ((ViewGroup) rows.getChildAt(position)).getChildAt(0);
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static int shownPoint(PointActivity activity) {
        // Works like PointTestBase.shownPoint, but for any PointActivity passed in.
        WrapPointModel point = shown(activity).getArguments().getParcelable("wrap_point");
        return point.getPoint().getId();
    }
}
