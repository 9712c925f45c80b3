/* Stand-in for the task type the VPN SDK uses: runs a callable on an executor, then its continuation. */
package u2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * e hands this task to its continuation at once, rather than after the task has finished.
 */
public class j_2<T> {
    public static final Executor i = Runnable::run;
    public T result;
    public Exception error;

    public static <T> j_2<T> a(Callable<T> callable, Executor executor) {
        j_2<T> task = new j_2<>();
        executor.execute(() -> {
            try {
                task.result = callable.call();
            } catch (Exception e) {
                task.error = e;
            }
        });
        return task;
    }

    public j_2<T> e(Consumer<j_2<?>> continuation, Executor executor, Object token) {
        executor.execute(() -> continuation.accept(this));
        return this;
    }
}
