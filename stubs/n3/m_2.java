/* Declaration for a shrunk library internal that only unreached library code uses. */
package n3;

import d3.b_2;
import d3.g_2;
import d3.i_2;

public class m_2 {
    public static g_2<b_2> f;
    public static g_2<i_2> g;
    public static g_2<Boolean> i;
}
