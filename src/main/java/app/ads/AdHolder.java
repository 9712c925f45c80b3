/*
 * Deprecated abstract class whose only member is an empty nested Listener interface.
 */
package app.ads;

@Deprecated
public abstract class AdHolder {
    @Deprecated
    public interface Listener {}
}
