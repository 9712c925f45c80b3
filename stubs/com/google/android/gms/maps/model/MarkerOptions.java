/* Stand-in for Google Maps (not served): marker options (position, icon). */
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
}
