/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/click/ActivityStartCallback, and the decompile keeps no name or string that tells which
 * library. Only that unreached code uses it.
 */
package work;

public interface WorkQueue {
    interface Listener {
        void onEvent(Object p0, Object p1);
    }
}
