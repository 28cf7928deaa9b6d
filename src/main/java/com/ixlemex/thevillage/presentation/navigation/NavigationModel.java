/*
 * Immutable result of a navigation lookup: the target village and story, plus the wrapped point
 * when the link pointed at a point. The two-argument constructor serves story targets and leaves
 * the point null, which navigation treats as a story-level target.
 */
package com.ixlemex.thevillage.presentation.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

public class NavigationModel {

    @NonNull
    private final VillageModel mVillageModel;
    @NonNull
    private final StoryModel mStoryModel;
    /**
     * Null for story links, so callers must check it before use.
     */
    @Nullable
    private final WrapPointModel mWrapPointModel;

    public NavigationModel(@NonNull VillageModel villageModel, @NonNull StoryModel storyModel, @Nullable WrapPointModel wrapPointModel) {
        mVillageModel = villageModel;
        mStoryModel = storyModel;
        mWrapPointModel = wrapPointModel;
    }

    public NavigationModel(@NonNull VillageModel villageModel, @NonNull StoryModel storyModel) {
        mVillageModel = villageModel;
        mStoryModel = storyModel;
        mWrapPointModel = null;
    }

    @NonNull
    public VillageModel getVillageModel() {
        return mVillageModel;
    }

    @NonNull
    public StoryModel getStoryModel() {
        return mStoryModel;
    }

    @Nullable
    public WrapPointModel getWrapPointModel() {
        return mWrapPointModel;
    }

}
