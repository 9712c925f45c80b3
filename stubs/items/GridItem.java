/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/click/ContentAdCallback, and the decompile keeps no name or string that tells which library.
 * Only that unreached code uses it.
 */
package items;

public class GridItem {
}
