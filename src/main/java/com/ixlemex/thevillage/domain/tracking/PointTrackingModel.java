/*
 * Abstract value type for a point in a story: story id, id, name, optional completion time, a
 * choice and a list of rules. Instances come from create, which fills a fresh builder, or from
 * toBuilder, which derives a changed copy of an existing point. typeAdapter supplies the Gson
 * adapter, and getRule looks up one rule by id.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.List;

public abstract class PointTrackingModel implements Parcelable {
    public static TypeAdapter<PointTrackingModel> typeAdapter(Gson gson) { return new $AutoValue_PointTrackingModel.GsonTypeAdapter(gson); }

    public abstract int getStoryId();

    public abstract int getId();

    public abstract String getName();

    public abstract Date getCompletedTime();

    public abstract ChoiceTrackingModel getChoice();

    public abstract List<RuleTrackingModel> getRules();

    /**
     * Returns a builder preset with this point's values, so a copy can change some fields and keep
     * the rest.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setStoryId(int storyId);

        public abstract Builder setId(int id);

        public abstract Builder setName(String name);

        public abstract Builder setCompletedTime(Date completedTime);

        public abstract Builder setChoice(ChoiceTrackingModel choice);

        public abstract Builder setRules(List<RuleTrackingModel> rules);

        public abstract PointTrackingModel build();
    }

    /**
     * Sets all six values on a fresh builder before build, so no value is left unset.
     */
    public static PointTrackingModel create(int storyId, int id, String name, Date completedTime, ChoiceTrackingModel choice, List<RuleTrackingModel> rules) {

        return builder()
            .setStoryId(storyId)
            .setId(id)
            .setName(name)
            .setCompletedTime(completedTime)
            .setChoice(choice)
            .setRules(rules)
            .build();
    }

    public static Builder builder() {
        return new $$AutoValue_PointTrackingModel.Builder();
    }

    /**
     * Scans the rules in list order and returns the first one with a matching id, or null when
     * none matches. With rule ids 4, 7, 4 and id 4, the first entry wins. getRules must not be
     * null, or the loop throws.
     */
    public RuleTrackingModel getRule(int id) {
        for (RuleTrackingModel rule : getRules()) {
            if (rule.getId() == id) return rule;
        }

        return null;
    }
}
