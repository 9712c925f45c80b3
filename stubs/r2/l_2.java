package r2;

import java.math.BigDecimal;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class l_2 {
    public static long l0(BigDecimal value) {
        return value.longValue();
    }
}
