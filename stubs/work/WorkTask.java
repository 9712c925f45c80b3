package work;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class WorkTask {
}
