/* Declaration for a shrunk library internal that only unreached library code uses. */
package builders;

import items.PooledItem;

public interface ItemBuilders {
    interface Builder {
        PooledItem build(int x, int y, Integer extra);
    }
}
