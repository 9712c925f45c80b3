/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

import java.io.IOException;

import g3.v_2;

public interface j_2 {
    boolean a(Object source, h_2 options) throws IOException;

    v_2 b(Object source, int width, int height, h_2 options) throws IOException;
}
