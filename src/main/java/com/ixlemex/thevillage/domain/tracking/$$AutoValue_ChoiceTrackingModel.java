/*
 * Immutable record of a tracked choice: an id, a name and a completion time, all required, with
 * value-based equality, hashing and text form.
 */
package com.ixlemex.thevillage.domain.tracking;

import java.util.Date;

abstract class $$AutoValue_ChoiceTrackingModel extends ChoiceTrackingModel {

  private final int id;

  private final String name;

  private final Date completedTime;

  /**
   * A null name or completedTime is rejected with NullPointerException, so equals and hashCode
   * below can dereference both without checks.
   */
  $$AutoValue_ChoiceTrackingModel(
      int id,
      String name,
      Date completedTime) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (completedTime == null) {
      throw new NullPointerException("Null completedTime");
    }
    this.completedTime = completedTime;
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
  public String toString() {
    return "ChoiceTrackingModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "completedTime=" + completedTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any ChoiceTrackingModel with equal id, name
    // and time matches, whatever its concrete class.
    if (o instanceof ChoiceTrackingModel) {
      ChoiceTrackingModel that = (ChoiceTrackingModel) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.completedTime.equals(that.getCompletedTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field. With id 5, the first step
    // gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= completedTime.hashCode();
    return h$;
  }

}
