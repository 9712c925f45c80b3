/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into
 * app/dialog/FlagsPreferences (its a_2 constructor), and the decompile keeps no name or string that tells
 * which library. Only that unreached code uses it.
 */
package i1;

public class a_2 {
}
