/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into
 * app/layer/LayerUtils (its uncalled writeThenRead), and the decompile keeps no name or string that tells
 * which library. Only that unreached code uses it.
 */
package records;

public interface RecordTable {
    interface Index {
        int lookup(String key);
    }
}
