package work;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface WorkQueue {
    interface Listener {
        void onEvent(Object p0, Object p1);
    }
}
