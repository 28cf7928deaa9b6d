/*
 * JSON form of a story in a village, with its location, order, usage flags and content packages.
 * StoryMapper turns it into a StoryModel under the village id and name set on the mapper.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryDto {
    @SerializedName("id")
    public int id;
    @SerializedName("is_location_based")
    public boolean isLocationBased;
    @SerializedName("is_multiple_use")
    public boolean isMultipleUse;
    @SerializedName("story_point_strict_order")
    public boolean storyPointStrictOrder;
    @SerializedName("first_or_last")
    public String firstOrLast;
    @SerializedName("name")
    public String name;
    @SerializedName("order")
    public int order;
    @SerializedName("radius")
    public int radius;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("icon")
    public String icon;
    /**
     * A string here, unlike the numeric dates elsewhere; StoryMapper does not read it.
     */
    @SerializedName("dt_expire")
    public String dtExpire;
    /**
     * StoryMapper calls size() on this list and uses only its first element's path, or "" when the
     * list is empty.
     */
    @SerializedName("story_content_packages")
    public List<StoryContentPackageDto> storyContentPackages;
    /**
     * A long, so StoryMapper's ×1000 scaling cannot overflow int arithmetic.
     */
    @SerializedName("dt_modified")
    public long dtModified;
}
