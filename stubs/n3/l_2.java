/* Declaration for a shrunk library internal that only unreached library code uses. */
package n3;

import d3.g_2;

public class l_2 {
    public static g_2<l_2> f;

    public float b(int width, int height, int targetWidth, int targetHeight) {
        return 1f;
    }
}
