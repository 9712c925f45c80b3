/* Stand-in for Google Maps (not served): marker options (position, icon). */
package w6;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class d_2 {
    public LatLng l;
    public BitmapDescriptor o;
}
