/*
 * Turns a PointDto into a PointModel owned by the story id set through setStoryId, which must be
 * called before mapping.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.ixlemex.android.base.mappers.Mapper;
import com.ixlemex.thevillage.data.api.dto.PointDto;
import com.ixlemex.thevillage.domain.point.PointModel;

import javax.inject.Inject;

public class PointMapper implements Mapper<PointDto, PointModel> {
    /**
     * Shared by every map call; it stays 0 until setStoryId is called.
     */
    private int mStoryId;

    @Inject
    PointMapper() {

    }

    @Override
    public PointModel map(PointDto from) {
		// The twelfth argument is always false for fetched points, and dtModified is passed without
		// the ×1000 scaling.
		return PointModel.create(from.id, mStoryId, from.name,
                from.dtModified, from.text, from.order, from.radius,
                from.isLocationBased, from.latitude, from.longitude,
				from.icon, false, from.isMap, from.audioSkippable,
                from.audioFile, from.playQLabLight,  parseCompleteAudio(from.completeAudio));
    }

    public void setStoryId(int storyId) {
        mStoryId = storyId;
    }

    /**
     * Maps the numeric completeAudio flag to a boolean: 0 gives false, and 1 or 2 give true.
     */
    public boolean parseCompleteAudio(int complete){
        return complete != 0;
    }
}
