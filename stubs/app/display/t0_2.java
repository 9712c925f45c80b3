/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.display;

public class t0_2 implements Runnable {
    public t0_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
