/* Stand-in for Play services Tasks' TaskExecutors (not served): a is the main thread. */
package a7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class l_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
