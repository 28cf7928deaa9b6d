// Stand-in for Google Maps' CameraUpdate, which is built only from Google Play services' internals: the bounds and
// padding that CameraUpdateFactory was given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLngBounds mBounds;
    final int mPadding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        mBounds = bounds;
        mPadding = padding;
    }
}
