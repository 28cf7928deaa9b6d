/*
 * Immutable tracking record of one point in a story: story id, point id, name, optional completion
 * time, optional chosen option and a required list of rule records. The nested Builder collects
 * values in any order and checks the required ones when build is called. toBuilder starts a
 * Builder from an existing record so single fields can change in a new instance. Equality and
 * hashing cover every field, and two nulls count as equal.
 */
package com.ixlemex.thevillage.domain.tracking;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_PointTrackingModel extends PointTrackingModel {

  private final int storyId;

  private final int id;

  private final String name;

  private final Date completedTime;

  private final ChoiceTrackingModel choice;

  private final List<RuleTrackingModel> rules;

  /**
   * name and rules must be non-null. completedTime and choice may be null, and every method below
   * handles that case explicitly.
   */
  $$AutoValue_PointTrackingModel(
      int storyId,
      int id,
      String name,
      Date completedTime,
      ChoiceTrackingModel choice,
      List<RuleTrackingModel> rules) {
    this.storyId = storyId;
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.completedTime = completedTime;
    this.choice = choice;
    if (rules == null) {
      throw new NullPointerException("Null rules");
    }
    this.rules = rules;
  }

  @Override
  public int getStoryId() {
    return storyId;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Date getCompletedTime() {
    return completedTime;
  }

  @Override
  public ChoiceTrackingModel getChoice() {
    return choice;
  }

  @Override
  public List<RuleTrackingModel> getRules() {
    return rules;
  }

  @Override
  public String toString() {
    return "PointTrackingModel{"
        + "storyId=" + storyId + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "completedTime=" + completedTime + ", "
        + "choice=" + choice + ", "
        + "rules=" + rules
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PointTrackingModel) {
      PointTrackingModel that = (PointTrackingModel) o;
      // Optional fields use a null-safe comparison: both null is a match, one null is not.
      return (this.storyId == that.getStoryId())
           && (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && ((this.completedTime == null) ? (that.getCompletedTime() == null) : this.completedTime.equals(that.getCompletedTime()))
           && ((this.choice == null) ? (that.getChoice() == null) : this.choice.equals(that.getChoice()))
           && (this.rules.equals(that.getRules()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= storyId;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0, so it hashes like a value whose hashCode is 0.
    h$ ^= (completedTime == null) ? 0 : completedTime.hashCode();
    h$ *= 1000003;
    h$ ^= (choice == null) ? 0 : choice.hashCode();
    h$ *= 1000003;
    h$ ^= rules.hashCode();
    return h$;
  }

  /**
   * The new builder holds the same rules list and choice references, not copies.
   */
  @Override
  public PointTrackingModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PointTrackingModel.Builder {
    /**
     * These are boxed Integers rather than ints so that a never-set id stays null and build can
     * report it.
     */
    private Integer storyId;
    private Integer id;
    private String name;
    private Date completedTime;
    private ChoiceTrackingModel choice;
    private List<RuleTrackingModel> rules;
    Builder() {
    }
    private Builder(PointTrackingModel source) {
      this.storyId = source.getStoryId();
      this.id = source.getId();
      this.name = source.getName();
      this.completedTime = source.getCompletedTime();
      this.choice = source.getChoice();
      this.rules = source.getRules();
    }
    @Override
    public PointTrackingModel.Builder setStoryId(int storyId) {
      this.storyId = storyId;
      return this;
    }
    @Override
    public PointTrackingModel.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public PointTrackingModel.Builder setName(String name) {
      // Required values fail at the setter on null. The optional setters accept null and clear the
      // value.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PointTrackingModel.Builder setCompletedTime(Date completedTime) {
      this.completedTime = completedTime;
      return this;
    }
    @Override
    public PointTrackingModel.Builder setChoice(ChoiceTrackingModel choice) {
      this.choice = choice;
      return this;
    }
    @Override
    public PointTrackingModel.Builder setRules(List<RuleTrackingModel> rules) {
      if (rules == null) {
        throw new NullPointerException("Null rules");
      }
      this.rules = rules;
      return this;
    }
    @Override
    public PointTrackingModel build() {
      // Each unset required property is appended with a leading space. Leaving out storyId and
      // name gives "Missing required properties: storyId name" in one exception, rather than
      // failing on the first.
      String missing = "";
      if (this.storyId == null) {
        missing += " storyId";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.rules == null) {
        missing += " rules";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox here without NullPointerException because the checks above
      // ensured each one is set.
      return new AutoValue_PointTrackingModel(
          this.storyId,
          this.id,
          this.name,
          this.completedTime,
          this.choice,
          this.rules);
    }
  }

}
