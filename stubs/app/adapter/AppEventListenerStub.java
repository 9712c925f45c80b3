/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public class AppEventListenerStub {
    public static int MARKER;
}
