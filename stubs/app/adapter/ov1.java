package app.adapter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a shrunk Google Mobile Ads name (not served): request options with test devices. */
public class ov1 {
    public final List<String> d = new ArrayList<>();
}
