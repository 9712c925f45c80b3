/*
 * One boolean-returning operation lets callers answer without knowing how.
 */
package app.data;

/** A way to answer the ringing call. */
public interface CallAnswer {
    boolean answerCall();
}
