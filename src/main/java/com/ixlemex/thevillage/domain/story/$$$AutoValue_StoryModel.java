/*
 * Holds the sixteen values of a story in final fields and implements StoryModel's getters,
 * toString, equals and hashCode over them. The constructor stores each argument as given and
 * rejects only a null icon or contentUrl, so those two are never null afterwards, while name,
 * firstOrLast and villageName may be. The subclasses shown here add cursor reading, ContentValues
 * export and parcel support, and they forward their arguments unchanged to this constructor. All
 * fields are set once, so an instance never changes and its hash stays stable as a map key or set
 * member.
 */
package com.ixlemex.thevillage.domain.story;

abstract class $$$AutoValue_StoryModel extends StoryModel {

  private final int id;

  private final int villageId;

  private final String name;

  private final int radius;

  private final boolean locationBased;

  private final double latitude;

  private final double longitude;

  private final String icon;

  private final int order;

  private final boolean multipleUse;

  private final boolean completed;

  private final int status;

  private final String firstOrLast;

  private final String contentUrl;

  private final long updateDate;

  private final String villageName;

  $$$AutoValue_StoryModel(
      int id,
      int villageId,
      String name,
      int radius,
      boolean locationBased,
      double latitude,
      double longitude,
      String icon,
      int order,
      boolean multipleUse,
      boolean completed,
      int status,
      String firstOrLast,
      String contentUrl,
      long updateDate,
      String villageName) {
    this.id = id;
    this.villageId = villageId;
    this.name = name;
    this.radius = radius;
    this.locationBased = locationBased;
    this.latitude = latitude;
    this.longitude = longitude;
    // Only icon and contentUrl are checked here. equals and hashCode depend on this because they
    // call icon and contentUrl methods without null guards.
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    this.order = order;
    this.multipleUse = multipleUse;
    this.completed = completed;
    this.status = status;
    this.firstOrLast = firstOrLast;
    if (contentUrl == null) {
      throw new NullPointerException("Null contentUrl");
    }
    this.contentUrl = contentUrl;
    this.updateDate = updateDate;
    this.villageName = villageName;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getVillageId() {
    return villageId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getRadius() {
    return radius;
  }

  @Override
  public boolean isLocationBased() {
    return locationBased;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public boolean isMultipleUse() {
    return multipleUse;
  }

  @Override
  public boolean isCompleted() {
    return completed;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String getFirstOrLast() {
    return firstOrLast;
  }

  @Override
  public String getContentUrl() {
    return contentUrl;
  }

  @Override
  public long getUpdateDate() {
    return updateDate;
  }

  @Override
  public String getVillageName() {
    return villageName;
  }

  @Override
  public String toString() {
    // String concatenation prints a null name, firstOrLast or villageName as the text null, so it
    // never throws.
    return "StoryModel{"
        + "id=" + id + ", "
        + "villageId=" + villageId + ", "
        + "name=" + name + ", "
        + "radius=" + radius + ", "
        + "locationBased=" + locationBased + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "icon=" + icon + ", "
        + "order=" + order + ", "
        + "multipleUse=" + multipleUse + ", "
        + "completed=" + completed + ", "
        + "status=" + status + ", "
        + "firstOrLast=" + firstOrLast + ", "
        + "contentUrl=" + contentUrl + ", "
        + "updateDate=" + updateDate + ", "
        + "villageName=" + villageName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoryModel implementation can compare equal, which is why the other side is read through
    // its getters rather than its fields.
    if (o instanceof StoryModel) {
      StoryModel that = (StoryModel) o;
      // Doubles compare by bit pattern, as hashCode does, so NaN equals NaN while 0.0 and -0.0
      // differ. The three nullable strings are equal when both are null.
      return (this.id == that.getId())
           && (this.villageId == that.getVillageId())
           && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
           && (this.radius == that.getRadius())
           && (this.locationBased == that.isLocationBased())
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
           && (this.icon.equals(that.getIcon()))
           && (this.order == that.getOrder())
           && (this.multipleUse == that.isMultipleUse())
           && (this.completed == that.isCompleted())
           && (this.status == that.getStatus())
           && (this.firstOrLast == null ? that.getFirstOrLast() == null : this.firstOrLast.equals(that.getFirstOrLast()))
           && (this.contentUrl.equals(that.getContentUrl()))
           && (this.updateDate == that.getUpdateDate())
           && (this.villageName == null ? that.getVillageName() == null : this.villageName.equals(that.getVillageName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in the same order as equals multiplies by 1000003 and XORs
    // in the field's hash. Overflow simply wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= villageId;
    h$ *= 1000003;
    // A null string contributes 0, so null and an empty-hash value mix in the same way.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= radius;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= locationBased ? 1231 : 1237;
    h$ *= 1000003;
    // A double is folded to an int by XOR of the high and low 32 bits of its bit pattern, as
    // Double.hashCode does.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    h$ *= 1000003;
    h$ ^= order;
    h$ *= 1000003;
    h$ ^= multipleUse ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= completed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (firstOrLast == null) ? 0 : firstOrLast.hashCode();
    h$ *= 1000003;
    h$ ^= contentUrl.hashCode();
    h$ *= 1000003;
    // The long is folded the same way: its high half is XORed with its low half and the result is
    // truncated to an int.
    h$ ^= (int) ((updateDate >>> 32) ^ updateDate);
    h$ *= 1000003;
    h$ ^= (villageName == null) ? 0 : villageName.hashCode();
    return h$;
  }

}
