/*
 * Stand-in for the permissions helper's PermissionHandler (com.nabinbhandari permissions, not
 * served): onGranted when every permission is held, onDenied with the missing ones.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
