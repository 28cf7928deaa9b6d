// Stand-in for the Google Maps web services client's EncodedPolyline (com.google.maps:google-maps-services).
package com.google.maps.model;

public class EncodedPolyline {

    private final String mPoints;

    public EncodedPolyline(String encodedPoints) {
        mPoints = encodedPoints;
    }

    public String getEncodedPath() {
        return mPoints;
    }
}
