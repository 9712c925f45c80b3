package output;

/** Declaration for a shrunk library internal that only an uncalled LayerUtils helper uses. */
public interface RecordWriter {
    void write(int id, int value);
}
