/* Declaration for a shrunk library internal that only unreached library code uses. */
package l2;

import java.text.DateFormat;

public class a_2 {
    public String o;

    public DateFormat u() {
        return null;
    }
}
