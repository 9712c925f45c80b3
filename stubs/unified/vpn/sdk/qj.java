/* Stand-in for the VPN SDK's transport config: a named transport. */
package unified.vpn.sdk;

public class qj {
    private final String name;

    public qj(String name, Object factory, Object credentials) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String b() {
        return name;
    }
}
