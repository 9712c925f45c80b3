/*
 * Shuts the app down from the exit screen. It finishes every activity in the task's affinity and
 * then ends the process. If any step throws, it still finishes the activities and prints the stack
 * trace.
 */
package app.click;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;

public final class ExitRunnable implements Runnable {

    public final ZalviTraActivityExit zalviTraActivityExit;

    public ExitRunnable(ZalviTraActivityExit exitActivity) {
        this.zalviTraActivityExit = exitActivity;
    }


    @Override
    public final void run() {

        try {
            // Only a request to collect garbage before the process ends; the runtime may ignore
            // it.
            System.gc();
            this.zalviTraActivityExit.finishAffinity();
            System.exit(0);

        } catch (Exception e) {

            this.zalviTraActivityExit.finishAffinity();
            e.printStackTrace();

        }

    }

}
