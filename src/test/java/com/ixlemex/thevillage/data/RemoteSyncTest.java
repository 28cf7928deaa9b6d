/*
 * Runs the story and village repositories against a MockWebServer, wiring the network stack and
 * the SQLite-backed local repositories by hand through the generated Dagger factories instead of a
 * component. Each test first fills `responses` with JSON keyed by exact request path, then calls a
 * repository and checks what it emits and what it stored. The dispatcher reads that map on every
 * request, so a test can change or clear it between calls to turn the server from answering into
 * failing. setUp's order matters: the io hook and the base-URL property are in place before the
 * network objects are built, and tearDown undoes the server, the property and all RxJava hooks.
 */
package com.ixlemex.thevillage.data;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.google.gson.Gson;
import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.mapper.LinkMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.PointMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.RuleMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.StoryMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.village.VillageMemoryStorage;
import com.ixlemex.thevillage.data.village.VillageMemoryStorage_Factory;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl_Factory;
import com.ixlemex.thevillage.di.app.NetworkModule;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideOkHttpClientFactory;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideRestApiFactory;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideRetrofitFactory;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.utils.AuthInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import dagger.internal.MembersInjectors;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The repositories against a local server, through the app's Retrofit set-up; io work runs inline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteSyncTest {

    /**
     * Id 1 is the id in the story path `/api/v1/villages/1/stories` that the tests map.
     */
    static final VillageModel VILLAGE = VillageModel.create(1, "V", "d", "c", "i", 0, 0, Long.MAX_VALUE, false, false, false, false);

    final MockWebServer server = new MockWebServer();
    /**
     * Keys are full request paths including any query string, so a key must match the path and
     * parameter order the app sends, character for character.
     */
    final Map<String, String> responses = new HashMap<>();
    RestApi api;
    VillageRepositoryLocalImpl villagesLocal;
    StoryRepositoryLocalImpl storiesLocal;
    PointRepositoryLocalImpl points;
    RuleRepositoryLocalImpl rules;
    LinkRepositoryLocalImpl links;
    StoryRepositoryImpl stories;

    @Before
    public void setUp() throws IOException {
        // With trampoline, work the repositories put on the io scheduler runs on the calling
        // thread, so `test()` and `blockingFirst()` see results before the next line runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = responses.get(request.getPath());
                // An unmapped path answers 500, which the tests expect to surface as
                // HttpException. Bodies are written with single quotes to avoid escaping, and this
                // swap turns them into valid JSON.
                return body == null ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody(body.replace('\'', '"'));
            }
        });
        server.start();
        // The base URL property is set before the Retrofit chain below is built. tearDown clears
        // it so it does not outlive this test.
        System.setProperty("thevillage.api.url", server.url("/api/v1/").toString());
        NetworkModule network = new NetworkModule();
        Gson gson = new Gson();
        // Built inside out: an OkHttp client with AuthInterceptor, a Retrofit instance with the
        // same Gson, then the RestApi.
        api = NetworkModule_ProvideRestApiFactory.proxyProvideRestApi(network,
                NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(network,
                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(network, new AuthInterceptor()), gson));
        // One DbManager backs every local repository here, so rows written by the sync are the
        // ones the assertions read back.
        DbManager db = new DbManager(new DbOpenHelper(RuntimeEnvironment.getApplication()));
        villagesLocal = VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db);
        storiesLocal = StoryRepositoryLocalImpl_Factory.newStoryRepositoryLocalImpl(db);
        points = PointRepositoryLocalImpl_Factory.newPointRepositoryLocalImpl(db);
        rules = RuleRepositoryLocalImpl_Factory.newRuleRepositoryLocalImpl(db);
        links = LinkRepositoryLocalImpl_Factory.newLinkRepositoryLocalImpl(db);
        // The story repository combines the local story, point, rule and link stores with the api
        // and one mapper per DTO kind. RuleMapper shares the Gson used by Retrofit.
        stories = StoryRepositoryImpl_Factory.newStoryRepositoryImpl(storiesLocal, points, rules, links, api,
                StoryMapper_Factory.newStoryMapper(), PointMapper_Factory.newPointMapper(),
                RuleMapper_Factory.newRuleMapper(gson), LinkMapper_Factory.newLinkMapper());
        // The village is stored before any sync, so the stories synced for it belong to a saved
        // village.
        villagesLocal.add(VILLAGE).blockingAwait();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        System.clearProperty("thevillage.api.url");
        // reset also drops the error handler that a test installs with setErrorHandler.
        RxJavaPlugins.reset();
    }

    @Test
    public void storySyncStoresStoriesWithTheirPointsRulesAndLinks_aResyncKeepsEachLinkOnce() {
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava could not deliver land in this list instead of the default handler; the
        // list is asserted empty further down.
        RxJavaPlugins.setErrorHandler(errors::add);
        responses.put("/api/v1/villages/1/stories", "{'results':[" + story(10, 1) + "," + story(11, 2) + "]}");
        // Point 100 has a Q rule 1000 whose next link goes to story 11, plus a multi link to point
        // 101; point 102 links back to story 10. Story 11's only point has no rules or links.
        responses.put("/api/v1/stories/10/points/", "{'results':[{'id':100,'order':1,'icon':'bg.jpg',"
                + "'play_qlab_light':false,'completion_rules':[{'id':1000,'type':'Q','qr_code':'x',"
                + "'next_link':{'id':11,'type':'story'}}],'multi_links':[{'id':101,'type':'point'}]},"
                + "{'id':102,'play_qlab_light':false,'completion_rules':[],'multi_links':[{'id':10,'type':'story'}]}]}");
        responses.put("/api/v1/stories/11/points/", "{'results':[{'id':110,'play_qlab_light':false,"
                + "'completion_rules':[],'multi_links':[]}]}");

        // Syncs twice. The second subscription stays open as `shown` so later database changes
        // reach it, and the link lists below are expected to hold one entry each after both syncs.
        stories.getStories(VILLAGE).test().assertNoErrors();
        TestObserver<List<StoryModel>> shown = stories.getStories(VILLAGE).test();
        shown.assertNoErrors();
        // The last emission is the current state of the stored list.
        List<StoryModel> last = shown.values().get(shown.valueCount() - 1);
        assertEquals(2, last.size());
        assertEquals("http://localhost/10.zip", last.get(0).getContentUrl());
        assertEquals("bg.jpg", points.getPoint(100).blockingFirst().getImage());
        RuleModel rule = rules.getRules(100).blockingFirst().get(0);
        // Letter Q maps to type 4 with the rule's qr_code as source, as in DtoMappersTest.
        assertEquals(4, rule.getType());
        assertEquals("x", rule.getSource());
        // The multi link has no rule id and 1 as its third argument, the value LinkMapper gives
        // point targets. The rule's next link carries rule id 1000 and 0, the value for story
        // targets.
        assertEquals(singletonList(LinkModel.create(100, 0, 1, 101, null)), links.getLinks(100).blockingFirst());
        assertEquals(LinkModel.create(100, 1, 0, 11, 1000), links.getNextLink(100, 1000).blockingFirst());
        assertEquals(singletonList(LinkModel.create(102, 0, 0, 10, null)), links.getLinks(102).blockingFirst());
        // A point with no links yields an empty list, not an error.
        assertEquals(new ArrayList<>(), links.getLinks(110).blockingFirst());
        assertEquals(new ArrayList<>(), errors);

        // Completing story 10 makes the still-open query re-emit with only story 11 left.
        storiesLocal.complete(10).blockingAwait();
        last = shown.values().get(shown.valueCount() - 1);
        assertEquals(1, last.size());
        assertEquals(11, last.get(0).getId());
    }

    @Test
    public void aFailedStorySyncIsAnErrorOnlyWhenNoStoryIsStored() {
        // An empty result list syncs without error. After clear(), every request gets 500, and
        // with nothing stored the failure reaches the subscriber.
        responses.put("/api/v1/villages/1/stories", "{'results':[]}");
        stories.getStories(VILLAGE).test().assertNoErrors();
        responses.clear();
        stories.getStories(VILLAGE).test().assertError(HttpException.class);

        StoryModel stored = StoryModel.create(10, 1, "S", 0, false, 0, 0, "i", 1, false, false, 0, null, "u", 1, "V");
        // Stores a story directly (no previous list, one new story). With the server still
        // failing, getStories now emits the stored list and no error.
        storiesLocal.updateStories(new ArrayList<>(), new ArrayList<>(singletonList(stored)), VILLAGE).blockingAwait();
        stories.getStories(VILLAGE).test().assertNoErrors().assertValue(singletonList(stored));
    }

    @Test
    public void openVillagesAreFetchedOncePerPlace() {
        // The key fixes the query as lon before lat. The dt_expire seconds come back below as
        // milliseconds: 1600000000 × 1000 = 1600000000000.
        responses.put("/api/v1/villages/?lon=4.9&lat=52.37", "{'results':[{'id':5,'name':'N','description':'d',"
                + "'city':'c','icon':'i','dt_expire':1600000000}]}");
        // The memory storage comes from its factory with a no-op members injector, so the
        // repository gets a fresh, empty store.
        VillageRepositoryImpl villages = VillageRepositoryImpl_Factory.newVillageRepositoryImpl(api,
                VillageMapper_Factory.newVillageMapper(), villagesLocal,
                VillageMemoryStorage_Factory.create(MembersInjectors.<VillageMemoryStorage>noOp()).get());

        List<VillageModel> open = singletonList(VillageModel.create(5, "N", "d", "c", "i", 0, 0, 1600000000000L, false, false, false, false));
        assertEquals(open, villages.getOpenVillages(location(52.37, 4.9)).blockingFirst());
        // A location 0.00002° and 0.00003° away gets the same villages, and the request count
        // staying at 1 shows no second call was made.
        assertEquals(open, villages.getOpenVillages(location(52.37002, 4.90003)).blockingFirst());
        assertEquals(1, server.getRequestCount());
        // 52.38 counts as a new place: its path is unmapped, so the server answers 500
        // (HttpException) and the count rises to 2.
        villages.getOpenVillages(location(52.38, 4.9)).test().assertError(HttpException.class);
        assertEquals(2, server.getRequestCount());
    }

    static String story(int id, int order) {
        return "{'id':" + id + ",'name':'S','order':" + order + ",'icon':'i','dt_modified':1500000000,"
                + "'story_content_packages':[{'package_path':'http://localhost/" + id + ".zip'}]}";
    }

    /**
     * Builds a Location under the provider name "test" with only latitude and longitude set.
     */
    static Location location(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
