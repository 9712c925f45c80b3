/*
 * Callable whose work depends on kind. Kind 0 treats the payload as a Uri and returns j5.r_2.B.c.B
 * for it. Any other kind treats the payload as a cl0 and returns an al0 built from two
 * JSONObjects. The first is a settings object found by an outer and an inner key. The second is a
 * defaults object. Each of the two is gated by its own flag read through bt1.j.f and is null when
 * that flag is off.
 */
package app.display;

import android.net.Uri;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.adapter.al0;
import app.adapter.bt1;
import app.adapter.cl0;
import app.adapter.k80;

import org.json.JSONObject;

public final class MultiTaskCallable implements Callable<Object> {

    /**
     * Selects what call() does with the payload.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, a Uri for 0 and a cl0 otherwise, or call() throws
     * ClassCastException.
     */
    public final Object payload;

    public MultiTaskCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) payload;
                return j5.r_2.B.c.B(uri);

            default:
                cl0 gmsgData = (cl0) payload;
                k80 config = gmsgData.b;
                String innerKey = gmsgData.d.f;
                String outerKey = gmsgData.c;
                Objects.requireNonNull(config);
                l6.a0_2<Boolean> lookupFlag = l6.j0_2.e2;
                boolean lookupEnabled = bt1.j.f.a(lookupFlag).booleanValue();
                JSONObject settings;
                // The lookup runs only with flag e2 on and both keys non-null; otherwise settings
                // stays null.
                if (lookupEnabled && innerKey != null && outerKey != null) {
                    // Load the settings map on first use
                    if (!config.d) {
                        config.a();
                    }
                    // config.a is a two-level map: the outer key selects a map in which the inner
                    // key names the JSONObject.
                    Map<String, JSONObject> map = config.a.get(outerKey);
                    if (map != null) {
                        settings = map.get(innerKey);
                        if (settings == null) {
                            // When the inner key misses, f0.b_2.k derives an alternative key from
                            // config.e; if it yields null, settings is null.
                            String fallbackKey = f0.b_2.k(config.e, innerKey, outerKey);
                            if (fallbackKey != null) {
                                settings = map.get(fallbackKey);
                            } else {
                                settings = null;
                            }
                        }
                    } else {
                        settings = null;
                    }
                } else {
                    settings = null;
                }
                k80 defaultsConfig = gmsgData.b;
                Objects.requireNonNull(defaultsConfig);
                l6.a0_2<Boolean> defaultsFlag = l6.j0_2.f2;
                // Defaults come from config.b only while flag f2 is on, independently of whether
                // settings was found.
                JSONObject defaults = bt1.j.f.a(defaultsFlag).booleanValue() ? defaultsConfig.b : null;
                return new al0(settings, defaults);
        }
    }
}
