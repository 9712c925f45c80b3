/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/click/MoreAppsCallback and app/click/ContentAdCallback, and the decompile keeps no name or
 * string that tells which library. Only that unreached code uses it.
 */
package grid;

public interface GridSource {
    interface IndexMapper {
        int mapIndex(int offset);
    }

    interface ItemFactory {
        items.GridItem create(int x, int y);
    }
}
