/* Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
package app.adapter;

public class BatchAccumulator {
    public void add(Material material, Object value) {
    }
}
