/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.logging;

public class AdLogger {
    public static void log(int level) {
    }
}
