/*
 * Abstract value type for a story in a village, with start and completion times, a list of points
 * and a location trail. create fills a fresh builder with all seven values, and toBuilder derives
 * a modified copy. typeAdapter supplies the Gson adapter, and getPoint finds one point by id,
 * which in turn can look up its rules.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.List;

public abstract class StoryTrackingModel implements Parcelable {
    public static TypeAdapter<StoryTrackingModel> typeAdapter(Gson gson) { return new $AutoValue_StoryTrackingModel.GsonTypeAdapter(gson); }

    public abstract int getVillageId();

    public abstract int getId();

    public abstract String getName();

    public abstract Date getStartedTime();

    public abstract Date getCompletedTime();

    public abstract List<PointTrackingModel> getPoints();

    public abstract LocationTrackingModel getLocation();

    /**
     * Returns a builder preset with this story's values, so a copy can change some fields and keep
     * the rest.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setVillageId(int villageId);

        public abstract Builder setId(int id);

        public abstract Builder setName(String name);

        public abstract Builder setStartedTime(Date startedTime);

        public abstract Builder setCompletedTime(Date completedTime);

        public abstract Builder setPoints(List<PointTrackingModel> points);

        public abstract Builder setLocation(LocationTrackingModel location);

        public abstract StoryTrackingModel build();
    }

    /**
     * Runs every setter before build, so each of the seven values is set explicitly, including a
     * null completion time for an unfinished story.
     */
    public static StoryTrackingModel create(int villageId, int id, String name, Date startedTime, Date completedTime, List<PointTrackingModel> points, LocationTrackingModel location) {
        return builder()
            .setVillageId(villageId)
            .setId(id)
            .setName(name)
            .setStartedTime(startedTime)
            .setCompletedTime(completedTime)
            .setPoints(points)
            .setLocation(location)
            .build();
    }

    public static Builder builder() {
        return new $$AutoValue_StoryTrackingModel.Builder();
    }

    /**
     * Scans the points in list order and returns the first one with a matching id, or null when
     * none matches. With point ids 3, 5, 3 and id 3, the first entry is returned. getPoints must
     * not be null, or the loop throws.
     */
    public PointTrackingModel getPoint(int id) {
        for (PointTrackingModel point : getPoints()) {
            if (point.getId() == id) return point;
        }

        return null;
    }
}
