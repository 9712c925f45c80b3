/*
 * Decides, from the remote settings in responseData, what fills each ad slot of the app: a network
 * banner, large or small native, list native, interstitial or app-open ad, a house ad built from
 * local drawables (the qureka* methods), or nothing when the switches are off. getInstance keeps
 * one AdManager per process but replaces the static activity on every call, and every view
 * inflation, load and dialog uses whichever activity was set last. Loaders such as
 * loadInterstitialAd and loadLargeNativeAd fill cache fields and flags that the show methods
 * consume and then refill, while the call* entry points choose between a network ad, a house ad or
 * an immediate callback. Interstitial requests share one gate, isCallBackCalled, which drops new
 * requests until interstitialCallBack runs the stored callback, and the click counters decide
 * which accepted requests actually show an ad.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.onesignal.j3_2;

import d5.c_2;
import d5.f_2;
import d5.g_2;
import d5.i_2;
import d5.m_2;
import d5.o_2;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdConfig;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.adapter.a0_2;
import app.adapter.bt1;
import app.adapter.ea_2;
import app.adapter.hd;
import app.adapter.id;
import app.adapter.j0_2;
import app.adapter.lj;
import app.adapter.lv1;
import app.adapter.mu1;
import app.adapter.ot1;
import app.adapter.ov1;
import app.adapter.ps1;
import app.adapter.rv1;
import app.adapter.sb_2;
import app.adapter.t2_2;
import app.adapter.wr1;
import app.adapter.xs1;
import app.adapter.z9_2;

import m5.a_2;

import pl.droidsonroids.gif.GifImageView;

import q5.b_2;

public class AdManager {
    private static final String TAG = "AdManager";
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static AdManager mInstance;
    /**
     * Starts at -1 so the first callInterstitialAd raises it to 0, and 0 % interval is 0, which
     * makes the very first request show an ad. With interval 3 the requests landing on 0, 3, 6
     * show one and the rest only run the callback. Failure handlers step it back by one unless it
     * is 0.
     */
    public static int count_click = -1;
    /**
     * Starts at 0, unlike count_click, so the first back request raises it to 1: with a back
     * interval of 2 the 2nd, 4th and 6th back requests show an ad and the odd ones go straight to
     * the callback.
     */
    public static int count_back_click;
    /**
     * Counts how many non-home natives, network or house, won the coin flip for the custom
     * background; once the increment passes getAllPagesNativeBackgroundCount no later non-home
     * native is coloured, since nothing in this class resets it.
     */
    public static int count_native;
    /**
     * Round-robin index into googleNativeAds, shared by the large and small list renderers; it
     * wraps to 0 when it runs past the last entry.
     */
    public static int count_list_native;
    /**
     * Advanced by showBannerQureka through 1, 2, 3, 4, 0, 1 and so on, so it always stays within
     * the five indexes of qurekaIcon.
     */
    private static int randomBanner;
    /**
     * Same 1, 2, 3, 4, 0 cycle as randomBanner, but advanced by all three native house-ad methods,
     * so a house native on one screen moves the picture that the next house native on any screen
     * shows.
     */
    private static int randomNative;
    public ResponseData responseData;
    /**
     * Gate for the interstitial flows: true means no flow is pending. Each call* interstitial
     * method sets it to false before choosing a path, and only interstitialCallBack sets it back,
     * so requests arriving meanwhile, such as a double tap, are dropped without running their
     * callback.
     */
    private Boolean isCallBackCalled = true;
    /**
     * Preloaded interstitial; null means none is ready. Set by loadInterstitialAd's load callback
     * and cleared when that ad is dismissed or fails to show, which is what lets
     * loadInterstitialAd request the next one.
     */
    private a_2 mInterstitialAd;
    /**
     * Callback of the flow currently holding the gate; replaced on each accepted request and run
     * by interstitialCallBack.
     */
    private MyCallback interstitialAdCallback;
    /**
     * Holds the AppOpenManager built by showAppOpenAd so the fetch callback can call
     * showAdIfAvailable on the same object that fetched.
     */
    private AppOpenManager manager;
    /**
     * Cached large native from loadLargeNativeAd. Showing it does not clear the field, so until
     * the reload started by the show delivers a new ad, the next show renders the same object
     * again.
     */
    private b_2 mNativeAd;
    /**
     * Cached small native from loadMiniNativeAd, consumed and refilled the same way as mNativeAd.
     */
    private b_2 mNativeBannerAd;
    /**
     * Wait dialog of the current interstitial flow; rebuilt by each show call and closed by
     * interstitialCallBack or by the on-demand load callbacks.
     */
    private Dialog dialog;
    /**
     * Guard for loadLargeNativeAd: true while a delivered ad waits to be shown. It is set only in
     * the load callback and lowered on failure or just before a show starts the next load.
     */
    private boolean isNativeAdLoaded = false;
    private boolean isNativeBannerAdLoaded = false;
    /**
     * Pool for list slots, appended to by every ad delivered to loadListNativeAd and read
     * round-robin; entries are only added, never removed, so earlier ads keep returning in the
     * rotation.
     */
    private final ArrayList<b_2> googleNativeAds = new ArrayList<>();
    /**
     * Five call-to-action icons; the house-ad index counters only take values 0 to 4, matching
     * this length.
     */
    private final int[] qurekaIcon = {R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3,
            R.drawable.qureka_round4, R.drawable.qureka_round5
    };
    /**
     * Five promo images read with the same randomNative index as qurekaIcon, so the icon and image
     * of one house native come from the same position.
     */
    private final int[] qurekaImage = {R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3,
            R.drawable.qureka_inter4, R.drawable.qureka_inter5
    };

    /**
     * Runs once, from getInstance, after the static activity has been set; the parameter shadows
     * the static field here and is only used to fetch settings, while initAd reads the static
     * field.
     */
    public AdManager(Activity activity) {
        responseData = MyApplication.instance.getResponseData(activity);
        // An empty id skips the push setup entirely; the id is compared with equals, so the getter
        // must not return null.
        if (!responseData.getOneSignalAppId().equals("")) {
            MyApplication application = MyApplication.instance;
            String oneSignalAppId = responseData.getOneSignalAppId();
            Objects.requireNonNull(application);
            // Static values are written first, then the application and the id are handed to C and
            // U, then a NotificationHelper on the application context is installed; i runs only
            // when o is already set.
            j3_2.g = 7;
            j3_2.f = 1;
            j3_2.C(application);
            j3_2.U(oneSignalAppId);
            j3_2.n = new NotificationHelper(MyApplication.instance.getApplicationContext());
            if (j3_2.o) {
                j3_2.i();
            }
        }
        // With the master switch off no ad initialisation happens; each call* entry point checks
        // the same switch and then falls back, clears its container or runs the callback directly.
        if (responseData.getAdsOnOff()) {
            initAd();
            MyApplication application = MyApplication.instance;
            // Built from the application with the app-open unit id and the switch; the result
            // isn't kept in a field, and showAppOpenAd builds its own manager.
            new AppOpenManager(application, application.getResponseData(activity).getGoogleAppOpenAds(), application.getResponseData(activity).getAdsOnOff());
        }
    }

    /**
     * Computes the adaptive banner size for the current activity. Width in dp is widthPixels /
     * density, e.g. 1080 px at density 2.75 gives 392 dp; the height comes from the width tiers
     * below, limited by a cap taken from the screen height.
     */
    private g_2 getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        Context context = activity;
        g_2 initialLoadAdSize = g_2.i;
        Handler mainHandler = lj.b;

        // screen height in dp, or -1 when it cannot be read
        int maxHeight;
        Resources contextResource;
        DisplayMetrics displayMetrics;
        // Prefers the application context's resources and falls back to the activity's own when
        // there is no application context; a null resources object, metrics or configuration
        // yields -1. Example: 2340 px tall at density 2.75 gives round(850.9) = 851 dp.
        if (context != null && (contextResource = (context.getApplicationContext() != null
                ? context.getApplicationContext() : context).getResources()) != null
                && (displayMetrics = contextResource.getDisplayMetrics()) != null
                && contextResource.getConfiguration() != null) {
            maxHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            maxHeight = -1;
        }

        g_2 adSize;
        // When the screen height can't be read, the preset g_2.q is used and none of the tier
        // arithmetic runs; d is still set on the result below.
        if (maxHeight == -1) {
            adSize = g_2.q;
        } else {
            int adHeight;
            // The height cap: 15% of the screen height in dp, never above
            // 90. The max() further down also keeps the result from dropping below 50.
            int maxAdHeight = Math.min(90, Math.round(0.15f * maxHeight));

            // Tiers by width: above 655 dp the 728:90 ratio is scaled, 633 to 655 gets 81, 527 to
            // 632 scales 468:60, 433 to 526 gets 68, and anything narrower scales 320:50. For 392
            // dp the last tier gives round(392 / 320 * 50) = round(61.25) = 61.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728f * 90);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468f * 60);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320f * 50);
            }

            // Continuing the example: cap = min(90, round(0.15 * 851)) = min(90, 128) = 90, so the
            // result is max(min(61, 90), 50) = 61 and the banner is 392 x 61 dp. A 1200 dp wide
            // tablet at least 600 dp tall gets 148 from the first tier, cut to 90.
            int finalHeight = Math.max(Math.min(adHeight, maxAdHeight), 50);

            adSize = new g_2(adWidth, finalHeight);
        }
        adSize.d = true;

        return adSize;
    }

    /**
     * Preloads one interstitial into mInterstitialAd; it does nothing when the unit id is empty or
     * an ad is already cached. isEmpty is called on the id, so a null id would throw.
     */
    private void loadInterstitialAd() {
        if (!responseData.getGoogleInterAds().isEmpty())
        {
            f_2.a_2 builder = new f_2.a_2();
            f_2 adRequest = new f_2(builder);

            if (mInterstitialAd == null) {
                a_2.a(activity, responseData.getGoogleInterAds(), adRequest,
                        new m5.b_2() {
                            @Override
                            public void onAdFailedToLoad(o_2 loadAdError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(a_2 interstitialAd) {
                                // The full-screen callback is attached to the cached ad here, so
                                // showInterstitialAd and showBackInterstitialAd can show
                                // mInterstitialAd without attaching their own.
                                mInterstitialAd = interstitialAd;
                                mInterstitialAd.b(new m_2() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // The callback runs first, then the cache is cleared, and
                                        // only then the reload: loadInterstitialAd skips when
                                        // mInterstitialAd is non-null, so clearing after the
                                        // reload call would stop the next ad from being fetched.
                                        interstitialCallBack();
                                        mInterstitialAd = null;

                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(d5.a_2 adError) {
                                        mInterstitialAd = null;
                                        // Undoes this request's counter step so the next request
                                        // lands on the same position: with interval 3, a failure
                                        // at 3 sets count_click to 2 and the following request,
                                        // back at 3, tries again. The house interstitial then ends
                                        // the flow through interstitialCallBack.
                                        if (count_click != 0) {
                                            --count_click;
                                        }

                                        showQurekaInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * Preloads one large native into mNativeAd when the large-native switch is on, the shared
     * native unit id is set and no delivered ad is waiting. The loader is assembled step by step:
     * delivery listener, failure listener, options, then the request; each remote step that throws
     * RemoteException is reported through g0.g_2.c and the steps after it still run.
     */
    private void loadLargeNativeAd() {
        if (responseData.getGoogleLargeNativeOnOff())
        {
            if (!responseData.getGoogleNativeAds().isEmpty()) {
                if (!isNativeAdLoaded) {
                    final Activity context = activity; //context
                    String adUnitId = responseData.getGoogleNativeAds(); //adUniitID

                    // checkNotNull throws when the static activity is null, before any loader is
                    // built.
                    Preconditions.checkNotNull(context, "context cannot be null");
                    ps1 clientFactory = bt1.j.b;

                    ea_2 nativeAdOptions = new ea_2();
                    Objects.requireNonNull(clientFactory);
                    // Loader builder for the native unit with default native options, created for
                    // the same activity that later renders the ad.
                    ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);

                    b_2.b_3 listener = new b_2.b_3() {
                        @Override
                        public void onNativeAdLoaded(b_2 nativeAd) {
                            // Delivery fills the cache and raises the guard, so later calls skip
                            // loading until a show consumes the ad.
                            mNativeAd = nativeAd;
                            isNativeAdLoaded = true;
                        }
                    };
                    try {
                        loaderBuilder.v1(new id(listener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    c_2 adListener = new c_2() {
                        @Override
                        public void onAdFailedToLoad(o_2 error) {
                            // Failure only lowers the guard so a later preloadAd or show can
                            // retry; nothing is rendered from here.
                            isNativeAdLoaded = false;
                        }
                    };

                    try {
                        loaderBuilder.v4(new wr1(adListener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    AdConfig adOptions = new AdConfig.AdConfigBuilder().build();

                    try {
                        loaderBuilder.o3(new t2_2(adOptions));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    d5.e_2 adLoader = null;
                    try {
                        adLoader = new d5.e_2(context, loaderBuilder.Z1());
                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }

                    // The request builder gets one fixed string added to its d set before the
                    // request is built; each native and banner request in this class adds the same
                    // string.
                    ov1 builder = new ov1();
                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    lv1 adRequest = new lv1(builder);
                    try {
                        // U6 sends the request alone, whereas loadListNativeAd calls K0 with the
                        // request plus the value 5.
                        adLoader.b.U6(b0.a_2.f(adLoader.a, adRequest));

                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }
                }
            }
        }
    }

    /**
     * Same assembly as loadLargeNativeAd, gated by the mini-native switch and feeding
     * mNativeBannerAd and isNativeBannerAdLoaded; both sizes request from the same
     * getGoogleNativeAds unit and differ only in the layout used when shown.
     */
    private void loadMiniNativeAd() {
        if (responseData.getGoogleMiniNativeOnOff())
        {
            if (!responseData.getGoogleNativeAds().isEmpty()) {
                if (!isNativeBannerAdLoaded) {

                    final Activity context = activity; //context
                    String adUnitId = responseData.getGoogleNativeAds(); //adUniitID
                    Preconditions.checkNotNull(context, "context cannot be null");
                    ps1 clientFactory = bt1.j.b;

                    ea_2 nativeAdOptions = new ea_2();

                    Objects.requireNonNull(clientFactory);
                    ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);

                    b_2.b_3 listener = new b_2.b_3() {
                        @Override
                        public void onNativeAdLoaded(b_2 nativeAd) {
                            mNativeBannerAd = nativeAd;
                            isNativeBannerAdLoaded = true;
                        }
                    };
                    try {
                        loaderBuilder.v1(new id(listener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    c_2 adListener = new c_2() {
                        @Override
                        public void onAdFailedToLoad(o_2 error) {
                            isNativeBannerAdLoaded = false;
                        }
                    };

                    try {
                        loaderBuilder.v4(new wr1(adListener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    AdConfig adOptions = new AdConfig.AdConfigBuilder().build();
                    try {
                        loaderBuilder.o3(new t2_2(adOptions));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    d5.e_2 adLoader = null;
                    try {
                        adLoader = new d5.e_2(context, loaderBuilder.Z1());
                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }

                    ov1 builder = new ov1();
                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    lv1 adRequest = new lv1(builder);
                    try {
                        adLoader.b.U6(b0.a_2.f(adLoader.a, adRequest));

                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }
                }
            }
        }


    }


    /**
     * Opens uri in a Custom Tab pinned to one browser package. If starting it throws for any
     * reason, such as that package not being installed, the stack trace is printed and a plain
     * ACTION_VIEW intent without a package lets the system pick a handler.
     */
    private void openCustomTab(Context activity, r.d_2 customTabsIntent, Uri uri) {
        try {
            customTabsIntent.a.setPackage("com.android.chrome");
            customTabsIntent.a.setData(uri);
            Intent tabIntent = customTabsIntent.a;
            ContextCompat.startActivity(activity, tabIntent, null);
        } catch (Exception e) {
            e.printStackTrace();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Fills a large-native slot. A cached ad is rendered at once and the guard is lowered before
     * loadLargeNativeAd so the reload isn't skipped; without a cache an ad is requested for this
     * slot alone and rendered when it arrives, with the house native as the failure fallback.
     */
    private void showNative(ViewGroup frameLayout, boolean fromHome) {
        if (mNativeAd != null) {
            inflateNativeAd(mNativeAd, frameLayout, fromHome);
            isNativeAdLoaded = false;
            loadLargeNativeAd();
        } else {
            final Activity context = activity; //context
            String adUnitId = responseData.getGoogleNativeAds(); //adUniitID

            Preconditions.checkNotNull(context, "context cannot be null");
            ps1 clientFactory = bt1.j.b;

            ea_2 nativeAdOptions = new ea_2();

            Objects.requireNonNull(clientFactory);
            ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);

            b_2.b_3 listener = new b_2.b_3() {
                @Override
                public void onNativeAdLoaded(b_2 nativeAd) {
                    // An ad fetched on demand is rendered into this slot without being cached; the
                    // following loadLargeNativeAd preloads another one for the next slot.
                    inflateNativeAd(nativeAd, frameLayout, fromHome);
                    isNativeAdLoaded = false;
                    loadLargeNativeAd();
                }
            };

            try {
                loaderBuilder.v1(new id(listener));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }


            c_2 adListener = new c_2() {
                @Override
                public void onAdFailedToLoad(o_2 error) {
                    isNativeAdLoaded = false;
                    // Failure falls back to the house native in the same container, which itself
                    // empties the container when house natives are switched off.
                    showNativeQureka(frameLayout, fromHome);


                }
            };

            try {
                loaderBuilder.v4(new wr1(adListener));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }

            AdConfig adOptions = new AdConfig.AdConfigBuilder().build();

            try {
                loaderBuilder.o3(new t2_2(adOptions));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }

            d5.e_2 adLoader = null;
            try {
                adLoader = new d5.e_2(context, loaderBuilder.Z1());
            } catch (RemoteException e) {
                g0.g_2.c(6);
            }

            ov1 builder = new ov1();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            lv1 adRequest = new lv1(builder);

            try {
                adLoader.b.U6(b0.a_2.f(adLoader.a, adRequest));

            } catch (RemoteException e) {
                g0.g_2.c(6);
            }
        }

    }

    /**
     * Small-native counterpart of showNative, using the banner layout, mNativeBannerAd,
     * isNativeBannerAdLoaded and loadMiniNativeAd.
     */
    private void showNativeBanner(ViewGroup frameLayout, boolean fromHome) {
        if (mNativeBannerAd != null) {
            inflateNativeBannreAd(mNativeBannerAd, frameLayout, fromHome);
            isNativeBannerAdLoaded = false;
            loadMiniNativeAd();
        } else {
            final Activity context = activity; //context
            String adUnitId = responseData.getGoogleNativeAds(); //adUniitID

            Preconditions.checkNotNull(context, "context cannot be null");
            ps1 clientFactory = bt1.j.b;

            ea_2 nativeAdOptions = new ea_2();
            Objects.requireNonNull(clientFactory);
            ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);

            b_2.b_3 listener = new b_2.b_3() {
                @Override
                public void onNativeAdLoaded(b_2 nativeAd) {
                    inflateNativeBannreAd(nativeAd, frameLayout, fromHome);
                    isNativeBannerAdLoaded = false;
                    loadMiniNativeAd();
                }
            };
            try {
                loaderBuilder.v1(new id(listener));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }

            c_2 adListener = new c_2() {
                @Override
                public void onAdFailedToLoad(o_2 error) {
                    isNativeBannerAdLoaded = false;
                    showNativeBannerQureka(frameLayout, fromHome);


                }
            };

            try {
                loaderBuilder.v4(new wr1(adListener));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }

            AdConfig adOptions = new AdConfig.AdConfigBuilder().build();

            try {
                loaderBuilder.o3(new t2_2(adOptions));
            } catch (RemoteException e) {
                g0.g_2.c(5);
            }

            d5.e_2 adLoader = null;
            try {
                adLoader = new d5.e_2(context, loaderBuilder.Z1());
            } catch (RemoteException e) {
                g0.g_2.c(6);
            }

            ov1 builder = new ov1();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            lv1 adRequest = new lv1(builder);

            try {
                adLoader.b.U6(b0.a_2.f(adLoader.a, adRequest));

            } catch (RemoteException e) {
                g0.g_2.c(6);
            }
        }

    }

    /**
     * Shows a banner in ad_container. The network banner is added only after it has loaded,
     * replacing whatever was there; when the banner switch is off, the unit id is empty or loading
     * fails, the house banner takes its place, and with ads off the container is emptied.
     */
    public void callBannerAd(ViewGroup ad_container) {
        if (responseData.getAdsOnOff())
        {
            if (responseData.getGoogleBannerOnOff()) {
                if (!responseData.getGoogleBannerAds().isEmpty()) {
                    // Create a new ad view.
                    final i_2 adView = new i_2(activity);
                    adView.setAdUnitId(responseData.getGoogleBannerAds());

                    // Create an ad request.
                    f_2.a_2 builder = new f_2.a_2();
                    builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    f_2 adRequest = new f_2(builder);

                    // Set an adaptive ad size for the ad view.
                    adView.setAdSize(getAdSize());


                    // Start loading the ad in the background.
                    adView.a(adRequest);

                    adView.setAdListener(new c_2() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(o_2 adError) {
                            super.onAdFailedToLoad(adError);
                            // A failed load leaves the adView out of the layout and shows the
                            // house banner instead.
                            showBannerQureka(ad_container);


                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Removing the children first means a container reused across calls
                            // ends up holding only the latest banner.
                            ad_container.removeAllViews();
                            ad_container.addView(adView);

                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });
                } else {
                    showBannerQureka(ad_container);
                }

            } else {
                showBannerQureka(ad_container);
            }
        }else {
            ad_container.removeAllViews();
        }

    }

    /**
     * Fills the exit screen's native slot and wires callback to its exit button. The flow mirrors
     * showNative: a cached ad is rendered and a reload started, otherwise an on-demand load. Ads
     * off, the large-native switch off and a failed load all go to showExitNativeQureka, which
     * attaches a view with a working exit button in both of its branches.
     */
    public void callNativeExit(ViewGroup frameLayout, MyCallback callback) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getGoogleLargeNativeOnOff()) {
                if (mNativeAd != null) {
                    inflateExitNativeAd(mNativeAd, frameLayout, callback);
                    isNativeAdLoaded = false;
                    loadLargeNativeAd();
                } else {
                    final Activity context = activity; //context
                    String adUnitId = responseData.getGoogleNativeAds(); //adUniitID

                    Preconditions.checkNotNull(context, "context cannot be null");
                    ps1 clientFactory = bt1.j.b;

                    ea_2 nativeAdOptions = new ea_2();

                    Objects.requireNonNull(clientFactory);
                    ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);


                    b_2.b_3 listener = new b_2.b_3() {
                        @Override
                        public void onNativeAdLoaded(b_2 nativeAd) {
                            inflateExitNativeAd(nativeAd, frameLayout, callback);
                            isNativeAdLoaded = false;
                            loadLargeNativeAd();
                        }
                    };
                    try {
                        loaderBuilder.v1(new id(listener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    c_2 adListener = new c_2() {
                        @Override
                        public void onAdFailedToLoad(o_2 error) {
                            isNativeAdLoaded = false;

                            showExitNativeQureka(frameLayout, callback);


                        }
                    };

                    try {
                        loaderBuilder.v4(new wr1(adListener));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    AdConfig adOptions = new AdConfig.AdConfigBuilder().build();
                    try {
                        loaderBuilder.o3(new t2_2(adOptions));
                    } catch (RemoteException e) {
                        g0.g_2.c(5);
                    }

                    d5.e_2 adLoader = null;
                    try {
                        adLoader = new d5.e_2(context, loaderBuilder.Z1());
                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }

                    ov1 builder = new ov1();
                    builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    lv1 adRequest = new lv1(builder);

                    try {
                        adLoader.b.U6(b0.a_2.f(adLoader.a, adRequest));

                    } catch (RemoteException e) {
                        g0.g_2.c(6);
                    }
                }
            } else {
                showExitNativeQureka(frameLayout, callback);
            }

        } else {
            showExitNativeQureka(frameLayout, callback);
        }


    }

    /**
     * Renders nativeAd into the large layout for the exit screen. Asset views are registered on
     * the NativeAdView first, filled next, and setNativeAd comes last once every asset is in
     * place. An absent body, icon, rating or advertiser is hidden with GONE, while an absent call
     * to action uses INVISIBLE so its space is kept.
     */
    public void inflateExitNativeAd(b_2 nativeAd, ViewGroup frameLayout, MyCallback callback) {
        frameLayout.setVisibility(LinearLayout.VISIBLE);
        View adView = android.view.LayoutInflater.from(activity).inflate(R.layout.ads_nativ_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        CardView cv_native_ad = adView.findViewById(R.id.cv_native_ad);
        NativeAdView adFrame = adView.findViewById(R.id.uadview);
        CardView adTextv = adFrame.findViewById(R.id.cv_ad_text);
        TextView tv_ad_text = adFrame.findViewById(R.id.tv_ad_text);
        TextView headlineView = adFrame.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) adFrame.findViewById(R.id.ad_body);
        RatingBar ratingBar = adFrame.findViewById(R.id.ad_stars);
        CardView cv_ad_call_to_action = adFrame.findViewById(R.id.cv_ad_call_to_action);
        TextView callToactionView = adFrame.findViewById(R.id.ad_call_to_action);
        CardView cv_ad_call_to_action2 = adFrame.findViewById(R.id.cv_ad_call_to_action2);
        TextView callToactionView2 = adFrame.findViewById(R.id.ad_call_to_action2);


        // The second call-to-action card acts as the exit button: it runs the caller's callback
        // instead of opening the ad.
        cv_ad_call_to_action2.setVisibility(View.VISIBLE);
        cv_ad_call_to_action2.setOnClickListener(view -> callback.callbackCall());
        adFrame.setMediaView(adFrame.findViewById(R.id.ad_media));
        adFrame.setHeadlineView(headlineView);
        adFrame.setBodyView(bodyView);
        adFrame.setCallToActionView(callToactionView);
        adFrame.setIconView(adFrame.findViewById(R.id.ad_app_icon));
        adFrame.setPriceView(adFrame.findViewById(R.id.ad_price));
        adFrame.setStarRatingView(ratingBar);
        adFrame.setStoreView(adFrame.findViewById(R.id.ad_store));
        adFrame.setAdvertiserView(adFrame.findViewById(R.id.ad_advertiser));

        ((TextView) adFrame.getHeadlineView()).setText(nativeAd.d());
        adFrame.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.b() == null) {
            adFrame.getBodyView().setVisibility(View.GONE);
        } else {
            adFrame.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adFrame.getBodyView()).setText(nativeAd.b());

        }

        if (nativeAd.c() == null) {
            adFrame.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adFrame.getCallToActionView().setVisibility(View.VISIBLE);

            // When the text switch is on, the configured text replaces the ad's own call-to-action
            // label; the switch is only consulted when the ad has a call to action at all.
            if (responseData.getGoogleNativeTextOnOff()) {
                ((TextView) adFrame.getCallToActionView()).setText(responseData.getGoogleNativeText());
            } else {
                ((TextView) adFrame.getCallToActionView()).setText(nativeAd.c());

            }
        }

        // The icon drawable is read from field b after casting e() to hd, so an icon object of
        // another type would throw ClassCastException.
        if (nativeAd.e() == null) {
            adFrame.getIconView().setVisibility(View.GONE);
        } else {

            ((ImageView) adFrame.getIconView()).setImageDrawable(((hd) nativeAd.e()).b);
            adFrame.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adFrame.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adFrame.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adFrame.getStarRatingView().setVisibility(View.VISIBLE);
            // With a star rating shown, the body is limited to one line; the small banner renderer
            // leaves the body's line count as it is.
            bodyView.setMaxLines(1);


        }

        if (nativeAd.a() == null) {
            adFrame.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adFrame.getAdvertiserView()).setText(nativeAd.a());
            adFrame.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adFrame.setNativeAd(nativeAd);
    }

    /**
     * Renders nativeAd into the large layout, optionally recolouring the card first; asset binding
     * then follows the same rules as inflateExitNativeAd, without the exit button.
     */
    public void inflateNativeAd(b_2 nativeAd, ViewGroup frameLayout, boolean fromHome) {
        frameLayout.setVisibility(LinearLayout.VISIBLE);
        View adView = android.view.LayoutInflater.from(activity).inflate(R.layout.ads_nativ_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        CardView cv_native_ad = adView.findViewById(R.id.cv_native_ad);
        NativeAdView adFrame = adView.findViewById(R.id.uadview);
        CardView adTextv = adFrame.findViewById(R.id.cv_ad_text);
        TextView tv_ad_text = adFrame.findViewById(R.id.tv_ad_text);
        TextView headlineView = adFrame.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) adFrame.findViewById(R.id.ad_body);
        RatingBar ratingBar = adFrame.findViewById(R.id.ad_stars);
        CardView cv_ad_call_to_action = adFrame.findViewById(R.id.cv_ad_call_to_action);
        TextView callToactionView = adFrame.findViewById(R.id.ad_call_to_action);

        // Home slots are coloured whenever the home switch is on. Other slots need the all-pages
        // switch and a coin flip (nextInt(2) == 1, one chance in two), and count_native is
        // incremented only after both pass: with a limit of 2, the first two wins are coloured,
        // the third raises it to 3 and fails, and so does every later one.
        if (fromHome) {
            if (responseData.getHomeNativeBackgroundColorOnOff()) {
                // parseColor throws IllegalArgumentException when the configured colour string
                // can't be parsed, which stops rendering of this slot.
                cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                bodyView.setTextColor(activity.getResources().getColor(R.color.white));
            }
        } else {
            int i = new Random().nextInt(2);
            if (responseData.getAllPagesNativeBackgroundOnOff() && i == 1) {
                if (++count_native <= responseData.getAllPagesNativeBackgroundCount())
                {
                    cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                    headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                    bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        }

        adFrame.setMediaView(adFrame.findViewById(R.id.ad_media));
        adFrame.setHeadlineView(headlineView);
        adFrame.setBodyView(bodyView);
        adFrame.setCallToActionView(callToactionView);
        adFrame.setIconView(adFrame.findViewById(R.id.ad_app_icon));
        adFrame.setPriceView(adFrame.findViewById(R.id.ad_price));
        adFrame.setStarRatingView(ratingBar);
        adFrame.setStoreView(adFrame.findViewById(R.id.ad_store));
        adFrame.setAdvertiserView(adFrame.findViewById(R.id.ad_advertiser));

        ((TextView) adFrame.getHeadlineView()).setText(nativeAd.d());
        adFrame.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.b() == null) {
            adFrame.getBodyView().setVisibility(View.GONE);
        } else {
            adFrame.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adFrame.getBodyView()).setText(nativeAd.b());

        }

        if (nativeAd.c() == null) {
            adFrame.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adFrame.getCallToActionView().setVisibility(View.VISIBLE);
            if (responseData.getGoogleNativeTextOnOff()) {
                ((TextView) adFrame.getCallToActionView()).setText(responseData.getGoogleNativeText());
            } else {
                ((TextView) adFrame.getCallToActionView()).setText(nativeAd.c());
            }
        }

        if (nativeAd.e() == null) {
            adFrame.getIconView().setVisibility(View.GONE);
        } else {

            ((ImageView) adFrame.getIconView()).setImageDrawable(((hd) nativeAd.e()).b);
            adFrame.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adFrame.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adFrame.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adFrame.getStarRatingView().setVisibility(View.VISIBLE);
            bodyView.setMaxLines(1);

        }

        if (nativeAd.a() == null) {
            adFrame.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adFrame.getAdvertiserView()).setText(nativeAd.a());
            adFrame.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adFrame.setNativeAd(nativeAd);


    }

    /**
     * Renders nativeAd into the small banner layout with the same colouring and binding rules as
     * inflateNativeAd, except that a star rating leaves the body's line count unchanged.
     */
    public void inflateNativeBannreAd(b_2 nativeAd, ViewGroup frameLayout, boolean fromHome) {
        frameLayout.setVisibility(LinearLayout.VISIBLE);
        View adView = android.view.LayoutInflater.from(activity).inflate(R.layout.ads_nativ_banner_admob, null);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        CardView cv_native_ad = adView.findViewById(R.id.cv_native_ad);
        NativeAdView adFrame = adView.findViewById(R.id.uadview);
        CardView adTextv = adFrame.findViewById(R.id.cv_ad_text);
        TextView tv_ad_text = adFrame.findViewById(R.id.tv_ad_text);
        TextView headlineView = adFrame.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) adFrame.findViewById(R.id.ad_body);
        RatingBar ratingBar = adFrame.findViewById(R.id.ad_stars);
        CardView cv_ad_call_to_action = adFrame.findViewById(R.id.cv_ad_call_to_action);
        TextView callToactionView = adFrame.findViewById(R.id.ad_call_to_action);

        if (fromHome) {
            if (responseData.getHomeNativeBackgroundColorOnOff()) {
                cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                bodyView.setTextColor(activity.getResources().getColor(R.color.white));
            }
        } else {
            int i = new Random().nextInt(2);
            if (responseData.getAllPagesNativeBackgroundOnOff() && i == 1) {
                if (++count_native <= responseData.getAllPagesNativeBackgroundCount())
                {
                    cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                    headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                    bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        }

        adFrame.setMediaView(adFrame.findViewById(R.id.ad_media));
        adFrame.setHeadlineView(headlineView);
        adFrame.setBodyView(bodyView);
        adFrame.setCallToActionView(callToactionView);
        adFrame.setIconView(adFrame.findViewById(R.id.ad_app_icon));
        adFrame.setPriceView(adFrame.findViewById(R.id.ad_price));
        adFrame.setStarRatingView(ratingBar);
        adFrame.setStoreView(adFrame.findViewById(R.id.ad_store));
        adFrame.setAdvertiserView(adFrame.findViewById(R.id.ad_advertiser));

        ((TextView) adFrame.getHeadlineView()).setText(nativeAd.d());
        adFrame.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.b() == null) {
            adFrame.getBodyView().setVisibility(View.GONE);
        } else {
            adFrame.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adFrame.getBodyView()).setText(nativeAd.b());

        }

        if (nativeAd.c() == null) {
            adFrame.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adFrame.getCallToActionView().setVisibility(View.VISIBLE);
            if (responseData.getGoogleNativeTextOnOff()) {
                ((TextView) adFrame.getCallToActionView()).setText(responseData.getGoogleNativeText());
            } else {
                ((TextView) adFrame.getCallToActionView()).setText(nativeAd.c());
            }
        }

        if (nativeAd.e() == null) {
            adFrame.getIconView().setVisibility(View.GONE);
        } else {

            ((ImageView) adFrame.getIconView()).setImageDrawable(((hd) nativeAd.e()).b);
            adFrame.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adFrame.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adFrame.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adFrame.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adFrame.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adFrame.getAdvertiserView()).setText(nativeAd.a());
            adFrame.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adFrame.setNativeAd(nativeAd);
    }

    /**
     * Initialises the ads SDK once per process for the static activity and the configured app id.
     * The work runs under the lock of rv1's b, and d is raised before anything else, so repeated
     * or concurrent calls skip the block even if the steps inside fail.
     */
    public void initAd() {
        Activity context = activity;

        String appId = responseData.getGoogleAppIdAds();

        rv1 settingManager = rv1.c();
        synchronized (settingManager.b) {
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                // A null static activity throws here, after d is already set, so initialisation is
                // not attempted again; getInstance assigns the activity before the constructor
                // runs, so that path always has one.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {

                    if (z9_2.n == null) {
                        z9_2.n = new z9_2();
                    }
                    // These calls run in this fixed order against settingManager and its c; a
                    // RemoteException from any of them skips the rest and is reported through
                    // g0.g_2.c.
                    z9_2.n.a(context, appId);
                    settingManager.b(context);
                    settingManager.c.W5(new ea_2());
                    settingManager.c.O();
                    mu1 adsService = settingManager.c;
                    sb_2 initListener = new sb_2(settingManager, context, 3, null); // onInitializationCompleteListener
                    adsService.C3(appId, ObjectWrapper.wrap(initListener));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    j0_2.a(context);
                    a0_2<Boolean> measurementFlag = j0_2.a3;
                    if (!bt1.j.f.a(measurementFlag) && !settingManager.a().endsWith("0")) {
                        g0.g_2.c(6);
                        settingManager.h = new f1.c_2(settingManager, 6);
                    }
                } catch (RemoteException e) {
                    g0.g_2.c(5);
                }
            }
        }
    }

    /**
     * Adds network natives to googleNativeAds for list slots. Unlike the single-slot loaders there
     * is no loaded flag, so each call sends a new request and every delivered ad is appended;
     * failures are ignored and the pool just doesn't grow.
     */
    public void loadListNativeAd() {
        if (responseData.getGoogleListNativeOnOff()) {
            if (!responseData.getGoogleNativeAds().isEmpty()) {
                final Activity context = activity; //context
                String adUnitId = responseData.getGoogleNativeAds();//adUniitID

                Preconditions.checkNotNull(context, "context cannot be null");
                ps1 clientFactory = bt1.j.b;

                ea_2 nativeAdOptions = new ea_2();

                Objects.requireNonNull(clientFactory);
                ot1 loaderBuilder = (ot1) new xs1(clientFactory, context, adUnitId, nativeAdOptions).b(context, false);


                b_2.b_3 listener = new b_2.b_3() {
                    @Override
                    public void onNativeAdLoaded(b_2 nativeAd) {
                        // Each delivered ad is appended as it arrives; nothing checks for
                        // duplicates or a size limit.
                        googleNativeAds.add(nativeAd);
                    }
                };
                try {
                    loaderBuilder.v1(new id(listener));
                } catch (RemoteException e) {
                    g0.g_2.c(5);
                }

                c_2 adListener = new c_2() {
                    @Override
                    public void onAdFailedToLoad(o_2 error) {
                    }
                };

                try {
                    loaderBuilder.v4(new wr1(adListener));
                } catch (RemoteException e) {
                    g0.g_2.c(5);
                }

                AdConfig adOptions = new AdConfig.AdConfigBuilder().build();
                try {
                    loaderBuilder.o3(new t2_2(adOptions));
                } catch (RemoteException e) {
                    g0.g_2.c(5);
                }

                d5.e_2 adLoader = null;
                try {
                    adLoader = new d5.e_2(context, loaderBuilder.Z1());
                } catch (RemoteException e) {
                    g0.g_2.c(6);
                }

                ov1 builder = new ov1();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                lv1 adRequest = new lv1(builder);
                Objects.requireNonNull(adLoader);
                try {

                    adLoader.b.K0(b0.a_2.f(adLoader.a, adRequest), 5);
                } catch (RemoteException e) {
                    g0.g_2.c(6);
                }
            }
        }
    }


    /**
     * Opens the policy link in a Custom Tab, building the intent extras by hand; an empty link
     * shows the Coming Soon toast instead, and a null link would throw on equals.
     */
    public void privacy(Context context) {
        String url = "";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        r.a_2 builder = new r.a_2();
        // OR-ing 0xFF000000 forces full opacity: a resource colour of 0x80336699 becomes
        // 0xFF336699, so the toolbar colour is never translucent.
        int color = ContextCompat.getColor(context, R.color.ad_color) | 0xFF000000;
        builder.a = color;

        url = responseData.getPolicyLink();


        if (!url.equals("")) {
            // A null binder is stored under the session key so the intent carries the session
            // extra that Custom Tabs look for even without a bound session; the check only avoids
            // replacing one already present.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            // Set toolbar colors
            Integer toolbarColor = builder.a;
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(bundle);
            // Share state 0 is passed through as given; the intent is then wrapped in r.d_2, whose
            // field a openCustomTab reads back.
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            r.d_2 customTabsIntent = new r.d_2(intent, null);
            openCustomTab(context, customTabsIntent, Uri.parse(url));
        } else Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same Custom Tab launch as privacy, for the house-ad link; the link is used only while
     * getQurekaOnOff is true, so with that switch off url stays empty and the toast shows. Every
     * house-ad click in this class ends here.
     */
    public void qureka(Context context) {
        String url = "";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        r.a_2 builder = new r.a_2();
        int color = ContextCompat.getColor(context, R.color.ad_color) | 0xFF000000;
        builder.a = color;

        if (responseData.getQurekaOnOff()) {
            url = responseData.getQurekaLink();
        }

        if (!url.equals("")) {
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            // Set toolbar colors
            Integer toolbarColor = builder.a;
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(bundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            r.d_2 customTabsIntent = new r.d_2(intent, null);
            openCustomTab(context, customTabsIntent, Uri.parse(url));
        } else Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Back-navigation interstitial. A non-cancellable dialog is built first and used either as a
     * timed lead-in before a cached ad or as a waiting screen while an ad loads on demand;
     * failures step count_back_click back and fall back to the back house interstitial.
     */
    public void showBackInterstitialAd() {
        dialog = new Dialog(activity);
        View view = android.view.LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mInterstitialAd != null) {
            if (responseData.getShowDialogBeforeAds()) {
                dialog.show();

                // Seconds become milliseconds and are truncated: 1.5 gives 1500 ms, 0.0015 gives
                // 1. The timer ticks every 10 ms, and onFinish closes the dialog before showing
                // the cached ad.
                long time = (long)(responseData.getDialogTimeInSec()*1000);
                new CountDownTimer((long) time, 10) {

                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 10;
                        double actualSec =  responseData.getDialogTimeInSec().doubleValue();
                    }

                    public void onFinish() {
                        dialog.dismiss();
                        // The cached ad's dismiss and failure handlers were attached in
                        // loadInterstitialAd, so they end this flow too; its failure path adjusts
                        // count_click and uses showQurekaInterstitialAd rather than the back
                        // variants.
                        mInterstitialAd.c(activity);
                    }

                }.start();

            } else {
                mInterstitialAd.c(activity);
            }
        } else {
            // No cached ad: the dialog stays up as a waiting screen while a one-off interstitial
            // loads; that ad is not stored in mInterstitialAd.
            dialog.show();
            final f_2.a_2 builder = new f_2.a_2();
            f_2 adRequest_check = new f_2(builder);
            a_2.a(activity, responseData.getGoogleInterAds(), adRequest_check,
                    new m5.b_2() {
                        @Override
                        public void onAdFailedToLoad(o_2 loadAdError) {
                            mInterstitialAd = null;
                            // Undoes this back request's counter step, so with interval 2 a
                            // failure at 2 returns count_back_click to 1 and the next back request
                            // tries again at 2.
                            if (count_back_click != 0) {
                                --count_back_click;
                            }
                            showQurekaBackInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(a_2 interstitialAd) {
                            // The dialog is closed before the ad is shown; the dismiss handler
                            // then clears mInterstitialAd and calls loadInterstitialAd so a cached
                            // ad is ready next time.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            interstitialAd.c(activity);
                            interstitialAd.b(new m_2() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialCallBack();
                                    mInterstitialAd = null;
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(d5.a_2 adError) {
                                    mInterstitialAd = null;
                                    if (count_back_click != 0) {
                                        --count_back_click;
                                    }
                                    showQurekaBackInterstitialAd();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Same flow as showBackInterstitialAd for ordinary interstitials, stepping count_click back
     * and using showQurekaInterstitialAd on failure.
     */
    public void showInterstitialAd() {
        dialog = new Dialog(activity);
        View view = android.view.LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mInterstitialAd != null) {
            if (responseData.getShowDialogBeforeAds()) {
                dialog.show();


                long time = (long)(responseData.getDialogTimeInSec()*1000);
                new CountDownTimer((long) time, 10) {

                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 10;
                        double actualSec =  responseData.getDialogTimeInSec().doubleValue();
                    }

                    public void onFinish() {
                        dialog.dismiss();
                        mInterstitialAd.c(activity);
                    }

                }.start();
            } else {
                mInterstitialAd.c(activity);
            }
        } else {
            dialog.show();
            final f_2.a_2 builder = new f_2.a_2();
            f_2 adRequest_check = new f_2(builder);
            a_2.a(activity, responseData.getGoogleInterAds(), adRequest_check,
                    new m5.b_2() {
                        @Override
                        public void onAdFailedToLoad(o_2 loadAdError) {
                            mInterstitialAd = null;
                            if (count_click != 0) {
                                --count_click;
                            }
                            showQurekaInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(a_2 interstitialAd) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            interstitialAd.c(activity);
                            interstitialAd.b(new m_2() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialCallBack();
                                    mInterstitialAd = null;
                                    loadInterstitialAd();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(d5.a_2 adError) {
                                    mInterstitialAd = null;
                                    if (count_click != 0) {
                                        --count_click;
                                    }
                                    showQurekaInterstitialAd();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                        }
                    });
        }


    }

    /**
     * Returns the one shared AdManager. The activity is stored before the null check so the
     * constructor's initAd and every later call see the caller's activity; settings are only read
     * when the instance is first created.
     */
    public static AdManager getInstance(Activity mActivity) {
        activity = mActivity;
        if (mInstance == null) {
            mInstance = new AdManager(mActivity);
        }
        return mInstance;
    }


    /**
     * House banner: randomBanner advances first, so the first call uses icon 1 and the fifth wraps
     * back to icon 0; both the card and its button open the house link. With the house banner
     * switch off the container is left empty.
     */
    private void showBannerQureka(ViewGroup ad_container) {
        if (responseData.getQurekaBannerOnOff()) {
            if (randomBanner == 4) {
                randomBanner = 0;
            } else {
                randomBanner++;
            }
            View view = android.view.LayoutInflater.from(activity).inflate(R.layout.qureka_banner, ad_container, false);
            FrameLayout cv_native_ad = view.findViewById(R.id.cv_native_ad);
            CardView adTextv = view.findViewById(R.id.cv_ad_text);
            TextView tv_ad_text = view.findViewById(R.id.tv_ad_text);
            TextView headlineView = view.findViewById(R.id.ad_headline);
            TextView bodyView = (TextView) view.findViewById(R.id.ad_body);
            FrameLayout cv_ad_call_to_action = view.findViewById(R.id.cv_ad_call_to_action);
            TextView callToactionView = view.findViewById(R.id.ad_call_to_action);
            GifImageView gifInterRound = view.findViewById(R.id.gif_inter_round);

            gifInterRound.setImageResource(qurekaIcon[randomBanner]);

            cv_ad_call_to_action.setOnClickListener(v -> qureka(activity));
            cv_native_ad.setOnClickListener(v -> qureka(activity));


            ad_container.removeAllViews();
            ad_container.addView(view);
        } else {
            ad_container.removeAllViews();
        }
    }

    /**
     * Interval interstitial, ignored while another flow holds the gate. With interval 3 and
     * count_click starting at -1, requests give 0 (show), 1 and 2 (callback only), 3 (show). An
     * interval of 0 sends every request to the house interstitial, which also keeps the modulo
     * from dividing by zero. With ads off the counter still advances and the callback runs at
     * once.
     */
    public void callInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {
            ++count_click;
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;
            if (responseData.getAdsOnOff()) {
                if (responseData.getGoogleIntervalCount() != 0) {
                    if (count_click % responseData.getGoogleIntervalCount() == 0) {
                        showInterstitialAd();
                    } else {
                        interstitialCallBack();
                    }
                } else {
                    showQurekaInterstitialAd();
                }

            } else {
                interstitialCallBack();
            }

        }
    }

    /**
     * Back-navigation variant with its own counter and interval, shown only when the back switch
     * is on and the interval isn't 0; otherwise the back house interstitial is used. Interval 2:
     * the 1st back request skips, the 2nd shows, the 3rd skips.
     */
    public void callBackInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {
            ++count_back_click;
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;
            if (responseData.getAdsOnOff()) {
                if (responseData.getGoogleBackInterOnOff() && responseData.getGoogleBackInterIntervalCount() != 0) {
                    if (count_back_click % responseData.getGoogleBackInterIntervalCount() == 0) {
                        showBackInterstitialAd();
                    } else {
                        interstitialCallBack();
                    }
                } else {
                    showQurekaBackInterstitialAd();
                }
            } else {
                interstitialCallBack();
            }

        }
    }

    /**
     * Exit interstitial without a counter: every accepted request shows one while ads and the exit
     * switch are on, through the ordinary interstitial path and its failure fallbacks.
     */
    public void callExitInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {

            isCallBackCalled = false;
            this.interstitialAdCallback = callback;
            if (responseData.getAdsOnOff() && responseData.getGoogleExitSplashInterOnOff()) {
                showInterstitialAd();
            } else {
                interstitialCallBack();
            }
        }
    }

    /**
     * Interstitial without a counter: a non-zero interval only acts as a switch between the
     * network and the house interstitial.
     */
    public void callInterstitialMainAd(MyCallback callback) {
        if (isCallBackCalled) {
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;
            if (responseData.getAdsOnOff()) {
                if (responseData.getGoogleIntervalCount() != 0) {
                    showInterstitialAd();
                } else {
                    showQurekaInterstitialAd();
                }
            } else {
                interstitialCallBack();
            }

        }
    }

    /**
     * Renders the next pooled native in the large layout. With 3 pooled ads, count_list_native 0,
     * 1, 2 show ads 0, 1, 2, then 3 is past the end and wraps to 0. An empty pool starts a load
     * and shows the house native meanwhile.
     */
    private void showListNative(ViewGroup frameLayout) {
        if (googleNativeAds.size() > 0) {
            if (count_list_native > googleNativeAds.size() - 1) {
                count_list_native = 0;
            }
            inflateNativeAd(googleNativeAds.get(count_list_native), frameLayout, false);
            ++count_list_native;
        } else {
            loadListNativeAd();
            showNativeQureka(frameLayout, false);
        }
    }

    /**
     * Same rotation as showListNative but in the small layout; both advance the one shared index.
     */
    private void showListNativeBanner(ViewGroup frameLayout) {
        if (googleNativeAds.size() > 0) {
            if (count_list_native > googleNativeAds.size() - 1) {
                count_list_native = 0;

            }
            inflateNativeBannreAd(googleNativeAds.get(count_list_native), frameLayout, false);
            ++count_list_native;
        } else {
            loadListNativeAd();
            showNativeBannerQureka(frameLayout, false);
        }
    }

    public void callListNative(ViewGroup frameLayout) {
        if (responseData.getAdsOnOff() && responseData.getGoogleListNativeOnOff()) {
            // Tops up the pool when its size is a multiple of 5, including 0: sizes 0, 5 and 10
            // start a load, 3 doesn't. The request is asynchronous, so this slot still renders
            // from the current pool.
            if (googleNativeAds.size() % 5 == 0) {
                loadListNativeAd();
            }
            // Any value other than 2 picks the large layout; only 2 picks the small one.
            if (responseData.getListNativeWhichOne() == 1 || responseData.getListNativeWhichOne() != 2) {
                showListNative(frameLayout);
            } else {
                showListNativeBanner(frameLayout);
            }
        } else {
            frameLayout.removeAllViews();
        }

    }

    /**
     * Small native slot: network ad when the mini switch is on, house ad when it's off, empty
     * container when ads are off.
     */
    public void callNativeBanner(ViewGroup container, boolean fromHome) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getGoogleMiniNativeOnOff()) {
                showNativeBanner(container, fromHome);
            } else {
                showNativeBannerQureka(container, fromHome);
            }
        } else {
            container.removeAllViews();
        }
    }

    /**
     * Large native slot with the same three-way choice as callNativeBanner, using showNative and
     * showNativeQureka.
     */
    public void callNative(ViewGroup frameLayout, boolean fromHome) {
        if (responseData.getAdsOnOff())
        {
            if (responseData.getGoogleLargeNativeOnOff()) {
                showNative(frameLayout, fromHome);
            } else {
                showNativeQureka(frameLayout, fromHome);
            }
        } else {
            frameLayout.removeAllViews();
        }
    }

    /**
     * Single-method callback used to continue after each ad flow and by the exit buttons.
     */
    public interface MyCallback {
        void callbackCall();
    }


    /**
     * Ends an interstitial flow: closes any wait dialog, runs the stored callback, then reopens
     * the gate. The callback runs before isCallBackCalled is set back to true, so an interstitial
     * request made synchronously inside it is dropped; the gate reopens only when a callback is
     * stored, so a flow started with null keeps later requests blocked.
     */
    public void interstitialCallBack() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (interstitialAdCallback != null) {
            interstitialAdCallback.callbackCall();
            isCallBackCalled = true;
        }
    }

    /**
     * Warms the caches while ads are on; each loader applies its own switch and guard, and the
     * list loader, which has no guard, sends a new request on each call.
     */
    public void preloadAd() {
        if (responseData.getAdsOnOff()) {
            loadInterstitialAd();
            loadLargeNativeAd();
            loadMiniNativeAd();
            loadListNativeAd();
        }
    }


    /**
     * Splash app-open ad: a new AppOpenManager is built for the current activity, fetched and
     * shown if available. An error at fetch or show goes to the house app-open dialog, a
     * successful show runs the callback, and with ads off the callback runs at once.
     */
    public void showAppOpenAd(final MyCallback mcallback) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getGoogleSplashOpenAdsOnOff()) {
                manager = new AppOpenManager(activity, responseData.getGoogleAppOpenAds(), responseData.getAdsOnOff());

                manager.fetchAd(new AppOpenManager.splashADListener() {
                    @Override
                    public void onError(String err) {
                        showQurekaAppOpenAd(mcallback);
                    }

                    @Override
                    public void onSuccess() {
                        manager.showAdIfAvailable(new AppOpenManager.splashADListener() {
                            @Override
                            public void onError(String err) {
                                // for errs
                                showQurekaAppOpenAd(mcallback);
                            }

                            @Override
                            public void onSuccess() {
                                // when its compleet succeess
                                mcallback.callbackCall();
                            }
                        });
                    }
                });
            } else {
                showQurekaAppOpenAd(mcallback);
            }
        } else {
            mcallback.callbackCall();
        }


    }

    /**
     * Exit-screen house native. The view is inflated and attached in both branches and its second
     * card runs callback, so the exit button works whatever the switches say. With ads and the
     * large house native on, the next promo icon and image are shown and taps open the house link;
     * otherwise the promo parts are hidden and a Lottie animation is shown instead.
     */
    public void showExitNativeQureka(ViewGroup qureka_container, MyCallback callback) {
        View view = android.view.LayoutInflater.from(activity).inflate(R.layout.qureka_native, qureka_container, false);

        RelativeLayout rl_ad = view.findViewById(R.id.rl_ad);
        LinearLayout ll_ad = view.findViewById(R.id.ll_ad);
        LottieAnimationView lavExit = view.findViewById(R.id.lav_exit);
        FrameLayout cv_native_ad = view.findViewById(R.id.cv_native_ad);
        CardView adTextv = view.findViewById(R.id.cv_ad_text);
        TextView tv_ad_text = view.findViewById(R.id.tv_ad_text);
        TextView headlineView = view.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) view.findViewById(R.id.ad_body);
        FrameLayout cv_ad_call_to_action = view.findViewById(R.id.cv_ad_call_to_action);
        TextView callToactionView = view.findViewById(R.id.ad_call_to_action);
        FrameLayout cv_ad_call_to_action2 = view.findViewById(R.id.cv_ad_call_to_action2);
        TextView callToactionView2 = view.findViewById(R.id.ad_call_to_action2);
        GifImageView gifInterRound = view.findViewById(R.id.gif_inter_round);
        ImageView qurekaAds = view.findViewById(R.id.qurekaAds);
        ImageView qurekaAds1 = view.findViewById(R.id.qurekaAds1);

        if (responseData.getAdsOnOff() && responseData.getQurekaLargeNativeOnOff()) {
            if (randomNative == 4) {
                randomNative = 0;
            } else {
                randomNative++;
            }
            lavExit.setVisibility(View.GONE);
            cv_ad_call_to_action2.setVisibility(View.VISIBLE);
            cv_ad_call_to_action2.setOnClickListener(view1 -> callback.callbackCall());
            gifInterRound.setImageResource(qurekaIcon[randomNative]);

            // The same drawable is loaded into two image views with DiskCacheStrategy.ALL, through
            // a Glide request bound to the activity.
            RequestBuilder<Drawable> imageRequest = Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative]));
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            imageRequest.diskCacheStrategy(cacheStrategy).into(qurekaAds);
            Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative])).diskCacheStrategy(cacheStrategy).into(qurekaAds1);


            cv_ad_call_to_action.setOnClickListener(v -> qureka(activity));

            cv_native_ad.setOnClickListener(v -> qureka(activity));
        } else {
            lavExit.setVisibility(View.VISIBLE);
            rl_ad.setVisibility(View.GONE);
            ll_ad.setVisibility(View.GONE);
            cv_ad_call_to_action2.setVisibility(View.VISIBLE);
            cv_ad_call_to_action.setVisibility(View.GONE);
            cv_ad_call_to_action2.setOnClickListener(view1 -> callback.callbackCall());

        }
        qureka_container.removeAllViews();
        qureka_container.addView(view);

    }

    /**
     * Small house native: advances the shared randomNative index, applies the same background
     * rules as the network renderers, including the shared count_native limit, and opens the house
     * link from card or button. With its switch off the container is emptied.
     */
    public void showNativeBannerQureka(ViewGroup qureka_container, boolean fromHome) {
        if (responseData.getQurekaMiniNativeOnOff()) {
            if (randomNative == 4) {
                randomNative = 0;
            } else {
                randomNative++;
            }
            View view = android.view.LayoutInflater.from(activity).inflate(R.layout.qureka_native_banner, qureka_container, false);
            CardView cv_native_ad = view.findViewById(R.id.cv_native_ad);
            CardView adTextv = view.findViewById(R.id.cv_ad_text);
            TextView tv_ad_text = view.findViewById(R.id.tv_ad_text);
            TextView headlineView = view.findViewById(R.id.ad_headline);
            TextView bodyView = (TextView) view.findViewById(R.id.ad_body);
            FrameLayout cv_ad_call_to_action = view.findViewById(R.id.cv_ad_call_to_action);
            TextView callToactionView = view.findViewById(R.id.ad_call_to_action);
            GifImageView gifInterRound = view.findViewById(R.id.gif_inter_round);
            ImageView qurekaAds = view.findViewById(R.id.qurekaAds);
            ImageView qurekaAds1 = view.findViewById(R.id.qurekaAds1);

            if (fromHome) {
                if (responseData.getHomeNativeBackgroundColorOnOff()) {
                    cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                    headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                    bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            } else {
                int i = new Random().nextInt(2);
                if (responseData.getAllPagesNativeBackgroundOnOff() && i == 1) {
                    if (++count_native <= responseData.getAllPagesNativeBackgroundCount()) {
                        cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                        headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                        bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                    }
                }
            }
            gifInterRound.setImageResource(qurekaIcon[randomNative]);
            RequestBuilder<Drawable> imageRequest = Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative]));
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            imageRequest.diskCacheStrategy(cacheStrategy).into(qurekaAds);
            Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative])).diskCacheStrategy(cacheStrategy).into(qurekaAds1);

            cv_ad_call_to_action.setOnClickListener(v -> qureka(activity));

            cv_native_ad.setOnClickListener(v -> qureka(activity));


            qureka_container.removeAllViews();
            qureka_container.addView(view);
        } else {
            qureka_container.removeAllViews();

        }
    }

    /**
     * Large house native, with the same steps as showNativeBannerQureka in the large layout.
     */
    public void showNativeQureka(ViewGroup qureka_container, boolean fromHome) {
        if (responseData.getQurekaLargeNativeOnOff()) {
            if (randomNative == 4) {
                randomNative = 0;
            } else {
                randomNative++;
            }
            View view = android.view.LayoutInflater.from(activity).inflate(R.layout.qureka_native, qureka_container, false);
            CardView cv_native_ad = view.findViewById(R.id.cv_native_ad);
            CardView adTextv = view.findViewById(R.id.cv_ad_text);
            TextView tv_ad_text = view.findViewById(R.id.tv_ad_text);
            TextView headlineView = view.findViewById(R.id.ad_headline);
            TextView bodyView = (TextView) view.findViewById(R.id.ad_body);
            FrameLayout cv_ad_call_to_action = view.findViewById(R.id.cv_ad_call_to_action);
            TextView callToactionView = view.findViewById(R.id.ad_call_to_action);
            CardView cv_ad_call_to_action2 = view.findViewById(R.id.cv_ad_call_to_action2);
            TextView callToactionView2 = view.findViewById(R.id.ad_call_to_action2);
            GifImageView gifInterRound = view.findViewById(R.id.gif_inter_round);
            ImageView qurekaAds = view.findViewById(R.id.qurekaAds);
            ImageView qurekaAds1 = view.findViewById(R.id.qurekaAds1);

            if (fromHome) {
                if (responseData.getHomeNativeBackgroundColorOnOff()) {
                    cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                    headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                    bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            } else {
                int i = new Random().nextInt(2);
                if (responseData.getAllPagesNativeBackgroundOnOff() && i == 1) {
                    if (++count_native <= responseData.getAllPagesNativeBackgroundCount()) {
                        cv_native_ad.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));
                        headlineView.setTextColor(activity.getResources().getColor(R.color.white));
                        bodyView.setTextColor(activity.getResources().getColor(R.color.white));
                    }
                }
            }
            gifInterRound.setImageResource(qurekaIcon[randomNative]);
            RequestBuilder<Drawable> imageRequest = Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative]));
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            imageRequest.diskCacheStrategy(cacheStrategy).into(qurekaAds);
            Glide.with(activity)
                    .load(activity.getResources().getDrawable(qurekaImage[randomNative])).diskCacheStrategy(cacheStrategy).into(qurekaAds1);


            cv_ad_call_to_action.setOnClickListener(v -> qureka(activity));

            cv_native_ad.setOnClickListener(v -> qureka(activity));


            qureka_container.removeAllViews();
            qureka_container.addView(view);
        } else {
            qureka_container.removeAllViews();

        }

    }

    /**
     * Full-screen house app-open dialog. MyApplication.isReady is true while it's up and set back
     * to false by either listener method before the callback runs; outside-touch and cancel are
     * turned off, leaving closing to those methods. A null callback is skipped.
     */
    public void showQurekaAppOpenAd(MyCallback mcallback) {
        if (responseData.getQurekaAppOpenOnOff()) {
            MyApplication.isReady = true;
            QurekaAppOpenAds qurekaAppOpenAds;
            qurekaAppOpenAds = new QurekaAppOpenAds(activity, R.style.FullWidth_Dialog, responseData.getQurekaLink());
            qurekaAppOpenAds.setCanceledOnTouchOutside(false);
            qurekaAppOpenAds.setCancelable(false);
            qurekaAppOpenAds.setOnCloseListener(new QurekaAppOpenAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {

                    MyApplication.isReady = false;
                    qurekaAppOpenAds.dismiss();
                    if (mcallback != null) {
                        mcallback.callbackCall();
                    }

                }

                @Override
                public void setOnKeyListener() {

                    MyApplication.isReady = false;
                    qurekaAppOpenAds.dismiss();
                    if (mcallback != null) {
                        mcallback.callbackCall();
                    }
                }
            });

            qurekaAppOpenAds.show();


        } else {
            if (mcallback != null) {
                mcallback.callbackCall();
            }
        }
    }

    /**
     * House interstitial for back navigation; either close path dismisses the dialog and ends the
     * flow through interstitialCallBack, and with its switch off the flow ends immediately.
     */
    public void showQurekaBackInterstitialAd() {
        if (responseData.getQurekaBackInterOnOff()) {
            QurekaInterstitialAds qurekaInterstitialAds;
            qurekaInterstitialAds = new QurekaInterstitialAds(activity, responseData.getQurekaInterCloseOnOff(), responseData.getQurekaLink());
            qurekaInterstitialAds.setCanceledOnTouchOutside(false);
            qurekaInterstitialAds.setCancelable(false);
            qurekaInterstitialAds.setOnCloseListener(new QurekaInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    qurekaInterstitialAds.dismiss();
                    interstitialCallBack();
                }

                @Override
                public void setOnKeyListener() {
                    qurekaInterstitialAds.dismiss();
                    interstitialCallBack();
                }
            });

            qurekaInterstitialAds.show();

        } else {
            interstitialCallBack();

        }

    }

    /**
     * House interstitial for ordinary requests with its own switch; otherwise the same as
     * showQurekaBackInterstitialAd.
     */
    public void showQurekaInterstitialAd() {
        if (responseData.getQurekaInterOnOff()) {
            QurekaInterstitialAds qurekaInterstitialAds;
            qurekaInterstitialAds = new QurekaInterstitialAds(activity, responseData.getQurekaInterCloseOnOff(), responseData.getQurekaLink());
            qurekaInterstitialAds.setCanceledOnTouchOutside(false);
            qurekaInterstitialAds.setCancelable(false);
            qurekaInterstitialAds.setOnCloseListener(new QurekaInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    qurekaInterstitialAds.dismiss();
                    interstitialCallBack();
                }

                @Override
                public void setOnKeyListener() {
                    qurekaInterstitialAds.dismiss();
                    interstitialCallBack();
                }
            });

            qurekaInterstitialAds.show();

        } else {
            interstitialCallBack();

        }

    }


}
