/*
 * Base class for Robolectric tests. Each test gets a fresh app, a stub server on a free port and a
 * database manager. Subclasses build screens with start, check launches with started, and fetch or
 * save village fixtures.
 */
package com.ixlemex.thevillage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixlemex.backendstub.BackendServer;
import com.ixlemex.thevillage.data.api.dto.VillageDto;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.api.responce.VillageResponse;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.file.Paths;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as the manifest starts it, against the backend stand-in, with location on and permitted
 * at Harbour Village. Background work runs at once. Retrofit reads the API address when the first
 * screen builds its component, after this setup.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected App app;
    protected DbManager db;
    protected BackendServer server;

    @Before
    public void startApp() throws IOException {
        // Trampoline runs io work on the calling thread, so chains using
        // subscribeOn(Schedulers.io()) finish before start returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 asks for any free port; api() reads the port actually bound.
        server = BackendServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("thevillage.api.url", api());
        app = (App) RuntimeEnvironment.getApplication();
        // Granting these in advance lets the stories screen's permission request succeed with no
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setLocationOn(true);
        locate(52.3702, 4.8952);
        db = new DbManager(new DbOpenHelper(app));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("thevillage.api.url");
        // The reset brings back the real io scheduler for the next test.
        RxJavaPlugins.reset();
    }

    protected String api() {
        return "http://localhost:" + server.getPort() + "/api/v1/";
    }

    protected void setLocationOn(boolean on) {
        // as the phone's location switch does, for every provider
        for (String provider : app.getSystemService(LocationManager.class).getAllProviders()) {
            shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(provider, on);
        }
    }

    protected void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * The village as the server lists it.
     */
    protected VillageModel village(int id) throws IOException {
        return VillageMapper_Factory.newVillageMapper().map(villageDto(id));
    }

    protected VillageDto villageDto(int id) throws IOException {
        // Reads the list straight from the stub with a plain OkHttp client, outside the app's own
        // network stack.
        Request request = new Request.Builder().url(api() + "villages/?lon=0&lat=0").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The first entry with a matching id is returned; if none matches, the loop falls
            // through to the AssertionError.
            for (VillageDto dto : new Gson().fromJson(response.body().string(), VillageResponse.class).results) {
                if (dto.id == id) {
                    return dto;
                }
            }
        }
        throw new AssertionError("no village " + id);
    }

    /**
     * Saved as a redeemed village is.
     */
    protected VillageModel save(VillageModel village) {
        // blockingAwait waits for the insert, so the village is stored before the test goes on.
        VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).add(village).blockingAwait();
        return village;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The screen class comes from the intent's component, so an intent captured with started
        // can be passed straight back in.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible before the looper is
        // idled.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs the posted work, such as fragment transactions and main-thread deliveries.
        idle();
        return activity;
    }

    protected Intent started(Activity from, Class<? extends Activity> screen) {
        // Takes the next recorded launch off the queue; with no launch recorded this is null and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        // Runs the tasks that are due now on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
