/*
 * List item that wraps one story. Two items count as the same when their stories share an id, and
 * as having the same contents only when they are equal as whole objects.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcelable;

import com.ixlemex.android.ui.sorted_list.SortedEntity;

public abstract class StoryTrackingViewModel implements SortedEntity, Parcelable {

  public static StoryTrackingViewModel create(StoryTrackingModel storyTrackingModel) {
    return new AutoValue_StoryTrackingViewModel(storyTrackingModel);
  }

  public abstract StoryTrackingModel getStory();

  @Override
  public boolean areItemsTheSame(SortedEntity other) {
    // other must be a StoryTrackingViewModel; the cast throws for any other SortedEntity.
    return getStory().getId() == ((StoryTrackingViewModel) other).getStory().getId();
  }

  @Override
  public boolean areContentsTheSame(SortedEntity other) {
    return equals(other);
  }
}
