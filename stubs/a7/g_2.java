package a7;

/** Stand-in for Play services Tasks' OnSuccessListener (not served), under its shrunk name. */
public interface g_2 {
    void c(Object result);
}
