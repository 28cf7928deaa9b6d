/*
 * Supplies a village's stories by combining the local store with a one-time sync from the server,
 * and passes other story operations straight to the local store. getStories merges local lists
 * with getFromServer, which emits no lists of its own. getFromServer reads the first local
 * snapshot, fetches and maps the server stories, and hands both lists to updateStories; it then
 * fetches each server story's points and stores their points, rules and links. The mappers are
 * mutable and set by setters just before each mapping, so setter and map calls must stay together.
 * A server failure is dropped when the village already has local stories; otherwise it ends the
 * merged stream.
 */
package com.ixlemex.thevillage.data.story;

import com.ixlemex.android.base.mappers.Mappers;
import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.dto.CompletionRulesDto;
import com.ixlemex.thevillage.data.api.dto.PointDto;
import com.ixlemex.thevillage.data.api.mapper.LinkMapper;
import com.ixlemex.thevillage.data.api.mapper.PointMapper;
import com.ixlemex.thevillage.data.api.mapper.RuleMapper;
import com.ixlemex.thevillage.data.api.mapper.StoryMapper;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.link.LinkRepository;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.PointRepository;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.RuleRepository;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.story.StoryRepository;
import com.ixlemex.thevillage.domain.village.VillageModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoryRepositoryImpl implements StoryRepository {

    private StoryRepository mStoryRepositoryLocal;
    private RuleRepository mRuleRepositoryLocal;
    private LinkRepository mLinkRepositoryLocal;
    private PointRepository mPointRepositoryLocal;
    private RestApi mRestApi;
    /**
     * The mappers keep values set by their setters (village, story, point and rule ids, a link
     * index) between calls; as fields, they are shared by every call on this instance.
     */
    private StoryMapper mStoryMapper;
    private PointMapper mPointMapper;
    private RuleMapper mRuleMapper;
    private LinkMapper mLinkMapper;

    @Inject
    StoryRepositoryImpl(StoryRepositoryLocalImpl storyRepositoryLocal,
                        PointRepositoryLocalImpl pointRepositoryLocal,
                        RuleRepositoryLocalImpl ruleRepositoryLocal,
                        LinkRepositoryLocalImpl linkRepositoryLocal,
                        RestApi restApi,
                        StoryMapper storyMapper,
                        PointMapper pointMapper,
                        RuleMapper ruleMapper,
                        LinkMapper linkMapper) {

        mStoryRepositoryLocal = storyRepositoryLocal;
        mRuleRepositoryLocal = ruleRepositoryLocal;
        mLinkRepositoryLocal = linkRepositoryLocal;
        mPointRepositoryLocal = pointRepositoryLocal;
        mRestApi = restApi;
        mStoryMapper = storyMapper;
        mPointMapper = pointMapper;
        mRuleMapper = ruleMapper;
        mLinkMapper = linkMapper;
    }

    @Override
    public Observable<List<StoryModel>> getStories(VillageModel model) {
        // The server branch contributes no lists, only its writes to the local store and, when it
        // fails for a village with no local stories, the error.
        return Observable.merge(getFromDisk(model), getFromServer(model))
                .map(storyModels -> {
                    List<StoryModel> result = new ArrayList<>();
                    for (StoryModel storyModel : storyModels) {
                        // A story is dropped only when it is completed and single-use: completed
                        // with multiple use stays, and a story that is not completed always stays.
                        if (!storyModel.isCompleted() || storyModel.isMultipleUse()) {
                            result.add(storyModel);
                        }
                    }
                    return result;
                });
    }

    @Override
    public Observable<StoryModel> getStory(int id) {
        return mStoryRepositoryLocal.getStory(id);
    }

    @Override
    public Observable<Boolean> isCompleted(int villageId) {
        return mStoryRepositoryLocal.isCompleted(villageId);
    }

    @Override
    public Observable<Boolean> isEmpty(int id) {
        return mStoryRepositoryLocal.isEmpty(id);
    }

    @Override
    public Completable updateStories(List<StoryModel> oldItems, List<StoryModel> newItems, VillageModel model) {
        return mStoryRepositoryLocal.updateStories(oldItems, newItems, model);
    }

    private Observable<List<StoryModel>> getFromDisk(VillageModel model) {
        // Empty local lists are not emitted, so a village with no stored stories gets nothing from
        // this branch.
        return mStoryRepositoryLocal.getStories(model)
                .filter(stories -> stories.size() > 0);
    }

    private Observable<List<StoryModel>> getFromServer(VillageModel model) {
        return mStoryRepositoryLocal.getStories(model)
                .take(1)
                .flatMapCompletable(localStories -> mRestApi.getStories(model.getId())
                        .subscribeOn(Schedulers.io())
                        .map(storyResponse -> {
                            // Set right before mapping so that this village's id and name, not
                            // values from an earlier call, are in the mapper.
                            mStoryMapper.setVillageId(model.getId());
                            mStoryMapper.setVillageName(model.getName());
                            return Mappers.mapCollection(storyResponse.results, mStoryMapper);
                        })
                        .flatMapCompletable(serverStories -> updateStories(
                                localStories,
                                serverStories,
                                model)
                                .andThen(updatePoints(serverStories))))
                .onErrorComplete(error -> !mStoryRepositoryLocal.isEmpty(model.getId())
                        .take(1)
                        .blockingFirst())
                .toObservable();
    }

    private Completable updatePoints(List<StoryModel> serverStories) {
        // One story after the other, each update run to its end.
        return Observable.fromIterable(serverStories)
                .concatMap(it -> updatePoint(it.getId(), it.getName()).toObservable())
                .ignoreElements();
    }

    private Completable updatePoint(int storyId, String name) {
        return mRestApi.getPoints(storyId)
                .flatMapCompletable(pointResponse -> {
                    // The story id must be set before the point list is mapped, because the mapper
                    // keeps it as state.
                    mPointMapper.setStoryId(storyId);
                    List<PointModel> pointModels = Mappers.mapCollection(pointResponse.results, mPointMapper);
                    List<RuleModel> ruleModels = new ArrayList<>();
                    List<LinkModel> linkModels = new ArrayList<>();
                    for (PointDto pointDto : pointResponse.results) {
                        mRuleMapper.setPointId(pointDto.id);
                        ruleModels.addAll(Mappers.mapCollection(pointDto.completionRules, mRuleMapper));
                        // Link mapper state restarts once per point: the index is reset before
                        // multiLinks and not again before that point's rule next links.
                        mLinkMapper.resetIndex();
                        mLinkMapper.setPointId(pointDto.id);
                        // A null rule id means the point's multiLinks are mapped with no rule
                        // attached.
                        mLinkMapper.setRuleId(null);
                        linkModels.addAll(Mappers.mapCollection(pointDto.multiLinks, mLinkMapper));
                        for (CompletionRulesDto ruleDto : pointDto.completionRules) {
                            if (ruleDto.nextLink != null) {
                                // Each next link is mapped with the id of the rule it came from.
                                mLinkMapper.setRuleId(ruleDto.id);
                                linkModels.add(mLinkMapper.map(ruleDto.nextLink));
                            } else {
                                mLinkMapper.setRuleId(null);
                            }
                        }
                    }
                    // removeAll with a singleton removes every null the mappers returned, not only
                    // the first one.
                    ruleModels.removeAll(Collections.singleton(null));
                    linkModels.removeAll(Collections.singleton(null));
                    // Points are written first, then rules, then links, each only after the
                    // previous write completes; a failure stops the writes that follow.
                    return Completable.concatArray(mPointRepositoryLocal.put(pointModels),
                            mRuleRepositoryLocal.put(ruleModels),
                            mLinkRepositoryLocal.put(linkModels));
                });
    }

    /**
     * Like complete, resetStory and resetLinks below, this writes only to the local store, and
     * nothing is sent to the server.
     */
    @Override
    public Completable setStatus(int id, int status) {
        return mStoryRepositoryLocal.setStatus(id, status);
    }

    @Override
    public Completable complete(int storyId) {
        return mStoryRepositoryLocal.complete(storyId);
    }

    @Override
    public Completable resetStory(int storyId) {
        return mStoryRepositoryLocal.resetStory(storyId);
    }

    @Override
    public Completable resetLinks(int storyId) {
        return mStoryRepositoryLocal.resetLinks(storyId);
    }
}
