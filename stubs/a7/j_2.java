/* Stand-in for Play services Tasks' Task (not served). */
package a7;

import java.util.concurrent.Executor;

public abstract class j_2<T> {
    public abstract j_2<T> f(Executor executor, g_2 listener);
}
