/*
 * Draws random ints from one shared Random, so all callers use a single generator.
 */
package random;

import java.util.Random;

/** Random whole numbers in a range. */
public class RandomRange {
    private static final Random RANDOM = new Random();

    /** A number from start (inclusive) to end (exclusive); start when the range is empty. */
    public static int between(int start, int end) {
        // Example: between(3, 7) is 3 + nextInt(4), so 3 to 6; between(5, 5) returns 5 without
        // calling nextInt, which rejects a bound of 0.
        return end <= start ? start : start + RANDOM.nextInt(end - start);
    }
}
