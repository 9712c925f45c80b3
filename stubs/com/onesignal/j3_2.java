/* Stand-in for OneSignal (not served): accepts its calls and does nothing. */
package com.onesignal;

import android.content.Context;

public class j3_2 {
    public static int g;
    public static int f;
    public static Object n;
    public static boolean o;

    public static void C(Context context) {
    }

    public static void U(String appId) {
    }

    public static void i() {
    }
}
