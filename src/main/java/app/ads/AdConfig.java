/*
 * Immutable ad options, copied from a mutable AdConfigBuilder when build runs. Any field left
 * unset keeps the builder's default: the flags are false, valueB is -1, valueC is 0, valueE is 1
 * and handler is null. Changes made to the builder later do not reach an AdConfig already built.
 * The constructor ignores its second argument, and build passes null for it.
 */
package app.ads;

import app.adsdk.AdVideoOptions;
import app.internal.AccessMarker;

@Deprecated
public final class AdConfig {

    public final boolean flagA;
    public final int valueB;
    public final int valueC;
    public final boolean flagD;
    public final int valueE;

    public final AdVideoOptions handler;
    public final boolean flagG;



    public AdConfig(final AdConfigBuilder builder, final AccessMarker unused) {
        this.flagA = builder.flagA;
        this.valueB = builder.valueB;
        this.valueC = builder.valueC;
        this.flagD = builder.flagD;
        this.valueE = builder.valueE;
        this.handler = builder.handler;
        this.flagG = builder.flagG;
    }





    public static final class AdConfigBuilder {
        public boolean flagA = false;
        public int valueB = -1;
        public int valueC = 0;
        public boolean flagD = false;
        public int valueE = 1;
        public AdVideoOptions handler;
        public boolean flagG = false;

        public final AdConfig build() {
            return new AdConfig(this, null);
        }



    }
}
