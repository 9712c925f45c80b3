/* Stand-in for a shrunk Google Mobile Ads name (not served): request options with test devices. */
package app.adapter;

import java.util.ArrayList;
import java.util.List;

public class ov1 {
    public final List<String> d = new ArrayList<>();
}
