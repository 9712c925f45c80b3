/* Declaration for a shrunk library internal that only unreached library code uses. */
package model;

import items.GridItem;

public interface ItemModel {
    interface Provider {
        GridItem provide(int x, int y, Integer extra);
    }
}
