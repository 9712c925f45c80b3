/* Declaration for OneSignal's prefs (not served) that only unreached library code uses. */
package com.onesignal;

public class x3_2 {
    public static String a;

    public static String f(String file, String key, String defaultValue) {
        return defaultValue;
    }
}
