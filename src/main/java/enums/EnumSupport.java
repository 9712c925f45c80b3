/*
 * Keeps directions as the ints 1 to n: values(n) lists them in order, and ordinal turns one back
 * into a zero-based array index.
 */
package enums;

/** Enum helpers for directions kept as ints 1..n (TOP, LEFT, RIGHT, BOTTOM, RANDOM). */
public class EnumSupport {
    /** The values 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        // Example: ordinal(1) is 0 and ordinal(5) is 4, so each value from values(5) indexes an
        // array of length 5.
        return value - 1;
    }
}
