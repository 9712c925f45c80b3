/* Declaration for a shrunk library internal that only an uncalled LayerUtils helper uses. */
package output;

public interface RecordWriter {
    void write(int id, int value);
}
