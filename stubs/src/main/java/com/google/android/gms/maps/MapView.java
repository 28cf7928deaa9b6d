// Stand-in for Google Maps' MapView, which needs Google Play services: a plain view that hands its GoogleMap
// stand-in to getMapAsync's callback on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private GoogleMap mMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the map; as with the real view, this comes before getMapAsync.
     */
    public final void onCreate(Bundle savedInstanceState) {
        mMap = new GoogleMap();
    }

    public final void onResume() {
    }

    /**
     * Nothing renders here, so pausing and destroying hold nothing to release.
     */
    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mMap));
    }
}
