/*
 * Coordinates story use cases for a village: reading stories, combining them with live device
 * location, unpacking downloaded story archives, and marking stories and villages complete. Most
 * methods forward to the repository and return RxJava 2 Observables or Completables that do
 * nothing until subscribed. getStoriesInLocation chains its sources with switchMap, so a new story
 * list discards the previous location subscription instead of queuing behind it. Completing a
 * story also completes its village when the repository's first completion answer for that village
 * is true.
 */
package com.ixlemex.thevillage.domain.story;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.utils.FileUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lingala.zip4j.core.ZipFile;

import zlc.season.rxdownload2.RxDownload;

public class StoryInteractor {

    private Context mContext;
    private StoryRepository mStoryRepository;
    private VillageInteractor mVillageInteractor;
    private RxLocationWrapper mRxLocationWrapper;
    private RxDownload mRxDownload;
    private TrackingUtil mTrackingUtil;

    @Inject
    StoryInteractor(Context context, StoryRepositoryImpl storyRepository, VillageInteractor villageInteractor, RxLocationWrapper rxLocationWrapper,
        RxDownload rxDownload, TrackingUtil trackingUtil) {
        mContext = context;
        mStoryRepository = storyRepository;
        mVillageInteractor = villageInteractor;
        mRxLocationWrapper = rxLocationWrapper;
        mRxDownload = rxDownload;
        mTrackingUtil = trackingUtil;
    }

    public Observable<List<BorderStoryModel>> getStoriesInLocation(VillageModel village) {
        return
            mStoryRepository.getStories(village)
                .switchMap(stories -> {
                    // An empty list first marks the village complete and then still emits the
                    // empty list. If that completion fails, the error ends the stream instead.
                    if (stories.size() == 0) {
                        return mVillageInteractor.complete(village.getId())
                            .andThen(Observable.just(stories));
                    }
                    return Observable.just(stories);
                }).switchMap(stories -> {
                // Check story in location
                return mRxLocationWrapper
                    .getLocation(getLocationRequest())
                    .map(currentLocation -> {
                        // enable starts true and turns false after the first incomplete story in a
                        // preset-selection village. That story itself stays enabled and everything
                        // after it is disabled. Example: A done, B not done, C gives A and B
                        // enabled and C disabled. Other selection types leave every story enabled.
                        // Each new location fix rebuilds the whole list.
                        List<BorderStoryModel> models = new ArrayList<>();
                        boolean enable = true;
                        for (StoryModel model : stories) {
                            models.add(BorderStoryModel.create(enable, inRange(currentLocation, model), model));
                            if (village.getStoriesSelection() == VillageModel.SELECTION_TYPE_PRESET && !model.isCompleted()) {
                                enable = false;
                            }
                        }
                        return models;
                    });
            });
    }

    public Observable<List<StoryModel>> getStories(VillageModel villageModel) {
        return mStoryRepository.getStories(villageModel);
    }

    public Completable unzip(StoryModel storyModel) {
        // Looks up the download record for the story's content URL, clears the story's directory,
        // and extracts the archive into it. If the archive file does not exist, nothing is
        // extracted and the step still completes.
        Completable completable = mRxDownload.getDownloadRecord(storyModel.getContentUrl())
            .flatMapCompletable(record -> {
                return Completable.create(emitter -> {
                    File destinationDir = storyModel.getDirPath(mContext);
                    final File sourceFile = new File(record.getSavePath(), record.getSaveName());
                    if (sourceFile.exists()) {
                        // Earlier contents are deleted first so files from a previous extraction
                        // do not remain beside the new ones.
                        FileUtils.deleteRecursive(destinationDir);
                        final ZipFile zipFile = new ZipFile(sourceFile);
                        zipFile.extractAll(destinationDir.getPath());
                    }

                    emitter.onComplete();
                });
            }).onErrorResumeNext(throwable -> {
                // On any error the download entry is removed through deleteServiceDownload before
                // the original error is passed on.
                return mRxDownload.deleteServiceDownload(storyModel.getContentUrl(), true)
                    .ignoreElements()
                    .andThen(Completable.error(throwable));
            });

        // This removal runs only after the unzip step succeeds, because an error ends the chain
        // before concatWith. That is why the error branch does its own removal.
        return completable.concatWith(mRxDownload.deleteServiceDownload(storyModel.getContentUrl(), true)
            .ignoreElements());
    }

    public Observable<StoryModel> getStory(int id) {
        return mStoryRepository.getStory(id);
    }

    public Completable complete(StoryModel story) {
        // Tracking happens when complete is called, not on subscription, so it is recorded even if
        // the Completable is never subscribed or fails.
        mTrackingUtil.storyCompleted(story);

        // After the story is marked done, take(1) reads only the first value of the village
        // completion query. Without it the Completable would stay open while that stream keeps
        // emitting. A true value completes the village; false finishes with no further work.
        return mStoryRepository.complete(story.getId())
            .concatWith(
                mStoryRepository.isCompleted(story.getVillageId())
                    .take(1)
                    .filter(completed -> completed)
                    .flatMapCompletable(it -> mVillageInteractor.complete(story.getVillageId()))
            );
    }

    private LocationRequest getLocationRequest() {
        LocationRequest request = new LocationRequest();
        // High-accuracy fixes are requested about every 10 s, accepted no faster than every 5 s,
        // and delivered only after the device moves at least 100 m.
        request.setInterval(10 * 1000); //millis
        request.setFastestInterval(5 * 1000);
        request.setSmallestDisplacement(100);// 100 meters
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        return request;
    }

    private boolean inRange(Location centerLocation, StoryModel storyModel) {
        // Stories that are not location based always count as in range.
        if (!storyModel.isLocationBased()) return true;

        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0]. The story is in range
        // only when that distance is strictly less than its radius: 150 m with radius 200 is in
        // range, and exactly 200 m is not.
        Location.distanceBetween(storyModel.getLatitude(), storyModel.getLongitude(), centerLocation.getLatitude(), centerLocation.getLongitude(), results);

        return results[0] < storyModel.getRadius();
    }

    public Completable setStatus(int id, int status) {
        return mStoryRepository.setStatus(id, status);
    }

    public Completable resetStory(StoryModel story) {
        return mStoryRepository.resetStory(story.getId());
    }

    public Completable resetLinks(int storyId) {
        return mStoryRepository.resetLinks(storyId);
    }
}
