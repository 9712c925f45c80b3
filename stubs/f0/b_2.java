/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package f0;

public class b_2 {
    public static String k(Object config, String innerKey, String outerKey) {
        return null;
    }
}
