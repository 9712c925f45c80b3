/* Stand-in for Google Maps (not served): circle options (center, radius, stroke width, stroke and fill colours). */
package w6;

import com.google.android.gms.maps.model.LatLng;

public class b_2 {
    public LatLng l;
    public double m;
    public float n;
    public int o;
    public int p;
}
