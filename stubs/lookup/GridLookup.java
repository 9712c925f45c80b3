package lookup;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface GridLookup {
    interface Source {
        grid.GridItem itemAt(int x, int y);
    }
}
