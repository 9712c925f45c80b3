/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.iterators;

import java.util.Iterator;

public interface IteratorSupport {
    interface IteratorFactory {
        Iterator createIterator(boolean first, boolean second, Object source);
    }
}
