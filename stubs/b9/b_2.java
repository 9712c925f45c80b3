/*
 * Stand-in for Firebase Storage's FileDownloadTask (not served): copies the store file to the
 * given file Uri. Its outcome is a Play services Task; b adds success and c failure listeners,
 * which run on the main thread once the copy has ended.
 */
package b9;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class b_2 {
    private final k_2 source;
    private final Uri destination;
    private final TaskCompletionSource<a_2> outcome = new TaskCompletionSource<>();
    public final Listeners b = new Listeners(true);
    public final Listeners c = new Listeners(false);

    public b_2(k_2 source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** Moves the task to the queued state; true when it was not queued before. */
    public boolean w(int state, boolean force) {
        return !outcome.getTask().isComplete();
    }

    /** Runs the download. */
    public void y() {
        // The copy runs on the calling thread, and only when y is called, whereas Firebase runs a
        // download on its own scheduler.
        try {
            if (!source.file.isFile()) {
                throw new IOException("Object does not exist at location: " + source.file);
            }
            Files.copy(source.file.toPath(), new File(destination.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            outcome.setResult(new a_2(destination));
        } catch (Exception e) {
            outcome.setException(e);
        }
    }

    public class Listeners {
        private final boolean success;

        Listeners(boolean success) {
            this.success = success;
        }

        /**
         * The activity and executor are ignored and the listener always runs on the main thread;
         * Firebase drops an activity-scoped listener when that activity stops.
         */
        public void a(Object activity, Object executor, Object listener) {
            if (success) {
                outcome.getTask().addOnSuccessListener(TaskExecutors.MAIN_THREAD, (OnSuccessListener<a_2>) listener);
            } else {
                outcome.getTask().addOnFailureListener(TaskExecutors.MAIN_THREAD, (OnFailureListener) listener);
            }
        }
    }

    /** The download's snapshot. */
    public static class a_2 {
        public final Uri file;

        public a_2(Uri file) {
            this.file = file;
        }
    }
}
