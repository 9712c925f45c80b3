/*
 * Holds a list of ARGB colours and maps a key to one of them through its hash code, so the same
 * key gets the same colour while the list stays unchanged.
 */
package app.colors;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Colours for letter avatars: a fixed palette, picked by key or at random. */
public class LetterColors {
    /**
     * Sixteen entries, in a fixed-size list from Arrays.asList.
     */
    public static final LetterColors PALETTE = new LetterColors(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7, 0xff4dd0e1,
            0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f));
    /**
     * The same instance as PALETTE, not a copy.
     */
    public static final LetterColors DEFAULT = PALETTE;
    public final List<Integer> colors;
    public final Random random = new Random();

    public LetterColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The same colour for the same key. */
    public int colorFor(Object key) {
        // For example, a key whose hashCode is 37 gives 37 % 16 = 5, the sixth colour. A null key
        // or an empty list throws.
        return colors.get(Math.abs(key.hashCode()) % colors.size());
    }
}
