package com.ixlemex.thevillage.presentation.main.villages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl_Factory;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageInteractor_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * VillagesPresenter's list over the real VillageInteractor and database, with no location fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VillagesListTest {

    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theSavedVillagesShowWithoutALocationFixAndDeleteTakesOneAway() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        VillageRepositoryLocalImpl local = VillageRepositoryLocalImpl_Factory
                .newVillageRepositoryLocalImpl(new DbManager(new DbOpenHelper(activity)));
        local.add(village(1, false)).andThen(local.add(village(2, true))).blockingAwait();
        RxLocationWrapper noFix = new RxLocationWrapper(null) {
            @Override
            public Observable<Location> getLocation(LocationRequest request) {
                return Observable.never();
            }
        };
        VillagesPresenter presenter = VillagesPresenter_Factory.newVillagesPresenter(null,
                VillageInteractor_Factory.newVillageInteractor(activity, VillageRepositoryImpl_Factory
                        .newVillageRepositoryImpl(null, VillageMapper_Factory.newVillageMapper(), local, null), noFix),
                new RxPermissions(activity));
        List<?>[] shown = new List<?>[1];
        presenter.attachView(new VillagesContract.View() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showVillages(List<SavedVillageModel> villages) {
                shown[0] = villages;
            }

            @Override
            public void showError() {
            }
        });

        presenter.loadVillages();
        shadowOf(Looper.getMainLooper()).idle();
        SavedVillageModel first = SavedVillageModel.create(true, false, village(1, false));
        assertEquals(Arrays.asList(first, SavedVillageModel.create(true, false, village(2, true))), shown[0]);

        presenter.onoDeleteClicked(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(SavedVillageModel.create(true, false, village(2, true))), shown[0]);
    }

    static VillageModel village(int id, boolean downloaded) {
        return VillageModel.create(id, "V" + id, "d", "c", "i", 0, 0, Long.MAX_VALUE, false, false, false, downloaded);
    }
}
