/*
 * Gson body of a list call: its results array parsed into StoryDto objects.
 */
package com.ixlemex.thevillage.data.api.responce;

import com.google.gson.annotations.SerializedName;
import com.ixlemex.thevillage.data.api.dto.StoryDto;

import java.util.List;

public class StoriesResponse {

    @SerializedName("results")
    public List<StoryDto> results;

}
