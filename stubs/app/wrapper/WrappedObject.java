package app.wrapper;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class WrappedObject {
}
