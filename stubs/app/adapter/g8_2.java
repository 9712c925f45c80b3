/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public class g8_2 {
    public boolean h() {
        return false;
    }
}
