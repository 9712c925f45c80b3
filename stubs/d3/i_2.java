package d3;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public enum i_2 {
    DISPLAY_P3
}
