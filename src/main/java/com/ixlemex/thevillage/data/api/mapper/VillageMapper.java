/*
 * Turns a VillageDto into a VillageModel, with no state kept between calls.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.ixlemex.android.base.mappers.Mapper;
import com.ixlemex.thevillage.data.api.dto.VillageDto;
import com.ixlemex.thevillage.domain.village.VillageModel;

import javax.inject.Inject;

public class VillageMapper implements Mapper<VillageDto, VillageModel> {

    @Inject
    VillageMapper() {

    }

    @Override
    public VillageModel map(VillageDto from) {
        // Both dates are multiplied by 1000, e.g. 1500000000 becomes 1500000000000; the four fixed
        // false flags surround the server's closed value.
        return VillageModel.create(from.id, from.name, from.description, from.city, from.icon, from.storiesSelection, from.modifyDate * 1000, from.expireDate * 1000, false, false, from.closed, false);
    }
}
