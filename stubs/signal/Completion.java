/* Declaration for a shrunk library internal that only unreached library code uses. */
package signal;

public class Completion {
    public void complete() {
    }
}
