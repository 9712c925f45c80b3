/* Stand-in: Firebase Storage under its shrunk name; hands on to RemoteStore. */
package b9;

import app.remote.RemoteStore;

public class c_2 {
    public static c_2 c() {
        return new c_2();
    }

    public k_2 e() {
        return RemoteStore.getInstance().getReference();
    }
}
