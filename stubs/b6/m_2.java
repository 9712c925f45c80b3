/* Stand-in for the Play services null check (not served). */
package b6;

public class m_2 {
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
