/* Stand-in for Play services Tasks' OnFailureListener (not served), under its shrunk name. */
package a7;

public interface f_2 {
    void d(Exception error);
}
