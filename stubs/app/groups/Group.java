package app.groups;

import java.util.Iterator;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class Group {
    public Iterator iterator() {
        return null;
    }
}
