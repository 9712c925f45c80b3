/*
 * Base for work that runs onBackground on a new thread, then onUiThread on the activity's UI
 * thread.
 */
package app.dialog;

import android.app.Activity;

public abstract class ActivityTask {

    public Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    public void runInBackground() {
        new Thread(new ActivityTaskRunner(this)).start();
    }

    public abstract void onBackground();

    public abstract void onUiThread();
}
