package com.ixlemex.thevillage.domain.village;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl_Factory;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VillageInteractorTest {

    @Test
    public void savedVillagesPastTheirExpiryDateAreMarkedExpired() {
        Application context = RuntimeEnvironment.getApplication();
        VillageRepositoryLocalImpl local = VillageRepositoryLocalImpl_Factory
                .newVillageRepositoryLocalImpl(new DbManager(new DbOpenHelper(context)));
        long now = System.currentTimeMillis();
        VillageModel expired = village(1, now - 60000);
        VillageModel valid = village(2, now + 3600000);
        local.add(expired).andThen(local.add(valid)).blockingAwait();
        RxLocationWrapper noFix = new RxLocationWrapper(null) {
            @Override
            public Observable<Location> getLocation(LocationRequest request) {
                return Observable.never();
            }
        };
        VillageInteractor interactor = VillageInteractor_Factory.newVillageInteractor(context,
                VillageRepositoryImpl_Factory.newVillageRepositoryImpl(null,
                        VillageMapper_Factory.newVillageMapper(), local, null), noFix);

        assertEquals(asList(SavedVillageModel.create(true, true, expired), SavedVillageModel.create(true, false, valid)),
                interactor.getVillages().blockingFirst());
    }

    static VillageModel village(int id, long expireDate) {
        return VillageModel.create(id, "V" + id, "d", "c", "i", 0, 0, expireDate, false, false, false, false);
    }
}
