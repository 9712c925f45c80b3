package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainMenuExitClick;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import signal.Completion;
import work.WorkQueue;
import work.WorkTask;
import work.WorkTracker;

/**
 * One class serves two callback roles. target must be a WorkTask for onEvent and a MainMenuExitClick
 * for callbackCall; any other type fails at the cast.
 */
public final class ActivityStartCallback implements AdManager.MyCallback, WorkQueue.Listener {

    public final Object target;

    public ActivityStartCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(Object p0, Object p1) {
        WorkTask task = (WorkTask) target;

        Completion completion = (Completion) p0;
        // The tracker is notified before the completion is signalled. p1 is ignored.
        WorkTracker.INSTANCE.notifyTask(task);
        completion.complete();
    }

    @Override
    public void callbackCall() {

        final MainMenuExitClick view = (MainMenuExitClick) target;
        Intent intent = new Intent(view.activity, ZalviTraActivityExit.class);
        view.activity.startActivity(intent);

    }

}
