/* Stand-in for the VPN SDK's login method. */
package auth;

public class AuthMethod {
    public final String type;

    public AuthMethod(String type) {
        this.type = type;
    }
}
