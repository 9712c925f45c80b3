/* Stand-in for Google Maps (not served): the map's UI settings, held by their delegate. */
package app.adapter;

public class bz {
    public final Object l = new v6.e_2();
}
