/*
 * Runs the launch screen. onCreate sets the "isVpnAuto" preference to true, posts a SplashRunnable
 * after 1 s and passes a VpnCallback to ek.b. The static helpers take the activity explicitly.
 * fetchResponseData posts device and package JSON to the API; setupVpn configures the VPN from the
 * cached ResponseData; connectVpn starts a connection with a bypass rule. Other helpers show the
 * no-internet and update dialogs and the app-open ad. openNextScreen chooses the next activity
 * from two stored flags.
 */
package com.norvetra.free.caller.screen.themechanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ApiDataClient;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ApiDataService;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.Constant;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;

import splash.AppOpenAdCallback;
import splash.ResponseCallback;
import splash.RetryClickListener;
import splash.SkipClickListener;
import splash.SplashRunnable;
import splash.UpdateClickListener;
import splash.VpnCallback;
import splash.VpnConnectCallback;
import splash.VpnSetupCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import b4.d_2;

import app.adapter.gb_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unified.vpn.sdk.HydraCredentialsSource;
import unified.vpn.sdk.HydraTransportFactory;
import unified.vpn.sdk.cl;
import unified.vpn.sdk.e1;
import unified.vpn.sdk.ek;
import unified.vpn.sdk.el;
import unified.vpn.sdk.fk;
import unified.vpn.sdk.fl;
import unified.vpn.sdk.h1_2;
import unified.vpn.sdk.ik;
import unified.vpn.sdk.jk;
import unified.vpn.sdk.kg;
import unified.vpn.sdk.kk;
import unified.vpn.sdk.mk;
import unified.vpn.sdk.oj;
import unified.vpn.sdk.p_2;
import unified.vpn.sdk.pk;
import unified.vpn.sdk.pl_2;
import unified.vpn.sdk.qj;
import unified.vpn.sdk.qk;
import unified.vpn.sdk.v1_2;
import unified.vpn.sdk.yh;

import prefs.PrefsProvider;

import storage.SharedPrefs;

public class ZalviTraActivitySplash extends AppCompatActivity {
    public String TAG = "ZalviTraActivitySplash";
    /**
     * Set to this activity in onCreate and never cleared in this class.
     */
    public static Activity currentActivity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 23 on, the layout hides navigation and stays immersive (sticky).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(R.layout.color_call_activity_splash);
        currentActivity = ZalviTraActivitySplash.this;
        MyApplication.isAppActive = true;
        // Installs an empty VmPolicy, so no VM checks remain active for the process after this
        // point.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        ((SharedPrefs) PrefsProvider.get()).putBoolean(Constant.isVpnAuto, true);

        // Handler() binds to the main looper here, and SplashRunnable runs 1000 ms later.
        new Handler().postDelayed(new SplashRunnable(this), 1000L);

