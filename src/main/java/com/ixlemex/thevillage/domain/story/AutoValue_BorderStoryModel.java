/*
 * An immutable value that pairs a story with two flags, enable and inRange, and implements
 * BorderStoryModel's getters, toString, equals and hashCode. A null story makes the constructor
 * throw, which lets equals and hashCode call story methods without guards. Equality accepts any
 * BorderStoryModel and compares both flags and then the stories with the story's own equals.
 */
package com.ixlemex.thevillage.domain.story;

final class AutoValue_BorderStoryModel extends BorderStoryModel {

  private final boolean enable;

  private final boolean inRange;

  private final StoryModel story;

  AutoValue_BorderStoryModel(
      boolean enable,
      boolean inRange,
      StoryModel story) {
    this.enable = enable;
    this.inRange = inRange;
    if (story == null) {
      throw new NullPointerException("Null story");
    }
    this.story = story;
  }

  @Override
  public boolean isEnable() {
    return enable;
  }

  @Override
  public boolean isInRange() {
    return inRange;
  }

  @Override
  public StoryModel getStory() {
    return story;
  }

  @Override
  public String toString() {
    return "BorderStoryModel{"
        + "enable=" + enable + ", "
        + "inRange=" + inRange + ", "
        + "story=" + story
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BorderStoryModel) {
      BorderStoryModel that = (BorderStoryModel) o;
      return (this.enable == that.isEnable())
           && (this.inRange == that.isInRange())
           && (this.story.equals(that.getStory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= inRange ? 1231 : 1237;
    h$ *= 1000003;
    // The story's full hash is mixed in, so two entries whose stories differ in any field usually
    // hash differently even when their ids match.
    h$ ^= story.hashCode();
    return h$;
  }

}
