/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package tasks;

import java.util.concurrent.Executor;

public class TaskChain {
    public static Executor DEFAULT_EXECUTOR;

    public static TaskChain of(Object value) {
        return new TaskChain();
    }

    public TaskChain chain(Object step, Executor executor, Object token) {
        return this;
    }

    public TaskChain map(Object step, Executor executor, Object token) {
        return this;
    }
}
