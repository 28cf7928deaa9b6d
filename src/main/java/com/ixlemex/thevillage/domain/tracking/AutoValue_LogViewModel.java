/*
 * Immutable holder for a log entry: id, name, completion time and an optional photo path. The
 * constructor rejects a null name or time. equals, hashCode and toString all use the four fields,
 * so two entries with the same values compare equal and hash alike.
 */
package com.ixlemex.thevillage.domain.tracking;

import java.util.Date;

final class AutoValue_LogViewModel extends LogViewModel {

  private final int id;
  private final String name;
  private final Date completedTime;
  private final String photoPath;

  AutoValue_LogViewModel(
      int id,
      String name,
      Date completedTime,
      String photoPath) {
    this.id = id;
    // name and completedTime are required and throw NullPointerException when null. That lets
    // equals and hashCode call them without null checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (completedTime == null) {
      throw new NullPointerException("Null completedTime");
    }
    this.completedTime = completedTime;
    // photoPath may be null.
    this.photoPath = photoPath;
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
  public String getPhotoPath() {
    return photoPath;
  }

  @Override
  public String toString() {
    return "LogViewModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "completedTime=" + completedTime + ", "
        + "photoPath=" + photoPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LogViewModel is compared through its getters, not only this class.
    if (o instanceof LogViewModel) {
      LogViewModel that = (LogViewModel) o;
      // photoPath counts as equal when both sides are null.
      return (this.id == that.getId())
          && (this.name.equals(that.getName()))
          && (this.completedTime.equals(that.getCompletedTime()))
          && ((this.photoPath == null) ? (that.getPhotoPath() == null) : this.photoPath.equals(that.getPhotoPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn: multiply by 1000003, then XOR in the field's hash, and int
    // overflow wraps. With id 2, h becomes 1000003 and then 1000003 ^ 2 = 1000001. A null
    // photoPath contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.completedTime.hashCode();
    h *= 1000003;
    h ^= (photoPath == null) ? 0 : this.photoPath.hashCode();
    return h;
  }

}
