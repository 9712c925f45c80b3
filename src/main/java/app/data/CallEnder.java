/*
 * One boolean-returning operation lets callers end calls without knowing how.
 */
package app.data;

/** A way to end the current call. */
public interface CallEnder {
    boolean endCall();
}
