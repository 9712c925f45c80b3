/* Stand-in: the VPN SDK's shrunk name for AuthMethod. */
package app.adapter;

import auth.AuthMethod;

public class gb_2 extends AuthMethod {
    public gb_2(String type) {
        super(type);
    }
}
