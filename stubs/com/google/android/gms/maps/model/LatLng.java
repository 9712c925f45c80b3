/* Stand-in for Google Maps (not served): a latitude and longitude. */
package com.google.android.gms.maps.model;

public class LatLng {
    public final double l;
    public final double m;

    public LatLng(double latitude, double longitude) {
        l = latitude;
        m = longitude;
    }
}
