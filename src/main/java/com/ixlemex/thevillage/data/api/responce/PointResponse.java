/*
 * Gson body of a list call: its results array parsed into PointDto objects.
 */
package com.ixlemex.thevillage.data.api.responce;

import com.google.gson.annotations.SerializedName;
import com.ixlemex.thevillage.data.api.dto.PointDto;

import java.util.List;

public class PointResponse {

    @SerializedName("results")
    public List<PointDto> results;

}
