/* Declaration for a shrunk library internal that only unreached library code uses. */
package provider;

import grid.GridItem;

public class GridProvider {
    public static class Cache {
        public GridItem resolveItem(int x, int y, Object extra) {
            return null;
        }
    }
}
