package w6;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps (not served): marker options (position, icon). */
public class d_2 {
    public LatLng l;
    public BitmapDescriptor o;
}
