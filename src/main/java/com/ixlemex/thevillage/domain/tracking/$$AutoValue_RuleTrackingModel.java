/*
 * Immutable tracking record of one rule: a required id and name plus an optional completion time,
 * code and path. A nested Builder gathers values and enforces only id and name when build is
 * called. toBuilder seeds a Builder from an existing record for edited copies. Equality and
 * hashing cover all five fields, with null-safe handling of the optional ones.
 */
package com.ixlemex.thevillage.domain.tracking;

import java.util.Date;

abstract class $$AutoValue_RuleTrackingModel extends RuleTrackingModel {

  private final int id;

  private final String name;

  private final Date completedTime;

  private final String code;

  private final String path;

  /**
   * Only name is checked here; completedTime, code and path are stored even when null.
   */
  $$AutoValue_RuleTrackingModel(
      int id,
      String name,
      Date completedTime,
      String code,
      String path) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.completedTime = completedTime;
    this.code = code;
    this.path = path;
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
  public String getCode() {
    return code;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public String toString() {
    return "RuleTrackingModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "completedTime=" + completedTime + ", "
        + "code=" + code + ", "
        + "path=" + path
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleTrackingModel) {
      RuleTrackingModel that = (RuleTrackingModel) o;
      // Each field is compared only to its own counterpart. A rule with only code set and another
      // with only path set are unequal, even if the two strings match.
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && ((this.completedTime == null) ? (that.getCompletedTime() == null) : this.completedTime.equals(that.getCompletedTime()))
           && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
           && ((this.path == null) ? (that.getPath() == null) : this.path.equals(that.getPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order in the XOR chain matters. Each step is multiplied by 1000003 before the next
    // XOR, so swapping the code and path values changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (completedTime == null) ? 0 : completedTime.hashCode();
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    return h$;
  }

  @Override
  public RuleTrackingModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends RuleTrackingModel.Builder {
    /**
     * Boxed so that build can tell an unset id from an id of 0.
     */
    private Integer id;
    private String name;
    private Date completedTime;
    private String code;
    private String path;
    Builder() {
    }
    private Builder(RuleTrackingModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.completedTime = source.getCompletedTime();
      this.code = source.getCode();
      this.path = source.getPath();
    }
    @Override
    public RuleTrackingModel.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public RuleTrackingModel.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public RuleTrackingModel.Builder setCompletedTime(Date completedTime) {
      this.completedTime = completedTime;
      return this;
    }
    @Override
    public RuleTrackingModel.Builder setCode(String code) {
      // code and path accept null, so calling these setters with null clears a value copied in by
      // toBuilder.
      this.code = code;
      return this;
    }
    @Override
    public RuleTrackingModel.Builder setPath(String path) {
      this.path = path;
      return this;
    }
    @Override
    public RuleTrackingModel build() {
      // If both id and name are unset, the message is "Missing required properties: id name".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RuleTrackingModel(
          this.id,
          this.name,
          this.completedTime,
          this.code,
          this.path);
    }
  }

}
