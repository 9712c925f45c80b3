/* Declaration for a shrunk library internal that only unreached library code uses. */
package pool;

import items.PooledItem;

public interface ObjectPool {
    interface Factory {
        PooledItem create(int x, int y);
    }
}
