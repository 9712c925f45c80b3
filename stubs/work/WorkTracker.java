/* Declaration for a shrunk library internal that only unreached library code uses. */
package work;

public class WorkTracker {
    public static WorkTracker INSTANCE;

    public void notifyTask(WorkTask task) {
    }
}
