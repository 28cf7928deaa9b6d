package com.ixlemex.thevillage.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.AddActivity;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.main.villages.VillagesPresenter;
import com.ixlemex.thevillage.presentation.main.villages.VillagesPresenter_Factory;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.village.VillageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * VillagesPresenter with the real MainRouter on a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VillagesScreenTest {

    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void aTapOpensWhatTheVillageStateCallsFor() {
        VillagesPresenter presenter = VillagesPresenter_Factory.newVillagesPresenter(new MainRouter(activity), null, null);
        VillageModel notDownloaded = village(1, false);
        VillageModel downloaded = village(2, true);

        presenter.onItemClicked(SavedVillageModel.create(false, false, notDownloaded));
        assertEquals(notDownloaded, started(AddActivity.class).getParcelableExtra(AddActivity.EXTRA_VILLAGE));
        presenter.onItemClicked(SavedVillageModel.create(true, true, downloaded));
        assertNull(shadowOf(activity).getNextStartedActivity());
        presenter.onItemClicked(SavedVillageModel.create(true, false, notDownloaded));
        assertEquals(notDownloaded, started(DownloadActivity.class).getParcelableExtra(DownloadActivity.EXTRA_VILLAGE));
        presenter.onItemClicked(SavedVillageModel.create(true, false, downloaded));
        assertEquals(downloaded, started(VillageActivity.class).getParcelableExtra("village"));
        presenter.onSwiped();
        started(TrackingActivity.class);
    }

    Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static VillageModel village(int id, boolean downloaded) {
        return VillageModel.create(id, "V" + id, "d", "c", "i", 0, 0, Long.MAX_VALUE, false, false, false, downloaded);
    }
}
