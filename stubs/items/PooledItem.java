package items;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class PooledItem {
}
