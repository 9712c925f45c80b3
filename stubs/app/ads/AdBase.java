package app.ads;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public abstract class AdBase {
    public abstract Object getWrapped();
}
