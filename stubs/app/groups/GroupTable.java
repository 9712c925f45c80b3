/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.groups;

public class GroupTable {
    public static class Entry {
    }
}
