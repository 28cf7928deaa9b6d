/*
 * Builds the Robolectric world that the PointActivity tests share, in a set order. setUp first
 * hooks RxJava so repository calls finish on the calling thread and timed work waits for the test
 * to advance `timer`. It then starts the server and publishes its URL, grants location permissions
 * and turns on both providers. Last, it opens one DbManager for every repository and stores
 * VILLAGE and STORY. Tests call start to open the story, drive it with locate and idle, and read
 * results back through fragment, view, shownPoint, completed and trackingLog; tearDown undoes the
 * property, the server and the RxJava hooks.
 */
package com.ixlemex.thevillage.presentation.point;

import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app with a saved village and story 10 in its database, location on and permitted, io work
 * run at once, timers on a test clock and the backend on a local server.
 */
public abstract class PointTestBase {

    protected static final VillageModel VILLAGE = VillageModel.create(1, "V", "d", "c", "i", 0, 0, Long.MAX_VALUE, false, false, false, false);
    /**
     * Id 10 is the story id that point gives every point and the number in the file name that
     * trackingLog reads, so points built there and the log belong to this story.
     */
    protected static final StoryModel STORY = StoryModel.create(10, 1, "S", 1, false, 0, 0, "i", 0, false, false, 0, null, "V", 1, "u");

    /**
     * Stands in for the computation scheduler from setUp on, so delays and intervals scheduled
     * there run only when a test advances this scheduler; idle moves the main looper's clock, not
     * this one.
     */
    protected final TestScheduler timer = new TestScheduler();
    protected final MockWebServer server = new MockWebServer();
    protected Application app;
    protected DbManager db;
    protected PointRepositoryLocalImpl points;
    protected RuleRepositoryLocalImpl rules;
    protected StoryRepositoryLocalImpl stories;
    protected ActivityController<PointActivity> controller;

    @Before
    public void setUp() throws IOException {
        // Io work runs at once on the calling thread, so blockingAwait and the screens' database
        // reads finish before the next statement instead of racing the assertions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timer);
        server.start();
        // Set after start, because the URL carries the port the running server got; tearDown
        // clears it again.
        System.setProperty("thevillage.api.url", server.url("/api/v1/").toString());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled so that neither asks the person to turn location on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The village, point, rule and story repositories all share this DbManager, so rows a test
        // writes through one are read by the others.
        db = new DbManager(new DbOpenHelper(app));
        points = PointRepositoryLocalImpl_Factory.newPointRepositoryLocalImpl(db);
        rules = RuleRepositoryLocalImpl_Factory.newRuleRepositoryLocalImpl(db);
        stories = StoryRepositoryLocalImpl_Factory.newStoryRepositoryLocalImpl(db);
        // blockingAwait makes the village row exist before the story is stored and before any test
        // body runs.
        VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).add(VILLAGE).blockingAwait();
        // STORY goes in the second list, with an empty first list; the copy into ArrayList gives a
        // resizable list, which the view that asList returns is not.
        stories.updateStories(new ArrayList<>(), new ArrayList<>(asList(STORY)), VILLAGE).blockingAwait();
    }

    @After
    public void tearDown() throws IOException {
        // Undone in the reverse order of setUp; RxJavaPlugins.reset drops both scheduler handlers,
        // so the next test installs its own.
        server.shutdown();
        System.clearProperty("thevillage.api.url");
        RxJavaPlugins.reset();
    }

    /**
     * A fix ten seconds after the one before, as updates come while walking.
     */
    protected void locate(double latitude, double longitude) {
        // Moving the looper clock 10000 ms first makes the elapsedRealtimeNanos read below 10 s
        // later than the previous call's.
        idle(10000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Taken from the shadowed SystemClock, so the location's age is measured on the same clock
        // that idle advances.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the listener callbacks that simulateLocation posted to the main looper before the
        // caller asserts.
        idle(0);
    }

    protected String trackingLog() throws IOException {
        // Reads the whole file as the platform charset; it throws if the screen has not yet
        // written the log for story 10.
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "story_id_10.text").toPath()));
    }

    protected static RecyclerView list(TrackingActivity tracking) {
        View view = tracking.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Always descends into the last child, so the RecyclerView must be reachable through last
        // children only; any other leaf fails with a ClassCastException.
        while (!(view instanceof RecyclerView)) {
            view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
        return (RecyclerView) view;
    }

    protected void start() {
        start(PointActivity.getIntent(app, STORY));
    }

    protected void start(Intent intent) {
        // setup drives the activity through create, start and resume; idle(0) then runs what those
        // callbacks posted.
        controller = Robolectric.buildActivity(PointActivity.class, intent).setup();
        idle(0);
    }

    protected void idle(long millis) {
        // idleFor runs tasks that fall due while the clock moves; idle then runs tasks those
        // posted at the new time. With 0 only the second step does anything.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int shownPoint() {
        // Throws a NullPointerException if the shown fragment has no arguments, that is if it is
        // not a point screen.
        WrapPointModel wrapPoint = fragment().getArguments().getParcelable("wrap_point");
        return wrapPoint.getPoint().getId();
    }

    protected Fragment fragment() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the caller stores the result.
        return (T) fragment().getView().findViewById(id);
    }

    protected boolean completed(int pointId, int ruleId) {
        // blockingFirst takes only the first list the repository emits, which is the current
        // state.
        for (RuleModel rule : rules.getRules(pointId).blockingFirst()) {
            if (rule.getId() == ruleId) {
                return rule.isCompleted();
            }
        }
        // An unknown rule id fails the test instead of quietly reading as not completed.
        throw new AssertionError("no rule " + ruleId);
    }

    protected static PointModel point(int id, int order, boolean locationBased) {
        // Every point belongs to story 10 at 52.0, 4.0, with the title "P" plus its id; point(100,
        // 1, false) gives "P100", first in order and not location based.
        return PointModel.create(id, 10, "P" + id, 0, "t", order, 50, locationBased, 52.0, 4.0, "bg.jpg",
                false, false, false, null, false, false);
    }

    protected static RuleModel rule(int id, int pointId, int order, int type, String source, boolean canBeSkipped) {
        // The text is built from the id, so rule(1001, ...) is named "R1001" with the text "Do
        // 1001"; every rule gets the same fixed beacon string and near proximity.
        return RuleModel.create(id, pointId, order, type, "R" + id, "Do " + id, source, false, canBeSkipped,
                "f7826da6-4fa2-4e98-8024-bc5b71e0893e", RuleModel.BEACON_PROXIMITY_NEAR, false, false, false);
    }
}
