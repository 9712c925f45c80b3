/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import d5.c_2;

public class wr1 {
    public final c_2 listener;

    public wr1(c_2 listener) {
        this.listener = listener;
    }
}
