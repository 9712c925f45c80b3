/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the synthetic
 * helper app/adapters/EnumNameUtils (beside the VPN SDK's stage names), and the decompile keeps no name or
 * string that tells which library. Only that unreached code uses it.
 */
package app.groups;

public class GroupTables {
    public static GroupTable.Entry[][] entries;
}
