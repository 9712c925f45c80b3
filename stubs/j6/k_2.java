/* Stand-in for Google Maps (not served): the map view's resume step. */
package j6;

public class k_2 implements Runnable {
    private final a_2 delegate;

    public k_2(a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.resumed = true;
    }
}
