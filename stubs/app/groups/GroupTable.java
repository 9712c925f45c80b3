package app.groups;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class GroupTable {
    public static class Entry {
    }
}
