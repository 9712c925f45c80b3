/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

public enum b_2 {
    PREFER_RGB_565
}
