/*
 * Declaration for OneSignal's LanguageProvider (not served) under its shrunk name; only the OneSignal
 * half of app/dialog/FlagsPreferences, which no job reaches, uses it.
 */
package s9;

public interface b_2 {
    String a();
}
