/* Stand-in for Google Maps (not served): the map view hands over a new map object. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public final j6.a_2 l = new j6.a_2();
    public GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedState) {
        l.created = true;
    }

    /**
     * Calls back before returning with a map that draws nothing, whereas Google Maps calls back
     * once its map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap();
        }
        callback.onMapReady(map);
    }
}
