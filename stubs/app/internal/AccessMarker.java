package app.internal;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class AccessMarker {
}
