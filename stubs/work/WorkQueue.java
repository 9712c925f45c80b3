/* Declaration for a shrunk library internal that only unreached library code uses. */
package work;

public interface WorkQueue {
    interface Listener {
        void onEvent(Object p0, Object p1);
    }
}