        ek.b(new VpnCallback(this));
    }

    public void openNextScreen() {
        // Checks "StartScreenOnOff" first and then "SkipScreenOnOff", both true by default, so
        // with neither stored StartActivity opens. Every branch finishes the splash, so back can't
        // return to it.
        if (((SharedPrefs) PrefsProvider.get()).getBoolean("StartScreenOnOff", true)) {
            Intent s = new Intent(ZalviTraActivitySplash.this, StartActivity.class);
            s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(s);
            finish();
        } else if (((SharedPrefs) PrefsProvider.get()).getBoolean("SkipScreenOnOff", true)) {
            Intent s = new Intent(ZalviTraActivitySplash.this, SkipActivity.class);
            s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(s);
            finish();
        } else {
            Intent s = new Intent(ZalviTraActivitySplash.this, MainActivity.class);
            s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(s);
            finish();
        }
    }

    public static void fetchResponseData(ZalviTraActivitySplash context) {
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
        ApiDataService apiService = ApiDataClient.getClient().create(ApiDataService.class);
        JSONObject paramObject = new JSONObject();
        try {
            // The body is
            // {"VersionCode":2,"PkgName":"com.norvetra.free.caller.screen.themechanger","AndroidId":<id>}.
            // A JSONException is only printed, and the request is still sent with the fields put
            // so far.
            paramObject.put("VersionCode", 2);
            paramObject.put("PkgName", "com.norvetra.free.caller.screen.themechanger");
            paramObject.put("AndroidId", androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses OkHttp 3's RequestBody.create(MediaType, String). enqueue runs the call
        // asynchronously and gives the outcome to ResponseCallback.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), paramObject.toString());
        apiService.getResponseData(requestBody).enqueue(new ResponseCallback(context));
    }

    /**
     * Parses the cached response again on each getResponseData call, so a response must already be
     * stored. The stored "VpnCountry" is read back later by connectVpn.
     */
    public static void setupVpn(ZalviTraActivitySplash activity) {
        ((SharedPrefs) PrefsProvider.get()).preferences.edit().putBoolean("VpnOnOff", MyApplication.instance.getResponseData(activity).getVpnOnOff()).apply();
        ((SharedPrefs) PrefsProvider.get()).preferences.edit().putString("VpnCountry", MyApplication.instance.getResponseData(activity).getVpnDefaultCountry().getCode()).apply();
        // Channel "vpn" exists only from API 26. Creating it again with the same id leaves the
        // existing channel in place.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "vpn",
                    "Sample VPN",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationChannel.setDescription("VPN notification");
            activity.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // Puts the response's VPN URL into builder.b and its carrier id into builder.a to build
        // serverConfig.
        h1_2.b_2 builder = h1_2.d();
        builder.b.add(MyApplication.instance.getResponseData(activity).getVpnUrl());
        builder.a = MyApplication.instance.getResponseData(activity).getVpnCarrierId();
        final h1_2 serverConfig = builder.a();
        // Three transports: "hydra" and the two from d_2.f() and d_2.h(). connectVpn lists the ids
        // in the same order.
        final List transports = new ArrayList<>();
        transports.add(new qj(
                "hydra",
                y2.c_2.b(HydraTransportFactory.class),
                y2.c_2.b(HydraCredentialsSource.class)
        ));
        transports.add(d_2.f());
        transports.add(d_2.h());
        final cl transportManager = fl.c().g;
        u2.j_2.a(new pk(transportManager, transports), transportManager.b).e(new p_2(v1_2.a, 3), fl.k, null);

        // The app info carries the app name and "vpn", the same id as the notification channel.
        kg.b_2 appInfoBuilder = kg.a();
        appInfoBuilder.a = activity.getResources().getString(R.string.app_name);
        appInfoBuilder.e = "vpn";
        final kg appinfo = appInfoBuilder.a();

        final cl vpnManager = fl.c().g;
        u2.j_2.a(new qk(vpnManager, appinfo), vpnManager.b).e(el.a, u2.j_2.i, null);

        final kk vpnPermissionHolder = new kk();
        jk permissionCallback = new jk(vpnPermissionHolder);
        fl.c();
        Map<String, fk> accessMap = fk.a;
        // The check and the put happen under one lock on the shared map. The "[vpnAccess]" entry
        // is therefore made at most once, even if setupVpn runs again or on two threads.
        synchronized (accessMap) {
            if (accessMap.get("[vpnAccess]") == null) {
                final fk vpnAccess = new ik(serverConfig, permissionCallback);
                fl.c();

                u2.j_2.a(new mk(vpnManager, "[vpnAccess]", serverConfig, permissionCallback), vpnManager.b);
                accessMap.put("[vpnAccess]", vpnAccess);
            }
        }

        // Signs in as "anonymous", and the result goes to VpnSetupCallback.
        gb_2 user = new gb_2("anonymous");
        ek.a().a().b(user, new VpnSetupCallback(activity));

    }

    /**
     * Neither back nor an outside touch closes this dialog. The retry text, handled by
     * RetryClickListener, is its only control.
     */
    public static void showNoInternetDialog(ZalviTraActivitySplash activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.no_internet_dialog, null);
        Dialog dialog = new Dialog(activity, R.style.FullWidth_Dialog);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_retry = dialog.findViewById(R.id.tv_retry);
        tv_retry.setOnClickListener(new RetryClickListener(activity, dialog));
        dialog.show();
    }

    public static void showUpdateDialog(ZalviTraActivitySplash activity, ResponseData responseData) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.update_app_dialog, null);
        Dialog dialog = new Dialog(activity, R.style.FullWidth_Dialog);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(responseData.getTitle());

        TextView tv_description = (TextView) dialog.findViewById(R.id.tv_description);
        tv_description.setText(responseData.getDescription());

        TextView tv_update = (TextView) dialog.findViewById(R.id.tv_update);
        tv_update.setText(responseData.getButtonName());

        TextView tv_skip = (TextView) dialog.findViewById(R.id.tv_skip);
        tv_skip.setText(responseData.getButtonSkip());

        // "SKIP" in any case makes the dialog cancelable by back and shows the skip button. Any
        // other flag hides skip and blocks back. getFlag must not be null. Outside touches never
        // close it.
        if (responseData.getFlag().equalsIgnoreCase("SKIP")) {
            dialog.setCancelable(true);
            tv_skip.setVisibility(View.VISIBLE);
        } else {
            dialog.setCancelable(false);
            tv_skip.setVisibility(View.GONE);
        }

        // The listener is attached even when skip is gone. A GONE view gets no clicks.
        tv_skip.setOnClickListener(new SkipClickListener(activity, dialog));
        tv_update.setOnClickListener(new UpdateClickListener(activity, responseData));
        dialog.show();
    }

    public static void connectVpn(ZalviTraActivitySplash activity) {
        final List<String> transportIds = new ArrayList<>();
        transportIds.add("hydra");
        transportIds.add(d_2.f().b());
        transportIds.add(d_2.h().b());


        // The leading "*" patterns cover subdomains of both hosts.
        final List<String> BYPASS_DOMAINS = new LinkedList<>();
        BYPASS_DOMAINS.add("*facebook.com");
        BYPASS_DOMAINS.add("*wtfismyip.com");


        final pl_2 ucr = ek.a().b();
        yh.b_2 cr = new yh.b_2();
        cr.d = "m_ui";
        cr.o.clear();
        cr.o.addAll(transportIds);
        cr.i = "hydra";
        // Reads the country setupVpn stored. It falls back to "US" when the key is absent or holds
        // a non-string value.
        SharedPrefs prefs = (SharedPrefs) PrefsProvider.get();
        String country = "US";
        try {
            country = prefs.preferences.getString("VpnCountry", "US");
        } catch (ClassCastException e) {
            // a value of another type keeps the default country
        }
        cr.e = country;

        final oj.c_2 directConfig = oj.c_2.a();
        // A "bypass" rule built from directConfig.a and the two domains, added to cr.b before the
        // config is built.
        final oj.d_2 BYPASS_RULE = new oj.d_2("bypass", directConfig.a, BYPASS_DOMAINS);
        cr.b.add(BYPASS_RULE);
        final yh config = cr.a();
        // The connection outcome goes to VpnConnectCallback.
        VpnConnectCallback r = new VpnConnectCallback(activity);
        ((e1) ucr).a(config, r);

    }

    /**
     * Starts preloading and asks to show right away, with AppOpenAdCallback receiving the outcome.
     */
    public static void preloadAndShowAppOpenAd(ZalviTraActivitySplash activity) {
        AdManager.getInstance(activity).preloadAd();
        AdManager.getInstance(activity).showAppOpenAd(new AppOpenAdCallback(activity));
    }
}
