/*
 * Abstract value type for a tracked rule: id, name, completion time, code and path. Instances are
 * created through the builder or copied with changes via toBuilder, and typeAdapter supplies the
 * Gson adapter.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

public abstract class RuleTrackingModel implements Parcelable {
    public static TypeAdapter<RuleTrackingModel> typeAdapter(Gson gson) { return new $AutoValue_RuleTrackingModel.GsonTypeAdapter(gson); }

    public abstract int getId();

    public abstract String getName();

    public abstract Date getCompletedTime();

    public abstract String getCode();

    public abstract String getPath();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setName(String name);

        public abstract Builder setCompletedTime(Date completedTime);

        public abstract Builder setCode(String code);

        public abstract Builder setPath(String path);

        public abstract RuleTrackingModel build();
    }

    /**
     * Sets all five values on a fresh builder before build, so none is left unset.
     */
    public static RuleTrackingModel create(int id, String name, Date completedTime, String code, String path) {
        return builder()
            .setId(id)
            .setName(name)
            .setCompletedTime(completedTime)
            .setCode(code)
            .setPath(path)
            .build();
    }

    public static Builder builder() {
        return new $$AutoValue_RuleTrackingModel.Builder();
    }
}
