/*
 * Stand-in for Play services Tasks' task implementation (not served): once it has a result, each
 * success listener runs on its executor, whether it was added before or after.
 */
package a7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g0_2<T> extends j_2<T> {
    private boolean complete;
    private T result;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public synchronized j_2<T> f(Executor executor, g_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.c(result));
        if (complete) {
            call.run();
        } else {
            pending.add(call);
        }
        return this;
    }

    public void setResult(T value) {
        List<Runnable> calls;
        synchronized (this) {
            result = value;
            complete = true;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
