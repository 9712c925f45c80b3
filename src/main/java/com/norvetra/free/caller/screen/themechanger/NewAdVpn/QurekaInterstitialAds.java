/*
 * Shows a full-screen dialog ad whose artwork rotates across instances, and opens the configured
 * URL when the ad is tapped. The constructor advances a shared static index; onCreate then uses it
 * to pick one icon and one image from two parallel five-entry arrays. Taps on the card, the layout
 * or, depending on a flag, the close button all go through qureka, which builds an ACTION_VIEW
 * intent with Custom Tabs extras and hands it to openCustomTab. An optional OnCloseListener, set
 * before or after show, is told about close clicks and key events.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvetra.free.caller.screen.themechanger.R;

import pl.droidsonroids.gif.GifImageView;

public class QurekaInterstitialAds extends Dialog {
    public Context mContext;
    public String mQurekaUrl;
    /**
     * Static, so the index is shared by every instance and persists for the process; it starts at
     * 0, so the first dialog uses 1, then 2, 3, 4, 0, 1 and so on.
     */
    private static int random;
    /**
     * When false, the close button also opens the ad URL.
     */
    private final Boolean qurekaInterCloseOnOff;
    private GifImageView native_ad_icon;
    private ImageView ad_media_view;
    private ImageView ad_media_view1;
    /**
     * Both arrays must keep exactly five entries, because random cycles through 0 to 4 and indexes
     * them directly.
     */
    private final int[] qurekaIcon = {R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3, R.drawable.qureka_round4, R.drawable.qureka_round5};
    private final int[] qurekaImage = {R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
    public OnCloseListener listener_positive;

    public QurekaInterstitialAds(final Context c, final Boolean qurekaInterCloseOnOff, final String mQurekaUrl) {
        super(c);
        this.mContext = c;
        this.qurekaInterCloseOnOff = qurekaInterCloseOnOff;
        this.mQurekaUrl = mQurekaUrl;
        // Wraps at 4 rather than using modulo, keeping random within 0..4 for the five-entry
        // arrays.
        if (random == 4) {
            random = 0;
        } else {
            random++;
        }
    }

    private void openCustomTab(Context context, r.d_2 customTabsIntent, Uri uri) {
        try {
            // Pins the view to Chrome; if starting it throws, the catch retries with a plain
            // ACTION_VIEW so any handler can open the URL.
            customTabsIntent.a.setPackage("com.android.chrome");
            customTabsIntent.a.setData(uri);
            ContextCompat.startActivity(context, customTabsIntent.a, (Bundle) null);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void qureka(final Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        r.a_2 builder = new r.a_2();
        // ORing in 0xff000000 forces full alpha, so a translucent colour resource still gives an
        // opaque toolbar colour.
        builder.a = ContextCompat.getColor(context, R.color.ad_color) | 0xff000000;
        // An empty URL shows a toast instead of opening anything.
        if (!mQurekaUrl.equals("")) {
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                // A session extra with a null binder is put on so receivers treat the intent as a
                // Custom Tabs request even without a bound session.
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer toolbarColor = builder.a;
            Bundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(bundle);
            // Share state 0 is passed as-is in the share-state extra.
            final int shareState = 0;
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
            final r.d_2 customTabsIntent = new r.d_2(intent, null);
            openCustomTab(context, customTabsIntent, Uri.parse(mQurekaUrl));
        } else {
            Toast.makeText(context, "Server Error!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint({"WrongConstant", "UseCompatLoadingForDrawables"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qureka_interstitial_ad);
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen while the
        // transparent background removes the default frame.
        getWindow().setLayout(-1, -1);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        native_ad_icon = findViewById(R.id.gif_inter_round);
        ad_media_view = findViewById(R.id.qurekaAds);
        ad_media_view1 = findViewById(R.id.qurekaAds1);
        CardView ad_call_to_action = findViewById(R.id.cv_ad_call_to_action);

        // Reads the index advanced by this instance's constructor, so icon and image always come
        // from the same slot.
        native_ad_icon.setImageResource(qurekaIcon[random]);
        Glide.with(mContext).load(mContext.getResources().getDrawable(qurekaImage[random])).diskCacheStrategy(DiskCacheStrategy.ALL).into(ad_media_view);
        Glide.with(mContext).load(mContext.getResources().getDrawable(qurekaImage[random])).diskCacheStrategy(DiskCacheStrategy.ALL).into(ad_media_view1);

        ad_call_to_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qureka(mContext);
            }
        });

        findViewById(R.id.qurekaAdLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qureka(mContext);
            }
        });

        // This handler does not dismiss the dialog itself; it only informs the listener and, when
        // the flag is false, opens the ad.
        findViewById(R.id.qurekaAdsClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener_positive != null)
                    listener_positive.onAdsCloseClick();

                if (!qurekaInterCloseOnOff)
                    qureka(mContext);
            }
        });

        // Runs for every key event, including both down and up of the same key, so the listener
        // can be called twice per press; returning false keeps default handling such as back-key
        // cancel.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (listener_positive != null) {
                    listener_positive.setOnKeyListener();
                }
                return false;
            }
        });
    }

    /**
     * Callbacks from the dialog: setOnKeyListener fires on any key event, onAdsCloseClick on the
     * close button.
     */
    public interface OnCloseListener {
        void setOnKeyListener();

        void onAdsCloseClick();
    }

    /**
     * Returns this so the call can be chained after the constructor; a later call replaces the
     * earlier listener.
     */
    public QurekaInterstitialAds setOnCloseListener(OnCloseListener listener) {
        listener_positive = listener;
        return this;
    }
}
