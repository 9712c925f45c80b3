/* Declaration for a shrunk library internal that only unreached library code uses. */
package l2;

import java.util.Calendar;

public class f_2 {
    public Calendar u;

    public f_2(String text, int features) {
    }

    public boolean j1(boolean strict) {
        return false;
    }

    public boolean i1() {
        return false;
    }

    public void close() {
    }
}
