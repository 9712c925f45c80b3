/* Stand-in for Google Maps (not served): the map object. It keeps the circles, markers and camera it is given. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.adapter.bz;

/**
 * Options are recorded and never drawn, and addCircle and addMarker return void instead of Google
 * Maps' Circle and Marker.
 */
public class GoogleMap {
    public final Delegate a = new Delegate();
    public final List<CircleOptions> circles = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraUpdate camera;
    private final bz uiSettings = new bz();

    public void addCircle(CircleOptions circle) {
        circles.add(circle);
    }

    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
    }

    public bz getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public class Delegate {
        public void clear() throws android.os.RemoteException {
            circles.clear();
            markers.clear();
        }
    }
}
