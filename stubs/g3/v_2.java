package g3;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface v_2<T> {
}
