/*
 * Abstract value type for a tracked choice with id, name and completion time. create returns the
 * Parcelable implementation. typeAdapter supplies the Gson adapter that the tracking adapter
 * factory hands out for this type.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

public abstract class ChoiceTrackingModel implements Parcelable {
    public static TypeAdapter<ChoiceTrackingModel> typeAdapter(Gson gson) { return new $AutoValue_ChoiceTrackingModel.GsonTypeAdapter(gson); }

    public abstract int getId();

    public abstract String getName();

    public abstract Date getCompletedTime();

    public static ChoiceTrackingModel create(int id, String name, Date completedTime) {
        return new AutoValue_ChoiceTrackingModel(id, name, completedTime);
    }
}
