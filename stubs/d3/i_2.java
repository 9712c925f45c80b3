/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

public enum i_2 {
    DISPLAY_P3
}
