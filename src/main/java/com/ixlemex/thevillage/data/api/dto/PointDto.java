/*
 * JSON form of a story point, with its location, text, icon, audio, completion rules and outgoing
 * links. PointMapper turns it into a PointModel for the story id set on the mapper.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointDto {
    @SerializedName("id")
    public int id;
    @SerializedName("is_location_based")
    public boolean isLocationBased;
    @SerializedName("is_map_storypoint")
    public boolean isMap;
    /**
     * Passed on to the model together with isMap, audioFile and playQLabLight.
     */
    @SerializedName("audio_skippable")
    public boolean audioSkippable;
    @SerializedName("name")
    public String name;
    @SerializedName("text")
    public String text;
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
    @SerializedName("completion_rules")
    public List<CompletionRulesDto> completionRules;
    @SerializedName("multi_links")
    public List<LinkDto> multiLinks;
    @SerializedName("audio_file")
    public String audioFile;
    /**
     * Boxed, so it stays null when the JSON omits the key; PointMapper passes it on unchanged.
     */
    @SerializedName("play_qlab_light")
    public Boolean playQLabLight;
    /**
     * Sent as a number; PointMapper treats 0 as false and any other value, such as 1, as true.
     */
    @SerializedName("complete_audio")
    public int completeAudio;
    /**
     * Passed to PointModel as is, without the scaling StoryMapper and VillageMapper apply.
     */
    @SerializedName("dt_modified")
    public int dtModified;
    @SerializedName("dt_expire")
    public int dtExpire;
}
