/* Declaration for a shrunk library internal that only unreached library code uses. */
package guard;

public interface SyncGuard {
    interface CriticalBlock {
        Object execute();
    }
}
