/*
 * Handles the Retrofit reply from the config server during the splash. A missing body and a failed
 * call both lead to the no-internet dialog, whose retry runs SplashRunnable again. A good body is
 * saved twice in USER_PREF: in full as JSON, and as two start-screen booleans. afterUpdateCheck is
 * static so that SkipClickListener can resume the same path after the update dialog.
 */
package splash;

import android.content.Context;

import com.google.gson.Gson;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

import prefs.PrefsProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import storage.SharedPrefs;

/**
 * Stores the config server's reply as "response_data", with the start-screen flags that the
 * screens read, then shows the update dialog when the config has an update flag, or goes on.
 */
public class ResponseCallback implements Callback<ResponseData> {
    public final ZalviTraActivitySplash activity;

    public ResponseCallback(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        // Retrofit's body() is null for unsuccessful HTTP responses as well as empty ones, so a
        // server error is handled like a lost connection.
        ResponseData data = response.body();
        if (data == null) {
            ZalviTraActivitySplash.showNoInternetDialog(activity);
            return;
        }
        // The config is stored before any dialog is shown, so a later skip can read it back
        // instead of holding a reference.
        activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit()
                .putString("response_data", new Gson().toJson(data)).apply();
        SharedPrefs prefs = (SharedPrefs) PrefsProvider.get();
        prefs.putBoolean("StartScreenOnOff", data.getStartScreenOnOff());
        prefs.putBoolean("SkipScreenOnOff", data.getSkipScreenOnOff());
        // Any non-empty flag shows the update dialog whatever it contains; a null or empty flag
        // continues straight to the VPN or ad step.
        if (data.getFlag() != null && !data.getFlag().isEmpty()) {
            ZalviTraActivitySplash.showUpdateDialog(activity, data);
        } else {
            afterUpdateCheck(activity, data);
        }
    }

    @Override
    public void onFailure(Call<ResponseData> call, Throwable t) {
        ZalviTraActivitySplash.showNoInternetDialog(activity);
    }

    /** The start after the update check: the VPN when the config turns it on, then the app-open ad. */
    public static void afterUpdateCheck(ZalviTraActivitySplash activity, ResponseData data) {
        // VpnOnOff from the config picks the branch; both branches end in the app-open ad sooner
        // or later.
        if (data.getVpnOnOff()) {
            ZalviTraActivitySplash.setupVpn(activity);
        } else {
            ZalviTraActivitySplash.preloadAndShowAppOpenAd(activity);
        }
    }
}
