package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

/** Stand-in for Google Maps (not served): the map fragment hands over a new map object. */
public class SupportMapFragment extends Fragment {
    public u6.a_2 map;

    public void p0(u6.c_2 callback) {
        if (map == null) {
            map = new u6.a_2();
        }
        callback.b(map);
    }
}
