package f0;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class b_2 {
    public static String k(Object config, String innerKey, String outerKey) {
        return null;
    }
}
