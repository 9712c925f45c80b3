package guard;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface SyncGuard {
    interface CriticalBlock {
        Object execute();
    }
}
