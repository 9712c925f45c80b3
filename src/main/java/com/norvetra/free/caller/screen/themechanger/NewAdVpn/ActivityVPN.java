/*
 * Runs a VPN connect screen. On start it reads the default country from the app's response data,
 * shows its name and flag, and asks the VPN SDK for the current state to draw either the connected
 * or the not-connected look. Tapping the connect image checks that state again: when connected it
 * offers a disconnect dialog, otherwise it shows a processing GIF and calls connectToVpn, which
 * logs in through login when no session is reported and then starts a session for serverCode.
 * Picking a row in the server list overwrites the static serverCode, server and serverFlag that
 * later connects read. A finished connect, or the continue card, runs goNext, which shows an
 * interstitial and then opens the next screen.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;
import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.LinkedList;

import auth.AuthMethod;

import prefs.PrefsProvider;

import storage.SharedPrefs;

import transport.Transports;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.e1;
import unified.vpn.sdk.oj;
import unified.vpn.sdk.ol;
import unified.vpn.sdk.pl_2;

/**
 * All state changes in the callbacks below are posted with runOnUiThread, so the views and the
 * static fields are only written on the UI thread.
 */
public class ActivityVPN extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set true only after a connect completes or the SDK reports CONNECTED. onBackPressed reads it
     * to choose which exit panel to toggle, and server selection reads it to decide whether to
     * disconnect first.
     */
    public static boolean isVPNConnect = false;
    /**
     * Points at the most recent instance, assigned in onCreate.
     */
    public static Activity activity;


    /**
     * Always stored lower-cased, so it matches the lower-cased codes the adapter and the
     * default-label check compare against.
     */
    public static String serverCode;
    public static String server;
    public static String serverFlag;
    public static final String TAG = "ActivityVPN";
    /**
     * Exit panel toggled by back while not connected; llExitVpnId is the one toggled while
     * connected.
     */
    public LinearLayout ll_exit2;
    public LinearLayout llExitVpnId;
    public LinearLayout ll_native_ad;
    private CardView cv_continue;
    private ImageView iv_connect;
    private ImageView iv_processing;
    private ImageView iv_flag;
    private TextView tv_status;
    private TextView tv_server;
    private TextView tv_default;
    private RecyclerView rv_server;
    private AdapterServer adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn);

        // Closes the splash screen if it is still recorded as current, so it does not stay in the
        // back stack under this screen.
        if (ZalviTraActivitySplash.currentActivity != null) {
            ZalviTraActivitySplash.currentActivity.finish();
        }

        // Marks the app active; onResume sets this again, but only while not connected.
        MyApplication.isAppActive = true;
        activity = ActivityVPN.this;
        ((SharedPrefs) PrefsProvider.get()).preferences.edit().putBoolean("VpnPageShow", false).apply();

        ll_exit2 = findViewById(R.id.ll_exit2);
        llExitVpnId = findViewById(R.id.llExitVpnId);
        ll_native_ad = findViewById(R.id.ll_native_ad);
        cv_continue = findViewById(R.id.cv_continue);
        iv_processing = findViewById(R.id.iv_processing);
        iv_connect = findViewById(R.id.iv_connect);
        tv_status = findViewById(R.id.tv_status);
        tv_server = findViewById(R.id.tv_server);
        tv_default = findViewById(R.id.tv_default);
        iv_flag = findViewById(R.id.iv_flag);
        rv_server = findViewById(R.id.rv_server);


        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rv_server.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Until the user picks a row, connects use the default country from the response data.
        serverCode = MyApplication.instance.getResponseData(this).getVpnDefaultCountry().getCode().toLowerCase();
        server = MyApplication.instance.getResponseData(this).getVpnDefaultCountry().getName();
        serverFlag = MyApplication.instance.getResponseData(this).getVpnDefaultCountry().getFlag();


        tv_server.setText(server);
        // The "default" label starts visible because the default country is the initial choice; a
        // row click hides it for any other code.
        tv_default.setVisibility(View.VISIBLE);
        Glide.with(this).load(serverFlag).into(iv_flag);


        // Exit on the connected panel hides the panel and opens the exit screen only after the
        // exit interstitial calls back.
        findViewById(R.id.cvExitId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();
                AdManager.getInstance(ActivityVPN.this).callExitInterstitialAd(() -> {
                    startActivity(new Intent(ActivityVPN.this, ZalviTraActivityExit.class));
                });
            }
        });
        findViewById(R.id.cvCancelId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();
            }
        });
        // Exit on the not-connected panel opens the exit screen at once, with no interstitial.
        findViewById(R.id.cv_exit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                slideDownNotConnected();
                startActivity(new Intent(ActivityVPN.this, ZalviTraActivityExit.class));

            }
        });
        findViewById(R.id.cv_cancel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDownNotConnected();
            }
        });


        // Sets the initial look from the SDK state. Any state other than CONNECTED, including
        // intermediate ones, is drawn as Not Connected, and a failed query is drawn the same way.
        UnifiedSdk.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState value) {
                if (value == VpnState.CONNECTED) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isVPNConnect = true;
                            Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connected).into(iv_connect);
                            tv_status.setText(" Connected");
                            tv_status.setTextColor(getResources().getColor(R.color.green));
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                            iv_processing.setVisibility(View.GONE);
                            // The continue card is shown only while connected, as goNext is meant
                            // to follow a connection.
                            cv_continue.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isVPNConnect = false;
                            Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connect).into(iv_connect);
                            tv_status.setText(" Not Connected");
                            tv_status.setTextColor(getResources().getColor(R.color.red));
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                            iv_processing.setVisibility(View.GONE);
                            cv_continue.setVisibility(View.GONE);
                            iv_connect.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void failure(@NonNull VpnException error) {
                error.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isVPNConnect = false;
                        Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connect).into(iv_connect);
                        Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        tv_status.setText(" Not Connected");
                        tv_status.setTextColor(getResources().getColor(R.color.red));
                        tv_server.setText(server);
                        iv_processing.setVisibility(View.GONE);
                        cv_continue.setVisibility(View.GONE);
                        iv_connect.setVisibility(View.VISIBLE);
                    }
                });
            }
        });


        // Works as a toggle: when isConnected reports true it asks whether to disconnect;
        // otherwise it swaps the button for the processing GIF and starts connectToVpn.
        iv_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConnected(new Callback<Boolean>() {
                    @Override
                    public void success(Boolean isConnected) {
                        runOnUiThread(isConnected ? new Runnable() {
                            @Override
                            public void run() {

                                disconnectAlert();


                            }
                        } : new Runnable() {
                            @Override
                            public void run() {

                                iv_connect.setVisibility(View.GONE);
                                iv_processing.setVisibility(View.VISIBLE);
                                Glide.with(ActivityVPN.this).asGif().load(R.drawable.my_ad_processing).into(iv_processing);
                                tv_status.setText(" Connecting");
                                tv_status.setTextColor(getResources().getColor(R.color.main_theme_color));
                                tv_server.setText(server);
                                Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                                connectToVpn();

                            }
                        });
                    }

                    @Override
                    public void failure(@NonNull VpnException error) {
                        login();
                    }
                });

            }
        });

        cv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });


        // The list and its click handling are set up only when the response data has at least one
        // country; with an empty list the default country stays the only choice.
        if (MyApplication.instance.getResponseData(this).getVpnListCountry().size() > 0) {
            adapter = new AdapterServer(this, MyApplication.instance.getResponseData(this).getVpnListCountry());
            rv_server.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterServer.OnItemClickListener() {
                @Override
                public void onItemClick(ResponseData.VpnListCountry country) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Picking a row does not connect. It disconnects an active session,
                            // records the new choice, and the next tap on the connect button uses
                            // it.
                            if (isVPNConnect) {
                                disconnectFromVpn();
                            }
                            serverCode = country.getCode().toLowerCase();
                            server = country.getName();
                            serverFlag = country.getFlag();
                            // Only loads the GIF; the visibility of the processing view is left
                            // unchanged.
                            Glide.with(ActivityVPN.this).asGif().load(R.drawable.my_ad_processing).into(iv_processing);
                            // Both codes are lower-cased before comparing. For example, a row with
                            // code "US" keeps the label visible when the default code is "us".
                            tv_default.setVisibility(serverCode.equals(MyApplication.instance.getResponseData(ActivityVPN.this).getVpnDefaultCountry().getCode().toLowerCase()) ? View.VISIBLE : View.GONE);
                            tv_server.setText(server);
                            Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        }
                    });
                }
            });
        }
    }


    /**
     * Shows the connected exit panel. It either fills the native ad container or hides it,
     * depending on the loader flag in the response data.
     */
    public void slideUp() {
        llExitVpnId.setVisibility(View.VISIBLE);

        if (MyApplication.instance.getResponseData(this).getLoaderNativeOnOff()) {
            AdManager.getInstance(this).callNative(findViewById(R.id.ll_native_ad), false);
        } else {
            findViewById(R.id.ll_native_ad).setVisibility(View.GONE);
        }
    }

    /**
     * Connects only when isLoggedIn reports true. When it reports false, or the check fails, it
     * goes to login, whose success path calls connectToVpn again.
     */
    private void connectToVpn() {
        isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(Boolean loggedIn) {
                if (loggedIn) {
                    // transport fallback order
                    ArrayList<String> carriers = new ArrayList<>();
                    // "hydra" comes first and is also set below as the transport to use; the two
                    // Transports names follow it in the fallback list.
                    carriers.add("hydra");
                    carriers.add(Transports.primary().getName());
                    carriers.add(Transports.secondary().getName());
                    LinkedList<String> excludes = new LinkedList<>();
                    excludes.add("*facebook.com");
                    excludes.add("*wtfismyip.com");


                    pl_2 vpnApi = UnifiedSdk.a().b();
                    SessionConfig.Builder builder = new SessionConfig.Builder();

                    // reason, fallback transports, transport, virtual location and a bypass rule for the excluded hosts
                    builder.d = "m_ui";
                    // The builder's list is cleared before adding, so only these three entries are
                    // used.
                    builder.o.clear();
                    builder.o.addAll(carriers);
                    builder.i = "hydra";
                    // serverCode is read at the moment of connecting, so the last row picked
                    // before the tap decides the location.
                    builder.e = serverCode.toLowerCase();
                    oj.c_2 routeConfig = oj.c_2.a();
                    oj.d_2 routeRule = new oj.d_2("bypass", routeConfig.a, excludes);
                    builder.b.add(routeRule);

                    SessionConfig config = builder.a();

                    // On completion it marks the screen connected, shows continue, preloads an ad
                    // and immediately calls goNext, so the user does not have to tap continue.
                    CompletableCallback listener = new CompletableCallback() {
                        @Override
                        public void complete() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    isVPNConnect = true;
                                    iv_processing.setVisibility(View.GONE);
                                    Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connected).into(iv_connect);
                                    tv_status.setText(" Connected");
                                    tv_status.setTextColor(getResources().getColor(R.color.green));
                                    iv_connect.setVisibility(View.VISIBLE);
                                    cv_continue.setVisibility(View.VISIBLE);
                                    AdManager.getInstance(ActivityVPN.this).preloadAd();
                                    goNext();
                                }
                            });
                        }

                        // On error the screen goes back to the not-connected look, with the
                        // connect button visible again for another try.
                        @Override
                        public void error(@androidx.annotation.NonNull VpnException error) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isVPNConnect = false;
                                    Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connect).into(iv_connect);
                                    tv_status.setText(" Not Connected");
                                    tv_status.setTextColor(getResources().getColor(R.color.red));
                                    tv_server.setText(server);
                                    Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                                    iv_connect.setVisibility(View.VISIBLE);
                                    iv_processing.setVisibility(View.GONE);
                                }
                            });

                        }
                    };

                    ((e1) vpnApi).a(config, listener);

                } else {
                    login();
                }
            }

            @Override
            public void failure(@androidx.annotation.NonNull VpnException error) {
                login();
            }
        });
    }

    /**
     * Navigation happens only inside the interstitial callback. StartActivity wins when the
     * "StartScreenOnOff" pref is true, and it counts as true when missing. Otherwise SkipActivity
     * opens when "SkipScreenOnOff" is true, also true by default, and MainActivity opens only when
     * both are false. For example, Start false with Skip never stored opens SkipActivity.
     */
    private void goNext() {
        AdManager.getInstance(this).callInterstitialAd(() -> {

            Intent intent;

            if (((SharedPrefs) PrefsProvider.get()).getBoolean("StartScreenOnOff", true)) {
                intent = new Intent(ActivityVPN.this, StartActivity.class);
            } else if (((SharedPrefs) PrefsProvider.get()).getBoolean("SkipScreenOnOff", true)) {
                intent = new Intent(ActivityVPN.this, SkipActivity.class);
            } else {
                intent = new Intent(ActivityVPN.this, MainActivity.class);
            }
            // setFlags replaces any existing flags with CLEAR_TOP, and addFlags then adds NEW_TASK
            // to it. finish() afterwards removes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            finish();

        });
    }

    /**
     * Turns the SDK state into a boolean: only CONNECTED gives true. A failed state query is
     * passed on as success(false), never as failure.
     */
    private void isConnected(Callback<Boolean> callback) {
        UnifiedSdk.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState value) {
                callback.success(value == VpnState.CONNECTED);
            }

            @Override
            public void failure(@NonNull VpnException error) {
                callback.success(false);
            }
        });
    }

    /**
     * connectToVpn treats the boolean passed back here as the choice between connecting now and
     * logging in first.
     */
    private void isLoggedIn(Callback<Boolean> callback) {
        UnifiedSdk.a().a().d(callback);
    }

    private void slideDown() {
        llExitVpnId.setVisibility(View.GONE);
    }

    private void slideDownNotConnected() {
        ll_exit2.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {

    }


    /**
     * Stops the session with the same "m_ui" string given as the reason when connecting. On
     * completion it restores the not-connected look with continue hidden; on error it only shows a
     * short toast and leaves the status as it was.
     */
    public void disconnectFromVpn() {
        pl_2 vpnApi = UnifiedSdk.a().b();
        CompletableCallback listener = new CompletableCallback() {
            @Override
            public void complete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isVPNConnect = false;
                        Glide.with(ActivityVPN.this).load(R.drawable.my_ad_connect).into(iv_connect);
                        tv_status.setText(" Not Connected");
                        tv_status.setTextColor(getResources().getColor(R.color.red));
                        tv_server.setText(server);
                        Glide.with(ActivityVPN.this).load(serverFlag).into(iv_flag);
                        iv_processing.setVisibility(View.GONE);
                        cv_continue.setVisibility(View.GONE);
                        iv_connect.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void error(@androidx.annotation.NonNull VpnException error) {
                Toast.makeText(ActivityVPN.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };

        ((e1) vpnApi).b("m_ui", listener);
    }


    /**
     * Disconnect runs disconnectFromVpn. Cancel does nothing itself, since AlertDialog already
     * dismisses after any button.
     */
    public void disconnectAlert() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Do you want to disconnect VPN?");

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                disconnectFromVpn();
            }
        };
        alertBuilder.setPositiveButton("Disconnect", onClickListener);

        DialogInterface.OnClickListener negativeListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // thi is called on click of cancel button
            }
        };
        alertBuilder.setNegativeButton("Cancel", negativeListener1);
        alertBuilder.create().show();
    }

    public void slideUpNotConnected() {
        ll_exit2.setVisibility(View.VISIBLE);
    }

    /**
     * Back never leaves this screen, because super is not called. It toggles the exit panel that
     * matches isVPNConnect, so leaving goes through a panel's Exit button.
     */
    @Override
    public void onBackPressed() {

        if (isVPNConnect) {
            if (llExitVpnId.getVisibility() == View.VISIBLE) {
                slideDown();
            } else {
                slideUp();
            }
        } else {
            if (ll_exit2.getVisibility() == View.VISIBLE) {
                slideDownNotConnected();
            } else {
                slideUpNotConnected();
            }
        }
    }


    /**
     * Logs in with the "anonymous" auth method. On success it shows the connecting look and calls
     * connectToVpn again.
     */
    public void login() {
        AuthMethod login = new AuthMethod("anonymous");
        UnifiedSdk.a().a().b(login, new Callback<ol>() {
            @Override
            public void success(ol session) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(ActivityVPN.this).asGif().load(R.drawable.my_ad_processing).into(iv_processing);
                        tv_status.setText(" Connecting");
                        tv_status.setTextColor(getResources().getColor(R.color.main_theme_color));
                        iv_connect.setVisibility(View.GONE);
                        iv_processing.setVisibility(View.VISIBLE);
                        connectToVpn();
                    }
                });
            }

            @Override
            public void failure(@androidx.annotation.NonNull VpnException error) {
                error.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The empty-string prefix makes a null message print as "null" instead of
                        // failing. The connect button comes back for another try.
                        Toast.makeText(ActivityVPN.this, "" + error.getMessage(), Toast.LENGTH_LONG).show();
                        tv_status.setText(" Not Connected");
                        tv_status.setTextColor(getResources().getColor(R.color.red));
                        iv_connect.setVisibility(View.VISIBLE);
                        iv_processing.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Sets the app as active again only while not connected; while connected the flag keeps
     * whatever value other code gave it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isVPNConnect) {
            MyApplication.isAppActive = true;
        }
    }
}
