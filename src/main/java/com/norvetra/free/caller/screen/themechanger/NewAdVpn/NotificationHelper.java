/*
 * Keeps the context it is built with in a public final field and has no other behaviour.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.content.Context;

/** Handler that the push service is given for opened notifications. */
public class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
