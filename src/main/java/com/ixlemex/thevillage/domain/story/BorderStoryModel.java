/*
 * Pairs a story with whether it is enabled and whether the user is within its range, as an entry
 * of a sorted list. Two entries are the same item when their stories share an id. Their contents
 * are the same only when both flags and every story field are equal.
 */
package com.ixlemex.thevillage.domain.story;

import com.google.auto.value.AutoValue;
import com.ixlemex.android.ui.sorted_list.SortedEntity;

@AutoValue
public abstract class BorderStoryModel implements SortedEntity {

    public static BorderStoryModel create(boolean enable, boolean inRange, StoryModel storyModel) {
        return new AutoValue_BorderStoryModel(enable, inRange, storyModel);
    }

    public abstract boolean isEnable();

    public abstract boolean isInRange();

    public abstract StoryModel getStory();

    @Override
    public boolean areItemsTheSame(SortedEntity other) {
        // The cast throws ClassCastException if the list ever compares this entry with a different
        // SortedEntity type.
        BorderStoryModel border = (BorderStoryModel) other;
        return getStory().getId() == border.getStory().getId();
    }

    @Override
    public boolean areContentsTheSame(SortedEntity other) {
        return equals(other);
    }
}
