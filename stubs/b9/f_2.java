/* Stand-in for Firebase Storage's ListResult (not served): b is its items. */
package b9;

import java.util.List;

public class f_2 {
    public final List<k_2> b;

    public f_2(List<k_2> items) {
        b = items;
    }
}
