/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.internal;

public class AccessMarker {
}
