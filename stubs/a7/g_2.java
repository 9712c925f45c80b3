/* Stand-in for Play services Tasks' OnSuccessListener (not served), under its shrunk name. */
package a7;

public interface g_2 {
    void c(Object result);
}
