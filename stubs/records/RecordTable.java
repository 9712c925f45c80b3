/* Declaration for a shrunk library internal that only an uncalled LayerUtils helper uses. */
package records;

public interface RecordTable {
    interface Index {
        int lookup(String key);
    }
}
