package m2;

import java.lang.reflect.Type;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public abstract class b_2 {
    public abstract int e();

    public abstract <T> T g(l2.a_2 parser, Type type, Object fieldName, Object value);
}
