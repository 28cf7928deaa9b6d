/*
 * Holds one JSON reply decoded by Gson, whose error, success, qlab_name and cue_id keys land in
 * public string fields.
 */
package com.ixlemex.thevillage.data.api.responce;

import com.google.gson.annotations.SerializedName;

public class QLabEventResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("success")
    public String success;

    @SerializedName("qlab_name")
    public String qLabName;

    @SerializedName("cue_id")
    public String cueId;

}
