package f1;

/** Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
public class c_2 {
    public c_2(Object owner, int kind) {
    }
}
