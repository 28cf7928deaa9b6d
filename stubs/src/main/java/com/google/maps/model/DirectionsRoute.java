// Stand-in for the Google Maps web services client's DirectionsRoute (com.google.maps:google-maps-services).
package com.google.maps.model;

public class DirectionsRoute {

    public EncodedPolyline overviewPolyline;
}
