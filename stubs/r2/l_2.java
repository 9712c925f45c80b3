/* Declaration for a shrunk library internal that only unreached library code uses. */
package r2;

import java.math.BigDecimal;

public class l_2 {
    public static long l0(BigDecimal value) {
        return value.longValue();
    }
}
