/*
 * Turns a StoryDto into a StoryModel for the village id and name set beforehand. It takes the
 * first content package path as the package name and multiplies the modification date by 1000.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.ixlemex.android.base.mappers.Mapper;
import com.ixlemex.thevillage.data.api.dto.StoryContentPackageDto;
import com.ixlemex.thevillage.data.api.dto.StoryDto;
import com.ixlemex.thevillage.domain.story.StoryModel;

import java.util.List;

import javax.inject.Inject;

public class StoryMapper implements Mapper<StoryDto, StoryModel> {
    /**
     * Shared by later map calls; the name stays null until setVillageName is called.
     */
    private int mVillageId;
    private String mVillageName;

    @Inject
    StoryMapper() {

    }

    public void setVillageId(int villageId) {
        mVillageId = villageId;
    }

    public void setVillageName(String villageName){
        this.mVillageName = villageName;
    }

    @Override
    public StoryModel map(StoryDto from) {
        // Empty string when the story has no packages, so the model never gets a null package name
        // from that path.
        String packName = "";
        List<StoryContentPackageDto> packages = from.storyContentPackages;
        if (packages.size() > 0) {
            packName = packages.get(0).packagePath;
        }

        // dtModified is scaled by 1000, e.g. 1500000000 becomes 1500000000000. The false flag and
        // STATUS_NO_SAVED are fixed for every fetched story.
        return StoryModel.create(from.id, mVillageId, from.name, from.radius, from.isLocationBased, from.latitude, from.longitude, from.icon, from.order, from.isMultipleUse, false, StoryModel.STATUS_NO_SAVED, from.firstOrLast, packName, from.dtModified * 1000, mVillageName);
    }
}
