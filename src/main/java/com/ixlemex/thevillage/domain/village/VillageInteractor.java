/*
 * Coordinates the village use cases on top of VillageRepository, and most methods simply forward
 * to it. getVillages combines the stored villages with open villages near the device's location.
 * deleteVillage also removes the village's directory. addVillage can store one added village in
 * cheat mode. The cheat flag is state shared across calls in this singleton: activateCheat sets
 * it, and it is cleared once a cheat-mode add completes.
 */
package com.ixlemex.thevillage.domain.village;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.ixlemex.android.base.mappers.Mappers;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.FileUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VillageInteractor {
    private Context mContext;
    private VillageRepository mVillageRepository;
    private RxLocationWrapper mRxLocationWrapper;
    private boolean mCheatActivated;

    @Inject
    VillageInteractor(Context context, VillageRepositoryImpl villageRepository, RxLocationWrapper rxLocationWrapper) {
        mContext = context;
        mVillageRepository = villageRepository;
        mRxLocationWrapper = rxLocationWrapper;
    }

    public Single<VillageModel> getVillage(String content, int position) {
        return mVillageRepository.getVillage(content, position);
    }

    public Observable<List<SavedVillageModel>> getVillages() {
        // Wraps each stored village as saved, with expired true once the current time is past its
        // expire date. The time is read again for every list the repository emits.
        Observable<List<SavedVillageModel>> savedVillages = mVillageRepository.getVillages()
                .map(villageModels -> Mappers.mapCollection(villageModels, villageModel -> SavedVillageModel.create(true, System.currentTimeMillis() > villageModel.getExpireDate(), villageModel)))
                .switchMap(savedVillageModels -> {
                    // An empty stored list is filtered out and not emitted on its own. With no
                    // stored villages, the first emission therefore waits for a location fix and
                    // the remote lookup.
                    Observable<List<SavedVillageModel>> localVillages = Observable.just(savedVillageModels)
                            .filter(list -> list.size() > 0);
                    // Appends nearby open villages that are not saved yet
                    Observable<List<SavedVillageModel>> remoteVillages = mRxLocationWrapper.getLocation(getLocationRequest())
                            .switchMap(location -> mVillageRepository.getOpenVillages(location))
                            .map(villageModels -> {
                                // An open village is added as unsaved and unexpired only if no
                                // entry already has its id. The check is a linear scan, so its
                                // cost grows with both list sizes. Each location merges into its
                                // own copy, so the saved list already emitted stays as it was.
                                List<SavedVillageModel> merged = new ArrayList<>(savedVillageModels);
                                for (VillageModel villageModel : villageModels) {
                                    boolean found = false;
                                    Iterator<SavedVillageModel> iterator = merged.iterator();
                                    while (iterator.hasNext()) {
                                        if(iterator.next().getVillage().getId() == villageModel.getId())
                                        {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        merged.add(SavedVillageModel.create(false, false, villageModel));
                                    }
                                }
                                return merged;
                            })
                            .onErrorReturnItem(savedVillageModels);
                    // concat emits the stored list first, then one merged list per location
                    // update. switchMap drops this whole chain when the repository emits a new
                    // stored list, so each merge uses the latest stored villages. If the location
                    // or remote lookup fails, the stored list is emitted once more and this inner
                    // stream completes.
                    return Observable.concat(localVillages, remoteVillages);
                });
        return savedVillages;
    }

    public Completable deleteVillage(VillageModel villageModel) {
        // The directory is deleted only after the repository delete completes, so if that delete
        // fails the files are kept. The inner Completable runs the deletion on the thread where
        // the repository delete completes, and completes as soon as the deletion call returns.
        return mVillageRepository.delete(villageModel)
                .andThen(new Completable() {
                    @Override
                    protected void subscribeActual(CompletableObserver observer) {
                        observer.onSubscribe(Disposables.empty());
                        FileUtils.deleteRecursive(villageModel.getDirPath(mContext));
                        observer.onComplete();
                    }
                });
    }

    public Completable addVillage(VillageModel villageModel) {
        // The flag is read when addVillage is called, not when the Completable is subscribed.
        // While it is set, the stored model is a copy with cheatMode true. The flag is cleared
        // only when that add completes, so a failed add leaves it on for the next add.
        if (mCheatActivated) {
            return mVillageRepository.add(villageModel.toBuilder()
                    .setCheatMode(true)
                    .build())
                    .doOnComplete(() -> mCheatActivated = false);
        }
        return mVillageRepository.add(villageModel);
    }

    public Completable setDownloaded(int villageId, boolean downloaded) {
        return mVillageRepository.setDownloaded(villageId, downloaded);
    }

    private LocationRequest getLocationRequest() {
        // Requests high-accuracy updates about every 10 seconds, never faster than every 5
        // seconds, and only after the device moves at least 100 metres. In getVillages, each
        // update starts a new open-village lookup.
        LocationRequest request = new LocationRequest();
        request.setInterval(10000);
        request.setFastestInterval(5000);
        request.setSmallestDisplacement(100);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    public void activateCheat() {
        mCheatActivated = true;
    }

    public Completable complete(int villageId) {
        return mVillageRepository.complete(villageId);
    }
}
