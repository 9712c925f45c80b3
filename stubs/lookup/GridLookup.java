/* Declaration for a shrunk library internal that only unreached library code uses. */
package lookup;

public interface GridLookup {
    interface Source {
        grid.GridItem itemAt(int x, int y);
    }
}
