/* Stand-in for a shrunk Google Mobile Ads internal (not served); no ad network. */
package app.adapter;

import l6.a0_2;

public class bt1 {
    public static final bt1 j = new bt1();
    public final ps1 b = new ps1();
    public final F f = new F();
    public final lj a = new lj();

    /** Flag reader: answers each flag's default value. */
    public static class F {
        public <T> T a(a0_2<T> flag) {
            return flag.value;
        }
    }
}
