/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import q5.b_2;

public class id {
    public final b_2.b_3 listener;

    public id(b_2.b_3 listener) {
        this.listener = listener;
    }
}
