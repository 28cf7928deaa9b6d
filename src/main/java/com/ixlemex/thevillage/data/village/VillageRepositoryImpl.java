/*
 * Serves village data from three sources: the REST API for single villages and nearby open
 * villages, a local repository for the saved list, and an in-memory store that caches open-village
 * results per location. getOpenVillages tries memory before the network and writes each network
 * result back into memory. A later call for the same query can then be answered without a request.
 * The remaining read and write methods pass straight to the local repository.
 */
package com.ixlemex.thevillage.data.village;

import android.location.Location;

import com.ixlemex.android.base.data.cache.CachePolicy;
import com.ixlemex.android.base.mappers.Mappers;
import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.domain.query.LocationQuery;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.domain.village.VillageRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VillageRepositoryImpl implements VillageRepository {

    private RestApi mRestApi;
    private VillageMapper mVillageMapper;
    private VillageMemoryStorage mVillageMemoryStorage;
    /**
     * Declared as the interface but holding the local implementation; every saved-village read and
     * write goes through it.
     */
    private VillageRepository mVillageRepositoryLocal;

    @Inject
    VillageRepositoryImpl(RestApi restApi,
                          VillageMapper villageMapper,
                          VillageRepositoryLocalImpl villageRepositoryLocal,
                          VillageMemoryStorage villageMemoryStorage) {
        mVillageRepositoryLocal = villageRepositoryLocal;
        mRestApi = restApi;
        mVillageMapper = villageMapper;
        mVillageMemoryStorage = villageMemoryStorage;
    }

    @Override
    public Single<VillageModel> getVillage(String url, int id) {
        return mRestApi.getVillage(url, id)
                       .map(dto -> mVillageMapper.map(dto));
    }

    @Override
    public Observable<List<VillageModel>> getVillages() {
        return mVillageRepositoryLocal.getVillages();
    }

    @Override
    public Completable delete(VillageModel villageModel) {
        return mVillageRepositoryLocal.delete(villageModel);
    }

    @Override
    public Completable complete(int id) {
        return mVillageRepositoryLocal.complete(id);
    }

    @Override
    public Completable add(VillageModel villageModel) {
        return mVillageRepositoryLocal.add(villageModel);
    }

    @Override
    public Completable setDownloaded(int id, boolean downloaded) {
        return mVillageRepositoryLocal.setDownloaded(id, downloaded);
    }

    @Override
    public Observable<List<VillageModel>> getOpenVillages(Location location) {
        // concat subscribes to the memory source first and moves to the network only if memory
        // completes without a value. take(1) ends the stream after the first list, so on a memory
        // hit the network call is never made.
        return Observable
                .concat(getOpenVillagesFromMemory(location), getOpenVillagesFromNetwork(location))
                .take(1);
    }

    private Observable<List<VillageModel>> getOpenVillagesFromMemory(Location location) {
        return mVillageMemoryStorage
                .get(new LocationQuery(location), CachePolicy.<List<VillageModel>>infinite())
                .toObservable();
    }

    private Observable<List<VillageModel>> getOpenVillagesFromNetwork(Location location) {
        // The request is subscribed on the io scheduler. The response's results list is mapped
        // item by item to VillageModel and, on success, stored in memory under a query built from
        // the same location.
        return mRestApi.getVillages(location.getLongitude(), location.getLatitude())
                       .subscribeOn(Schedulers.io())
                       .map(response -> response.results)
                       .map(list -> Mappers.mapCollection(list, mVillageMapper))
                       .doOnSuccess(x -> mVillageMemoryStorage.put(new LocationQuery(location), x))
                       .toObservable();
    }

}
