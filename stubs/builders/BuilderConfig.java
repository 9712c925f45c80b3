/* Declaration for a shrunk library internal that only unreached library code uses. */
package builders;

public class BuilderConfig {
    public static int DEFAULT;
}
