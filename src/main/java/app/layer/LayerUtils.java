/*
 * Static helpers: direction arrays from EnumSupport, a small index shift, a write followed by a
 * lookup on a RecordTable.Index, and a mode name. The length of getDefaultDirections sizes the
 * lookup tables in LayerAnimator and LayerPosition.
 */
package app.layer;

import enums.EnumSupport;
import output.RecordWriter;
import records.RecordTable;

public final class LayerUtils {

    public static int[] getDefaultDirections() {
        return EnumSupport.values(5);
    }

    public static int[] getFallbackDirections() {
        return EnumSupport.values(3);
    }

    /**
     * 0, 1 and 2 map to 1, 2 and 3; every other value, negatives included, maps to 0.
     */
    public static int toDirectionIndex(int i) {
        if (i == 0) {
            return 1;
        } else if (i == 1) {
            return 2;
        } else if (i == 2) {
            return 3;
        } else {
            return 0;
        }
    }

    public static int writeThenRead(RecordTable.Index records, String key, RecordWriter writer, int localId, String fallback) {
        writer.write(localId, records.lookup(key));
        return records.lookup(fallback);
    }

    public static String describeMode(int mode) {
        if (mode == 1) {
            return "UNCOMPRESSED";
        } else if (mode == 2) {
            return "COMPRESSED";
        } else if (mode == 3) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        } else {
            // Any other mode yields the four-letter string "null", not a null reference.
            return "null";
        }
    }
}
