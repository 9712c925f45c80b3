/* Stand-in for Google Maps (not served): circle options (center, radius, stroke width, stroke and fill colours). */
package com.google.android.gms.maps.model;

/**
 * Bare fields with zero defaults, in place of Google Maps' builder methods.
 */
public class CircleOptions {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
}
