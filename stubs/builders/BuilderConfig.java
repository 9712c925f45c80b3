package builders;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class BuilderConfig {
    public static int DEFAULT;
}
