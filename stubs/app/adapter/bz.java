package app.adapter;

/** Stand-in for Google Maps (not served): the map's UI settings, held by their delegate. */
public class bz {
    public final Object l = new v6.e_2();
}
