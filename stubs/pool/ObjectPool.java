package pool;

import items.PooledItem;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface ObjectPool {
    interface Factory {
        PooledItem create(int x, int y);
    }
}
