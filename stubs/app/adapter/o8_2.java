/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public class o8_2 {
    public int h;
}
