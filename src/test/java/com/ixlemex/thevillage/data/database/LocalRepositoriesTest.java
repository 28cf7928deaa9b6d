/*
 * Exercises the local village, story, point, rule and link repositories on one Robolectric SQLite
 * database, with no server. setUp stores a fixture that each test builds on: village 1 with
 * stories 10 and 11, point 100 in story 10 and point 101 in story 11, and rules 1000 and 1001 on
 * those points. The tests then check how a fresh server list is merged with stored rows, keeping
 * local completion and status while taking new fields. They also check how completion spreads
 * between stories and villages, how deletes cascade, and how open queries re-emit after writes.
 */
package com.ixlemex.thevillage.data.database;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalRepositoriesTest {

    /**
     * Village 1, the one every fixture story belongs to.
     */
    static final VillageModel VILLAGE = village(1, Long.MAX_VALUE);

    VillageRepositoryLocalImpl villages;
    StoryRepositoryLocalImpl stories;
    PointRepositoryLocalImpl points;
    RuleRepositoryLocalImpl rules;
    LinkRepositoryLocalImpl links;

    @Before
    public void setUp() {
        DbManager db = new DbManager(new DbOpenHelper(RuntimeEnvironment.getApplication()));
        villages = VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db);
        stories = StoryRepositoryLocalImpl_Factory.newStoryRepositoryLocalImpl(db);
        points = PointRepositoryLocalImpl_Factory.newPointRepositoryLocalImpl(db);
        rules = RuleRepositoryLocalImpl_Factory.newRuleRepositoryLocalImpl(db);
        links = LinkRepositoryLocalImpl_Factory.newLinkRepositoryLocalImpl(db);
        villages.add(VILLAGE).blockingAwait();
        // The first argument is the previously stored list, empty on this first sync; the second
        // is the server's list.
        stories.updateStories(new ArrayList<>(), list(story(10, "a", 1, 1), story(11, "b", 1, 2)), VILLAGE)
                .blockingAwait();
        points.put(list(point(100, 10, 1, 1, "p"), point(101, 11, 1, 1, "p"))).blockingAwait();
        rules.put(list(rule(1000, 100, "r"), rule(1001, 101, "r"))).blockingAwait();
    }

    @Test
    public void villageIsUpdatedAndItsDeleteCascadesToStoriesPointsAndRules() {
        assertEquals(singletonList(VILLAGE), villages.getVillages().blockingFirst());
        // andThen chains the two writes so both finish before the read.
        villages.complete(1).andThen(villages.setDownloaded(1, true)).blockingAwait();
        VillageModel saved = villages.getVillages().blockingFirst().get(0);
        assertTrue(saved.isCompleted() && saved.isDownloaded());

        // Deleting the village also clears its stories, their points and the points' rules, as the
        // next four checks show.
        villages.delete(VILLAGE).blockingAwait();
        assertTrue(villages.getVillages().blockingFirst().isEmpty());
        assertTrue(stories.isEmpty(1).blockingFirst());
        assertTrue(points.isEmpty(10).blockingFirst());
        assertTrue(rules.getRules(100).blockingFirst().isEmpty());
    }

    @Test
    public void storiesFollowTheServerListAndKeepLocalProgress() {
        // Subscribed before the writes so it can show the re-emission they cause.
        TestObserver<List<PointModel>> open = points.getPoints(10).test();
        // Completing story 10 also marks its point completed, as the open query shows.
        stories.setStatus(10, 1).andThen(stories.complete(10)).test().assertComplete().assertNoErrors();
        assertTrue(open.values().get(open.valueCount() - 1).get(0).isCompleted());
        assertTrue(points.isCompleted(10).blockingFirst());
        // Village 1 is not yet completed because story 11 is still open.
        assertFalse(stories.isCompleted(1).blockingFirst());

        // Resync with the stored list as the old one. Story 10 gets a new update date, story 11 a
        // new content URL, and story 12 is new.
        stories.updateStories(list(stories.getStories(VILLAGE).blockingFirst()),
                list(story(10, "a", 2, 1), story(11, "b2", 1, 2), story(12, "c", 1, 3)), VILLAGE).blockingAwait();
        List<StoryModel> saved = stories.getStories(VILLAGE).blockingFirst();
        assertEquals(3, saved.size());
        assertTrue(saved.get(0).isCompleted());
        // Story 10 keeps the status 1 set above, and the new story 12 starts at 0.
        assertEquals(asList(1, 2, 0), asList(saved.get(0).getStatus(), saved.get(1).getStatus(), saved.get(2).getStatus()));
        assertEquals(2, saved.get(0).getUpdateDate());
        assertEquals("b2", saved.get(1).getContentUrl());
        // Story 10's points survive though its update date changed. Story 11's points are gone
        // after its content URL changed.
        assertFalse(points.isEmpty(10).blockingFirst());
        assertTrue(points.isEmpty(11).blockingFirst());

        // A server list holding only story 12 drops stories 10 and 11.
        stories.updateStories(list(saved), list(story(12, "c", 1, 3)), VILLAGE).blockingAwait();
        saved = stories.getStories(VILLAGE).blockingFirst();
        assertEquals(1, saved.size());
        assertEquals(12, saved.get(0).getId());

        // a story of another village that can be played again leaves this village's completion alone
        VillageModel other = village(2, Long.MAX_VALUE);
        villages.add(other).blockingAwait();
        stories.updateStories(new ArrayList<>(), list(StoryModel.create(20, 2, "S", 0, false, 0, 0, "i", 1, true, false,
                0, null, "m", 1, "V2")), other).blockingAwait();
        // Story 12 is now village 1's only story, so completing it completes village 1.
        stories.complete(12).blockingAwait();
        assertTrue(stories.isCompleted(1).blockingFirst());
        assertFalse(stories.isCompleted(2).blockingFirst());
    }

    @Test
    public void resyncedPointsAndRulesKeepTheirCompletion() {
        // Point 100 and its rule are completed, which leaves 101 as the only active point.
        points.complete(100).andThen(rules.complete(1000)).blockingAwait();
        List<PointModel> active = points.getActivePoints().blockingFirst();
        assertEquals(1, active.size());
        assertEquals(101, active.get(0).getId());

        // Point 100 comes back with modified date 2 and takes the new text while staying
        // completed. Point 101 keeps date 1 and keeps its old text "p".
        points.put(list(point(100, 10, 2, 1, "new"), point(101, 11, 1, 1, "new"))).blockingAwait();
        PointModel changed = points.getPoint(100).blockingFirst();
        assertEquals("new", changed.getText());
        assertTrue(changed.isCompleted());
        assertEquals("p", points.getPoint(101).blockingFirst().getText());

        // A resynced rule takes its new name but keeps its completion; completeByPoint completes
        // the rules of point 101.
        rules.put(list(rule(1000, 100, "new"))).andThen(rules.completeByPoint(101)).blockingAwait();
        RuleModel rule = rules.getRules(100).blockingFirst().get(0);
        assertEquals("new", rule.getName());
        assertTrue(rule.isCompleted());
        assertTrue(rules.getRules(101).blockingFirst().get(0).isCompleted());

        // Resetting story 10's points clears their completion.
        points.resetPoints(10).blockingAwait();
        assertFalse(points.isCompleted(10).blockingFirst());
    }

    @Test
    public void linksOfAPointAreReplacedAndOpenQueriesReEmit() {
        LinkModel toStory = LinkModel.create(100, 0, 0, 11, null);
        LinkModel afterRule = LinkModel.create(100, 1, 1, 101, 1000);
        // One link with no rule and one that follows rule 1000. getLinks lists only the first, and
        // the second is reached through getNextLink.
        links.put(list(toStory, afterRule)).blockingAwait();
        TestObserver<List<LinkModel>> open = links.getLinks(100).test();
        open.assertValue(singletonList(toStory));
        assertEquals(afterRule, links.getNextLink(100, 1000).blockingFirst());

        LinkModel toPoint = LinkModel.create(100, 0, 1, 101, null);
        // Putting links for point 100 replaces all of its links, and the open query emits the new
        // list as a second value.
        links.put(list(toPoint)).blockingAwait();
        open.assertValues(singletonList(toStory), singletonList(toPoint));
    }

    @Test
    public void inRandomOrderTheFirstAndTheLastStoryArePinned() {
        // Stories selection 2 is the setting this test treats as random order.
        VillageModel random = village(2, Long.MAX_VALUE).toBuilder().setStoriesSelection(2).build();
        villages.add(random).blockingAwait();
        List<StoryModel> fresh = new ArrayList<>();
        for (int id = 20; id < 30; id++) {
            // Ids 20 to 29; story 23 is tagged "first" and story 21 "last".
            fresh.add(StoryModel.create(id, 2, "S", 0, false, 0, 0, "i", 0, false, false, 0,
                    id == 23 ? "first" : id == 21 ? "last" : null, "V2", 1, "u"));
        }
        stories.updateStories(new ArrayList<>(), fresh, random).blockingAwait();
        List<StoryModel> saved = stories.getStories(random).blockingFirst();
        // All ten are stored, with 23 at the head and 21 at the tail whatever order the rest take.
        assertEquals(10, saved.size());
        assertEquals(23, saved.get(0).getId());
        assertEquals(21, saved.get(9).getId());
    }

    /**
     * Village with a given id and expire date, with every flag false.
     */
    static VillageModel village(int id, long expireDate) {
        return VillageModel.create(id, "V" + id, "d", "c", "i", 0, 0, expireDate, false, false, false, false);
    }

    /**
     * Story of village 1; the url argument is the content URL the merge checks compare.
     */
    static StoryModel story(int id, String url, long updateDate, int order) {
        return StoryModel.create(id, 1, "S" + id, 0, false, 0, 0, "i", order, false, false, 0, null, url, updateDate, "V1");
    }

    /**
     * Point of a story; the modified date and text are what the resync test changes.
     */
    static PointModel point(int id, int storyId, long modifiedDate, int order, String text) {
        return PointModel.create(id, storyId, "P", modifiedDate, text, order, 10, true, 0, 0, "i", false, false, false, null, false, false);
    }

    /**
     * Rule of type 4 with a QR source, not completed.
     */
    static RuleModel rule(int id, int pointId, String name) {
        return RuleModel.create(id, pointId, 0, 4, name, null, "qr", false, false, null, 0, false, false, false);
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(asList(items));
    }

    /**
     * Copies a list, for example one read back from a query, before passing it on.
     */
    static <T> List<T> list(List<T> items) {
        return new ArrayList<>(items);
    }
}
