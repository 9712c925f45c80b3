package records;

/** Declaration for a shrunk library internal that only an uncalled LayerUtils helper uses. */
public interface RecordTable {
    interface Index {
        int lookup(String key);
    }
}
