package d3;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public enum b_2 {
    PREFER_RGB_565
}
