/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public class hi0 {
    public xt r;
}
