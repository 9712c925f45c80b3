package d3;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class g_2<T> {
}
