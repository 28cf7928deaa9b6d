package com.ixlemex.thevillage.presentation.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.android.base.di.HasComponent;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl_Factory;
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.domain.story.StoryInteractor_Factory;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;
import com.ixlemex.thevillage.presentation.village.stories.StoriesPresenter;
import com.ixlemex.thevillage.presentation.village.stories.StoriesPresenter_Factory;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.village.warning.WarningPresenter_Factory;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningStubComponent;
import com.ixlemex.thevillage.utils.TrackingUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * StoriesPresenter with the real VillageRouter, StoryInteractor (database) and TrackingUtil.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoriesScreenTest {

    static final VillageModel VILLAGE = VillageModel.create(1, "V", "d", "c", "i", 0, 0, Long.MAX_VALUE, true, false, false, true);

    public static class Host extends AppCompatActivity implements HasComponent<WarningStubComponent> {
        VillageRouter router = new VillageRouter(this, VILLAGE);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_container);
        }

        @Override
        public WarningStubComponent getComponent() {
            return fragment -> WarningFragment_MembersInjector.injectMPresenter(fragment,
                    () -> WarningPresenter_Factory.newWarningPresenter(this, router));
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aTapDoesWhatTheStoryStateCallsFor() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DbManager db = new DbManager(new DbOpenHelper(host));
        StoryRepositoryLocalImpl local = StoryRepositoryLocalImpl_Factory.newStoryRepositoryLocalImpl(db);
        VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).add(VILLAGE)
                .andThen(local.updateStories(new ArrayList<>(), new ArrayList<>(Collections.singletonList(
                        story(10, false, true, StoryModel.STATUS_SAVED))), VILLAGE))
                .andThen(local.setStatus(10, StoryModel.STATUS_SAVED))
                .andThen(local.complete(10)).blockingAwait();
        List<StoryModel> downloads = new ArrayList<>();
        StoriesPresenter presenter = StoriesPresenter_Factory.newStoriesPresenter(host.router,
                StoryInteractor_Factory.newStoryInteractor(host, StoryRepositoryImpl_Factory.newStoryRepositoryImpl(
                        local, null, null, null, null, null, null, null, null), null, null, null, null),
                null, null, new TrackingUtil(host, null));
        presenter.attachView(new StoriesContract.View() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showStories(List<BorderStoryModel> stories) {
            }

            @Override
            public void showError(String message) {
            }

            @Override
            public void showDownload(StoryModel story) {
                downloads.add(story);
            }
        });

        StoryModel ready = story(11, false, false, StoryModel.STATUS_SAVED);
        presenter.onItemClicked(BorderStoryModel.create(false, true, ready));
        StoryModel notSaved = story(12, false, false, StoryModel.STATUS_UPDATED);
        presenter.onItemClicked(BorderStoryModel.create(true, true, notSaved));
        assertEquals(Collections.singletonList(notSaved), downloads);
        assertNull(shadowOf(host).getNextStartedActivity());

        presenter.onItemClicked(BorderStoryModel.create(true, false, ready));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WarningFragment);
        host.findViewById(R.id.nameTv).performClick();
        assertEquals("geo:0,0?q=0.000000,0.000000", shadowOf(host).getNextStartedActivity().getDataString());
        host.findViewById(R.id.imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentById(R.id.container));

        presenter.onItemClicked(BorderStoryModel.create(true, true, local.getStory(10).blockingFirst()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(local.getStory(10).blockingFirst().isCompleted());
        assertStarted(host, 10);
        presenter.onItemClicked(BorderStoryModel.create(true, true, ready));
        assertStarted(host, 11);
    }

    static void assertStarted(Host host, int storyId) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PointActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(storyId, ((StoryModel) intent.getParcelableExtra("story")).getId());
        assertTrue(intent.getBooleanExtra("cheat_mode", false));
        assertTrue(new File(host.getFilesDir(), "story_id_" + storyId + ".text").exists());
    }

    static StoryModel story(int id, boolean completed, boolean multipleUse, int status) {
        // create's arguments go in the order of the AutoValue constructor, as StoryMapper passes them
        return StoryModel.create(id, 1, "S" + id, 0, false, 0, 0, "i", id, multipleUse, completed, status,
                null, "", 0, "V");
    }
}
