/*
 * Points to a story or a point: RuleMapper and LinkMapper take the target id, plus a type of
 * "story" or "point".
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

public class LinkDto {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
}
