/* Declaration for a shrunk library internal that only unreached library code uses. */
package work;

public class WorkTask {
}
