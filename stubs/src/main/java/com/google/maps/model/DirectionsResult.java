// Stand-in for the Google Maps web services client's DirectionsResult (com.google.maps:google-maps-services).
package com.google.maps.model;

public class DirectionsResult {

    public DirectionsRoute[] routes;
}
