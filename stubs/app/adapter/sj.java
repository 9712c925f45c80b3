package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class sj {
    public sj(Object error) {
    }
}
