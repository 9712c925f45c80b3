package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Google Maps (not served): a marker icon. */
public class BitmapDescriptor {
    public final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
