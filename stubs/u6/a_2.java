/* Stand-in for Google Maps (not served): the map object. It keeps the circles, markers and camera it is given. */
package u6;

import com.google.android.gms.maps.CameraUpdate;

import java.util.ArrayList;
import java.util.List;

import app.adapter.bz;

public class a_2 {
    public final Delegate a = new Delegate();
    public final List<w6.b_2> circles = new ArrayList<>();
    public final List<w6.d_2> markers = new ArrayList<>();
    public CameraUpdate camera;
    private final bz uiSettings = new bz();

    public void a(w6.b_2 circle) {
        circles.add(circle);
    }

    public void b(w6.d_2 marker) {
        markers.add(marker);
    }

    public bz c() {
        return uiSettings;
    }

    public void d(CameraUpdate update) {
        camera = update;
    }

    public class Delegate {
        public void clear() throws android.os.RemoteException {
            circles.clear();
            markers.clear();
        }
    }
}
