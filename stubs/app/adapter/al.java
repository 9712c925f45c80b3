/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public class al {
    public static jk1 a(av1 response) {
        return null;
    }
}
