/*
 * Holds one float helper that scales a difference and adds an offset, for example interpolate(10,
 * 2, 0.5f, 1) = 8 × 0.5 + 1 = 5.
 */
package math;

/** Small arithmetic helpers. */
public class MathUtils {
    /** (a - b) * t + c: with a fraction t, a value between c and c + (a - b). */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
