/*
 * Holds the seventeen values of a story point as final fields, returns them through the PointModel
 * getters, and gives the point value semantics. toString lists every field, equals compares every
 * field against any PointModel through its getters, and hashCode mixes the same fields in the same
 * order. Subclasses in this package build on this storage to add cursor reading and ContentValues
 * writing. Because equals and hashCode cover every field, including completed and modifiedDate,
 * two copies of one point with a different completion state are unequal, while
 * PointModel.areItemsTheSame compares only id.
 */
package com.ixlemex.thevillage.domain.point;

abstract class $$$AutoValue_PointModel extends PointModel {

  private final int id;
  private final int storyId;
  private final String name;
  private final long modifiedDate;
  private final String text;
  private final int order;
  private final int radius;
  private final boolean locationBased;
  private final double latitude;
  private final double longitude;
  private final String image;
  private final boolean completed;
  private final boolean map;
  private final boolean audioSkippable;
  private final String audioFile;
  private final boolean playQLabLight;
  private final boolean completeAudio;

  /**
   * Stores every argument as given with no null checks, so name, text, image and audioFile may be
   * null; equals, hashCode and toString each treat null as a value of its own.
   */
  $$$AutoValue_PointModel(
      int id,
      int storyId,
      String name,
      long modifiedDate,
      String text,
      int order,
      int radius,
      boolean locationBased,
      double latitude,
      double longitude,
      String image,
      boolean completed,
      boolean map,
      boolean audioSkippable,
      String audioFile,
      boolean playQLabLight,
      boolean completeAudio) {
    this.id = id;
    this.storyId = storyId;
    this.name = name;
    this.modifiedDate = modifiedDate;
    this.text = text;
    this.order = order;
    this.radius = radius;
    this.locationBased = locationBased;
    this.latitude = latitude;
    this.longitude = longitude;
    this.image = image;
    this.completed = completed;
    this.map = map;
    this.audioSkippable = audioSkippable;
    this.audioFile = audioFile;
    this.playQLabLight = playQLabLight;
    this.completeAudio = completeAudio;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getStoryId() {
    return storyId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getModifiedDate() {
    return modifiedDate;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public int getOrder() {
    return order;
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
  public String getImage() {
    return image;
  }

  @Override
  public boolean isCompleted() {
    return completed;
  }

  @Override
  public boolean isMap() {
    return map;
  }

  @Override
  public boolean isAudioSkippable() {
    return audioSkippable;
  }

  @Override
  public String getAudioFile() {
    return audioFile;
  }

  @Override
  public boolean isPlayQLabLight() {
    return playQLabLight;
  }

  @Override
  public boolean isCompleteAudio() {
    return completeAudio;
  }

  @Override
  public String toString() {
    // Null strings print as the text null, and every field appears, so long text values make this
    // string long.
    return "PointModel{"
        + "id=" + id + ", "
        + "storyId=" + storyId + ", "
        + "name=" + name + ", "
        + "modifiedDate=" + modifiedDate + ", "
        + "text=" + text + ", "
        + "order=" + order + ", "
        + "radius=" + radius + ", "
        + "locationBased=" + locationBased + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "image=" + image + ", "
        + "completed=" + completed + ", "
        + "map=" + map + ", "
        + "audioSkippable=" + audioSkippable + ", "
        + "audioFile=" + audioFile + ", "
        + "playQLabLight=" + playQLabLight + ", "
        + "completeAudio=" + completeAudio
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PointModel qualifies, not only this class, because the comparison reads the other side
    // through its getters.
    if (o instanceof PointModel) {
      PointModel that = (PointModel) o;
      // Latitude and longitude compare by bit pattern, as Double.equals does: NaN equals NaN while
      // 0.0 and -0.0 differ, which keeps equals in line with hashCode.
      return (this.id == that.getId())
           && (this.storyId == that.getStoryId())
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && (this.modifiedDate == that.getModifiedDate())
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && (this.order == that.getOrder())
           && (this.radius == that.getRadius())
           && (this.locationBased == that.isLocationBased())
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
           && ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
           && (this.completed == that.isCompleted())
           && (this.map == that.isMap())
           && (this.audioSkippable == that.isAudioSkippable())
           && ((this.audioFile == null) ? (that.getAudioFile() == null) : this.audioFile.equals(that.getAudioFile()))
           && (this.playQLabLight == that.isPlayQLabLight())
           && (this.completeAudio == that.isCompleteAudio());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash, so
    // field order changes the result and overflow just wraps. Example: after the first multiply h
    // is 1000003, and XOR with id 5 gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.storyId;
    h *= 1000003;
    // A null string contributes 0, matching equals, where two nulls are equal.
    h ^= (this.name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    // A long is folded into an int by XORing its high and low 32 bits, the same rule Long.hashCode
    // uses.
    h ^= (int) ((this.modifiedDate >>> 32) ^ this.modifiedDate);
    h *= 1000003;
    h ^= (this.text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= this.order;
    h *= 1000003;
    h ^= this.radius;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    h ^= this.locationBased ? 1231 : 1237;
    h *= 1000003;
    // Each double is hashed through its bit pattern, folded like a long, so the hash agrees with
    // the bit-level equality in equals.
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    h *= 1000003;
    h ^= (this.image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= this.completed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.map ? 1231 : 1237;
    h *= 1000003;
    h ^= this.audioSkippable ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.audioFile == null) ? 0 : this.audioFile.hashCode();
    h *= 1000003;
    h ^= this.playQLabLight ? 1231 : 1237;
    h *= 1000003;
    h ^= this.completeAudio ? 1231 : 1237;
    return h;
  }

}
