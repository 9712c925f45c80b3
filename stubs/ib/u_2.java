/* Stand-in for Google Maps (not served): the camera-update factory. */
package ib;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public class u_2 {
    public static CameraUpdate e(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
