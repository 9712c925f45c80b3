/*
 * Base for background work: subclasses supply executeTask, and submitTask passes the fixed
 * taskRunnable, built around this instance, to the executor in wj.a and returns its result.
 */
package app.display;

import app.display.t0_2;
import app.adapter.iy0;
import app.adapter.mz0;
import app.adapter.nz0;
import app.adapter.wj;

public abstract class BackgroundTask {
    public final Runnable taskRunnable = new t0_2(this, 0);

    public abstract void executeTask();

    public final nz0<?> submitTask() {
        mz0 executor = wj.a;
        return ((iy0) executor).a(taskRunnable);
    }
}
