/*
 * Reply to RestApi.upload; its fields stay package-private and only datafile is readable through
 * the getter.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

public class PhotoDto {

    @SerializedName("story")
    String story;

    @SerializedName("village")
    String village;

    @SerializedName("datafile")
    String datafile;

    @SerializedName("storypoint")
    String storyPoint;

    @SerializedName("uuid")
    String uuid;

    @SerializedName("criteria_id")
    int criteriaId;


    public String getDatafile() {
        return datafile;
    }
}
