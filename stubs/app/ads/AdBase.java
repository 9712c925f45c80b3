/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.ads;

public abstract class AdBase {
    public abstract Object getWrapped();
}
