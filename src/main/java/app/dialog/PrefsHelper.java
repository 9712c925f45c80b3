/*
 * Static helpers over two SharedPreferences files, opened in private mode: theme_preferences holds
 * booleans and Pref holds strings. Writes use apply, so they reach disk asynchronously while
 * in-memory reads see them at once.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    // Reads boolean with a default value of false
    public static boolean readThemeBoolean(Context context, String key) {
        return context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    // Reads string value, default is empty string
    public static String readPrefString(Context context, String key) {
        return context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    // Reads boolean with a default value of true
    public static boolean readThemeBooleanTrue(Context context, String key) {
        return context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE)
                .getBoolean(key, true);
    }

    // Saves boolean value
    public static void saveThemeBoolean(Context context, String key, boolean value) {
        // A null context is ignored here, while the other helpers would throw a
        // NullPointerException on null.
        if(context!=null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }
    // Saves string value
    public static void savePrefString(Context context, String key, String value) {
        // Both string helpers use the Pref file, so their keys never clash with the theme
        // booleans.
        SharedPreferences.Editor editor = context.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * Performs the same write as saveThemeBoolean, but without the null check.
     */
    public static void saveThemeBooleanDirect(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
