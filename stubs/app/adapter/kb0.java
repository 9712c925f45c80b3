/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public interface kb0 {
    nz0 e(jf value);
}
