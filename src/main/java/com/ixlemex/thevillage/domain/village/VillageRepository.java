/*
 * Declares the village storage operations that the interactor uses. These are streams of stored
 * villages and of open villages near a location, a single lookup, and writes for add, delete, the
 * downloaded flag and completion.
 */
package com.ixlemex.thevillage.domain.village;

import android.location.Location;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface VillageRepository {
    Observable<List<VillageModel>> getVillages();

    Completable setDownloaded(int villageId, boolean downloaded);

    Completable add(VillageModel villageModel);

    Completable delete(VillageModel villageModel);

    /**
     * The interactor passes its content and position arguments here as path and id.
     */
    Single<VillageModel> getVillage(String path, int id);

    Observable<List<VillageModel>> getOpenVillages(Location location);

    Completable complete(int villageId);
}
