/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

public class h_2 {
    public <T> T c(g_2<T> option) {
        return null;
    }
}
