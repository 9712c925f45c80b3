/*
 * Deprecated registry whose static WeakHashMap holds views as weak keys, so an entry can go once
 * its view is otherwise unreachable. Both methods only call AdLogger.log with 5. register also
 * casts the event's wrapped object to WrappedObject, which throws if it is some other type.
 */
package app.ads;

import android.view.View;

import app.logging.AdLogger;
import app.wrapper.WrappedObject;

import java.util.WeakHashMap;

@Deprecated
public final class ViewAdRegistry {
    public static WeakHashMap<View, ViewAdRegistry> viewRegistry = new WeakHashMap<>();


    public final void register(final AdBase event) {
        WrappedObject adEvent = (WrappedObject) event.getWrapped();
        AdLogger.log(5);
    }


    public final void handleEvent(final WrappedObject adEvent) {
        AdLogger.log(5);
    }
}
