/* Declaration for a shrunk library internal that only unreached library code uses. */
package requests;

public class Request {
}
