/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/zalvitra/ui/IntentCallback, and the decompile keeps no name or string that tells which
 * library. Only that unreached code uses it.
 */
package builders;

public class BuilderConfig {
    public static int DEFAULT;
}
