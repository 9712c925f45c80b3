/* Stand-in for the VPN SDK's class spec: names a class the SDK would build. */
package y2;

public class c_2 {
    public final Class<?> type;

    private c_2(Class<?> type) {
        this.type = type;
    }

    public static c_2 b(Class<?> type) {
        return new c_2(type);
    }
}
