/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.wrapper;

public class WrappedObject {
}
