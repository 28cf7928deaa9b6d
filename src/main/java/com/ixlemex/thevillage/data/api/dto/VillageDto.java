/*
 * JSON form of a village returned by RestApi. VillageMapper copies its fields into a VillageModel
 * and multiplies both dates by 1000.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

public class VillageDto {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("city")
    public String city;
    @SerializedName("icon")
    public String icon;
    /**
     * Copied unchanged into the model; its meaning is set by the server.
     */
    @SerializedName("stories_selection")
    public int storiesSelection;
    @SerializedName("dt_modified")
    public long modifyDate;
    @SerializedName("dt_expire")
    public long expireDate;
    @SerializedName("is_closed")
    public boolean closed;
}
