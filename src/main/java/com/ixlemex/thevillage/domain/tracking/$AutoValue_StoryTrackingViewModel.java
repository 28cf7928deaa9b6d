/*
 * Holds a single StoryTrackingModel and gives StoryTrackingViewModel value semantics. A null story
 * is refused at construction, and equality and hashing depend on the wrapped story alone.
 */
package com.ixlemex.thevillage.domain.tracking;

abstract class $AutoValue_StoryTrackingViewModel extends StoryTrackingViewModel {

  private final StoryTrackingModel story;

  $AutoValue_StoryTrackingViewModel(
      StoryTrackingModel story) {
    if (story == null) {
      throw new NullPointerException("Null story");
    }
    this.story = story;
  }

  @Override
  public StoryTrackingModel getStory() {
    return story;
  }

  @Override
  public String toString() {
    return "StoryTrackingViewModel{"
        + "story=" + story
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoryTrackingViewModel) {
      StoryTrackingViewModel that = (StoryTrackingViewModel) o;
      // Any StoryTrackingViewModel, whatever its subclass, counts as equal when its getStory()
      // equals this story.
      return (this.story.equals(that.getStory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If story.hashCode() is 5, the result is 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= story.hashCode();
    return h;
  }

}
