/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/click/ConnectCallbackHandler, and the decompile keeps no name or string that tells which
 * library. Only that unreached code uses it.
 */
package lookup;

public interface GridLookup {
    interface Source {
        grid.GridItem itemAt(int x, int y);
    }
}
