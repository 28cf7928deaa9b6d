// Stand-in for the Google Maps web services client's Directions API (com.google.maps:google-maps-services).
package com.google.maps;

public class DirectionsApi {

    private DirectionsApi() {
    }

    public static DirectionsApiRequest newRequest(GeoApiContext context) {
        return new DirectionsApiRequest();
    }
}
