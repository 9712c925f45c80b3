package app.groups;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class GroupTables {
    public static GroupTable.Entry[][] entries;
}
