/*
 * Holds a point together with its index in a story's point list and that list's size, with value
 * equality and hashing over all three.
 */
package com.ixlemex.thevillage.domain.point;

abstract class $AutoValue_WrapPointModel extends WrapPointModel {

  private final int count;
  private final int position;
  private final PointModel point;

  $AutoValue_WrapPointModel(
      int count,
      int position,
      PointModel point) {
    this.count = count;
    this.position = position;
    // point is the only reference field and must not be null. count and position are not
    // range-checked, so nothing here ensures position is below count.
    if (point == null) {
      throw new NullPointerException("Null point");
    }
    this.point = point;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public PointModel getPoint() {
    return point;
  }

  @Override
  public String toString() {
    return "WrapPointModel{"
        + "count=" + count + ", "
        + "position=" + position + ", "
        + "point=" + point
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WrapPointModel) {
      WrapPointModel that = (WrapPointModel) o;
      // Delegates to PointModel equality, so two wrappers at the same place differ when their
      // points differ in any field, such as completed.
      return (this.count == that.getCount())
           && (this.position == that.getPosition())
           && (this.point.equals(that.getPoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR mixing as PointModel, over count, position and the
    // point's own hash.
    int h = 1;
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= this.point.hashCode();
    return h;
  }

}
