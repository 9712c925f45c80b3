/*
 * Runnable that calls the owner's onBackground on the worker thread, then posts onUiThread to the
 * owner's activity.
 */
package app.dialog;

public class ActivityTaskRunner implements Runnable {

    public final ActivityTask owner;

    public ActivityTaskRunner(ActivityTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onBackground();
        // This post happens only after onBackground returns; if onBackground throws, onUiThread is
        // never scheduled.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.onUiThread();
            }
        });
    }
}
