/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.logging;

public class AdLogger {
    public static void log(int level) {
    }
}
