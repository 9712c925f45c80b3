package model;

import items.GridItem;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface ItemModel {
    interface Provider {
        GridItem provide(int x, int y, Integer extra);
    }
}
