/*
 * Deprecated interface that only nests two empty interfaces, Callback and Listener.
 */
package app.ads;

@Deprecated
public interface AdEventSource {
    interface Callback {}

    interface Listener {}
}
