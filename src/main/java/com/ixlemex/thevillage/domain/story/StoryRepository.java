/*
 * Reactive contract for reading a village's stories, replacing them from an old and a new list,
 * and changing a story's status, completion and reset state. Results arrive as RxJava Observable
 * or Completable values.
 */
package com.ixlemex.thevillage.domain.story;

import com.ixlemex.thevillage.domain.village.VillageModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface StoryRepository {

    Observable<List<StoryModel>> getStories(VillageModel village);
    Observable<StoryModel> getStory(int id);

    Completable updateStories(List<StoryModel> oldStories, List<StoryModel> newStories, VillageModel village);

    Observable<Boolean> isCompleted(int villageId);

    Observable<Boolean> isEmpty(int villageId);
    Completable setStatus(int storyId, int status);
    Completable complete(int storyId);

    Completable resetStory(int storyId);
    Completable resetLinks(int storyId);
}
