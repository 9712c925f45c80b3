package builders;

import items.PooledItem;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface ItemBuilders {
    interface Builder {
        PooledItem build(int x, int y, Integer extra);
    }
}
