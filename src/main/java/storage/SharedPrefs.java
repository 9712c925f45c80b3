/*
 * Thin wrapper over Android SharedPreferences. Reads pass through with the caller's default. Each
 * putBoolean opens its own editor and applies it, so later reads see the value at once while the
 * disk write happens in the background.
 */
package storage;

import android.content.SharedPreferences;

/**
 * The app-wide settings store: boolean flags such as StartScreenOnOff, SkipScreenOnOff and
 * VpnOnOff, and the raw preferences for the other values.
 */
public class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
