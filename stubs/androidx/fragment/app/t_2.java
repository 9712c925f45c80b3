/*
 * Stand-in for the permissions helper's PermissionHandler (com.nabinbhandari permissions, not
 * served), under the shrunk name its callers use: i() is onGranted, e() is onDenied.
 */
package androidx.fragment.app;

import android.content.Context;

import java.util.ArrayList;

public abstract class t_2 {
    public abstract void i();

    public void e(Context context, ArrayList<String> deniedPermissions) {
    }
}
