/* Declaration for a shrunk library internal that only unreached library code uses. */
package m2;

import java.lang.reflect.Type;

public abstract class b_2 {
    public abstract int e();

    public abstract <T> T g(l2.a_2 parser, Type type, Object fieldName, Object value);
}
