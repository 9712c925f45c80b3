/*
 * Stand-in for the permissions helper's Permissions.check (not served): checks each permission
 * with ContextCompat and calls the handler's onGranted, or onDenied with the missing ones.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.t_2;

import java.util.ArrayList;

public class a_2 {
    public static void a(Context context, String permission, String rationale, t_2 handler) {
        b(context, new String[]{permission}, rationale, null, handler);
    }

    public static void b(Context context, String[] permissions, String rationale, Options options, t_2 handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.i();
        } else {
            handler.e(context, denied);
        }
    }

    /** The helper's dialog options; the callers pass none. */
    public static class Options {
    }
}
