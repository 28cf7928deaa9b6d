/*
 * Immutable tracking record of a whole story run: village id, story id, name, required start time,
 * optional completion time, the list of point records and the location trail. A nested Builder
 * assembles it, rejecting nulls for required values as they are set and reporting any still unset
 * when build is called. toBuilder copies an existing record into a Builder, so a new record can
 * differ in a few fields, such as a completion time. Equality and hashing span all seven fields.
 */
package com.ixlemex.thevillage.domain.tracking;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_StoryTrackingModel extends StoryTrackingModel {

  private final int villageId;

  private final int id;

  private final String name;

  private final Date startedTime;

  private final Date completedTime;

  private final List<PointTrackingModel> points;

  private final LocationTrackingModel location;

  /**
   * completedTime is the only reference parameter that may be null. A null name, startedTime,
   * points or location stops construction with a NullPointerException naming the field.
   */
  $$AutoValue_StoryTrackingModel(
      int villageId,
      int id,
      String name,
      Date startedTime,
      Date completedTime,
      List<PointTrackingModel> points,
      LocationTrackingModel location) {
    this.villageId = villageId;
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (startedTime == null) {
      throw new NullPointerException("Null startedTime");
    }
    this.startedTime = startedTime;
    this.completedTime = completedTime;
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    this.points = points;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override
  public int getVillageId() {
    return villageId;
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
  public Date getStartedTime() {
    return startedTime;
  }

  @Override
  public Date getCompletedTime() {
    return completedTime;
  }

  @Override
  public List<PointTrackingModel> getPoints() {
    return points;
  }

  @Override
  public LocationTrackingModel getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "StoryTrackingModel{"
        + "villageId=" + villageId + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "startedTime=" + startedTime + ", "
        + "completedTime=" + completedTime + ", "
        + "points=" + points + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoryTrackingModel) {
      StoryTrackingModel that = (StoryTrackingModel) o;
      // points and location compare deeply, through PointTrackingModel and LocationTrackingModel
      // equality. Two runs match only if every point and every coordinate matches, in order.
      return (this.villageId == that.getVillageId())
           && (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.startedTime.equals(that.getStartedTime()))
           && ((this.completedTime == null) ? (that.getCompletedTime() == null) : this.completedTime.equals(that.getCompletedTime()))
           && (this.points.equals(that.getPoints()))
           && (this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= villageId;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= startedTime.hashCode();
    h$ *= 1000003;
    // A null completedTime contributes 0. This keeps hashCode consistent with equals, which treats
    // two null completion times as equal.
    h$ ^= (completedTime == null) ? 0 : completedTime.hashCode();
    h$ *= 1000003;
    // Hashing walks the whole points list and the location trail, so its cost grows with the
    // number of points and coordinates.
    h$ ^= points.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    return h$;
  }

  @Override
  public StoryTrackingModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends StoryTrackingModel.Builder {
    /**
     * Boxed so that build can tell unset ids from ids equal to 0.
     */
    private Integer villageId;
    private Integer id;
    private String name;
    private Date startedTime;
    private Date completedTime;
    private List<PointTrackingModel> points;
    private LocationTrackingModel location;
    Builder() {
    }
    /**
     * Copies references, so the points list and the location object are shared with the source
     * record.
     */
    private Builder(StoryTrackingModel source) {
      this.villageId = source.getVillageId();
      this.id = source.getId();
      this.name = source.getName();
      this.startedTime = source.getStartedTime();
      this.completedTime = source.getCompletedTime();
      this.points = source.getPoints();
      this.location = source.getLocation();
    }
    @Override
    public StoryTrackingModel.Builder setVillageId(int villageId) {
      this.villageId = villageId;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setStartedTime(Date startedTime) {
      // Null is refused at once for startedTime, points and location. The Builder can hold null
      // for these only if they were never set.
      if (startedTime == null) {
        throw new NullPointerException("Null startedTime");
      }
      this.startedTime = startedTime;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setCompletedTime(Date completedTime) {
      this.completedTime = completedTime;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setPoints(List<PointTrackingModel> points) {
      if (points == null) {
        throw new NullPointerException("Null points");
      }
      this.points = points;
      return this;
    }
    @Override
    public StoryTrackingModel.Builder setLocation(LocationTrackingModel location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public StoryTrackingModel build() {
      // Collects every unset required name before throwing. A fresh Builder given only a name
      // reports "Missing required properties: villageId id startedTime points location".
      String missing = "";
      if (this.villageId == null) {
        missing += " villageId";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.startedTime == null) {
        missing += " startedTime";
      }
      if (this.points == null) {
        missing += " points";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All six required values are non-null at this point, so the constructor's own null checks
      // pass and the Integer fields unbox.
      return new AutoValue_StoryTrackingModel(
          this.villageId,
          this.id,
          this.name,
          this.startedTime,
          this.completedTime,
          this.points,
          this.location);
    }
  }

}
