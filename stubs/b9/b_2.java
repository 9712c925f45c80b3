/*
 * Stand-in for Firebase Storage's FileDownloadTask (not served): copies the store file to the
 * given file Uri. Listeners run on the main thread once the copy has ended, b for success and c
 * for failure.
 */
package b9;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import a7.f_2;
import a7.g_2;

public class b_2 {
    private final k_2 source;
    private final Uri destination;
    private boolean done;
    private Exception error;
    public final Listeners b = new Listeners(true);
    public final Listeners c = new Listeners(false);

    public b_2(k_2 source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** Moves the task to the queued state; true when it was not queued before. */
    public boolean w(int state, boolean force) {
        return !done;
    }

    /** Runs the download. */
    public void y() {
        try {
            if (!source.file.isFile()) {
                throw new IOException("Object does not exist at location: " + source.file);
            }
            Files.copy(source.file.toPath(), new File(destination.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            error = e;
        }
        done = true;
    }

    public class Listeners {
        private final boolean success;

        Listeners(boolean success) {
            this.success = success;
        }

        public void a(Object activity, Object executor, Object listener) {
            if (!done || (error == null) != success) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) {
                    ((g_2) listener).c(new a_2(destination));
                } else {
                    ((f_2) listener).d(error);
                }
            });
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
