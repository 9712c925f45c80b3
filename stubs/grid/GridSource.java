/* Declaration for a shrunk library internal that only unreached library code uses. */
package grid;

public interface GridSource {
    interface IndexMapper {
        int mapIndex(int offset);
    }

    interface ItemFactory {
        items.GridItem create(int x, int y);
    }
}
