/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.groups;

import java.util.Iterator;

public class Group {
    public Iterator iterator() {
        return null;
    }
}
