/*
 * Immutable wrapper around a required list of map coordinates, with equality and hashing delegated
 * to that list.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

abstract class $$AutoValue_LocationTrackingModel extends LocationTrackingModel {

  private final List<LatLng> locations;

  $$AutoValue_LocationTrackingModel(
      List<LatLng> locations) {
    // The caller's list reference is stored as is. A null list is refused here rather than on
    // first use.
    if (locations == null) {
      throw new NullPointerException("Null locations");
    }
    this.locations = locations;
  }

  @Override
  public List<LatLng> getLocations() {
    return locations;
  }

  @Override
  public String toString() {
    return "LocationTrackingModel{"
        + "locations=" + locations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationTrackingModel) {
      LocationTrackingModel that = (LocationTrackingModel) o;
      // List equality is element by element and depends on order, so the same points in another
      // sequence are unequal.
      return (this.locations.equals(that.getLocations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locations.hashCode();
    return h$;
  }

}
