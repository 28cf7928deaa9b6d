package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST qlab_event/: a point or rule id and the event type's string value.
 */
public class QLabEvent {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;

    public QLabEvent(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
