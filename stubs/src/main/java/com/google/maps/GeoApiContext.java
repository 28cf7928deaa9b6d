// Stand-in for the Google Maps web services client (com.google.maps:google-maps-services): with no Directions
// server to ask, the context holds no connection and its settings have nothing to act on.
package com.google.maps;

import java.util.concurrent.TimeUnit;

public class GeoApiContext {

    GeoApiContext() {
    }

    public static class Builder {

        public Builder apiKey(String apiKey) {
            return this;
        }

        public Builder queryRateLimit(int maxQps) {
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        public GeoApiContext build() {
            return new GeoApiContext();
        }
    }
}
