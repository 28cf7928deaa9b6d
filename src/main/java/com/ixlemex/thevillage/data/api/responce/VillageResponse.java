/*
 * Gson body of a list call: its results array parsed into VillageDto objects.
 */
package com.ixlemex.thevillage.data.api.responce;

import com.google.gson.annotations.SerializedName;
import com.ixlemex.thevillage.data.api.dto.VillageDto;

import java.util.List;

public class VillageResponse {

    @SerializedName("results")
    public List<VillageDto> results;

}
