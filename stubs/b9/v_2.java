/* Stand-in for Firebase Storage's task scheduler (not served): c runs the download-url tasks. */
package b9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class v_2 {
    public static final v_2 a = new v_2();
    public static final Executor c = Executors.newSingleThreadExecutor();
}
