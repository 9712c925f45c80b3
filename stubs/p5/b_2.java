package p5;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface b_2 {
    Object get();
}
