package app.logging;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class AdLogger {
    public static void log(int level) {
    }
}
