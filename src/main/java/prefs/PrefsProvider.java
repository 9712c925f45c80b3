/*
 * Wraps the app's USER_PREF preferences file in a new SharedPrefs on every call, reached through
 * the application's static instance.
 */
package prefs;

import com.norvetra.free.caller.screen.themechanger.MyApplication;

import storage.SharedPrefs;

/**
 * Gives the one app-wide settings store: the "USER_PREF" file, which also holds the stored
 * config. Callers cast the result to SharedPrefs.
 */
public class PrefsProvider {
    public static Object get() {
        // Mode 0 is Context.MODE_PRIVATE, so this is the same file ResponseCallback writes
        // response_data into directly.
        return new SharedPrefs(MyApplication.instance.getSharedPreferences("USER_PREF", 0));
    }
}
