/*
 * Deprecated abstract AdBase subtype that declares only an empty nested Listener interface.
 */
package app.ads;

@Deprecated
public abstract class AdSubtype extends AdBase {
    public interface Listener {}
}
