/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.groups;

public class GroupTables {
    public static GroupTable.Entry[][] entries;
}
