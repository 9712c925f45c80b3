package provider;

import grid.GridItem;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class GridProvider {
    public static class Cache {
        public GridItem resolveItem(int x, int y, Object extra) {
            return null;
        }
    }
}
