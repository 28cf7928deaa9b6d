// Stand-in for the Google Maps web services client's TravelMode (com.google.maps:google-maps-services).
package com.google.maps.model;

public enum TravelMode {
    WALKING
}
