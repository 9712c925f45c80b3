package app.display;

import android.content.Context;
import android.webkit.WebView;

import app.display.z0_2;

/**
 * Reads the WebView user agent into the owner and wakes the threads waiting on its lock.
 */
public final class UserAgentLoader implements Runnable {

    public final z0_2 owner;
    public final Context context;

    public UserAgentLoader(z0_2 owner, Context context) {
            this.owner = owner;
            this.context = context;
        }

        /**
         * The user agent is assigned under owner.d and notifyAll is called under that same lock,
         * so every waiter that wakes finds owner.e set.
         */
        @Override
        public final void run() {
        synchronized (owner.d) {
            owner.e = loadUserAgent(context);

            owner.d.notifyAll();
        }
    }

    /**
     * Any Throwable, not only an Exception, leads to the fallback.
     */
    private static String loadUserAgent(Context context) {
        try {
            return new WebView(context).getSettings().getUserAgentString();
        } catch (Throwable th) {
            // Fallback when no WebView can be created
            return z0_2.I();
        }
    }
}
