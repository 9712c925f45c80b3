/*
 * Deprecated abstract AdBase subtype whose subclasses must supply an amount through getAmount.
 */
package app.ads;

@Deprecated
public abstract class AdValueBase extends AdBase {
    abstract public Double getAmount();

    public interface Listener {}
}
