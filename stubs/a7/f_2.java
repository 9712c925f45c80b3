package a7;

/** Stand-in for Play services Tasks' OnFailureListener (not served), under its shrunk name. */
public interface f_2 {
    void d(Exception error);
}
