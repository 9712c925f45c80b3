/*
 * Previews one call theme, looked up by the primary key in the launching intent, and lets the user
 * apply it globally or per contact, pick a ringtone, toggle map and music options, and attach
 * floating emoji animations to the accept and reject buttons. The theme record arrives through a
 * LiveData observed for the activity's whole life, and the handlers read it from imageModal.
 * String events on the shared event bus drive downloading, emoji replay and sound changes. Two
 * static flags tell onResume whether to show the still image instead of the video. Each emoji is
 * named "emoji" plus an index into the asset path list.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmojiAdapter;
import app.click.AcceptBitmapLoader;
import app.click.AcceptEmojiLoader;
import app.click.FullScreenActivity;
import app.click.ImageModalObserver;
import app.click.RejectBitmapLoader;
import app.click.RejectEmojiLoader;
import app.click.ThemeAdCallback;
import app.dialog.ActivityTask;
import app.dialog.PrefsHelper;
import app.layer.LayerAnimator;
import app.videodownload.VideoDownloadTask;

import math.MathUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers with the shared event bus in onCreate and unregisters in onDestroy, so onEvent
 * receives posts only between those two calls.
 */
public class ZalviTraActivitySetTheme extends FullScreenActivity {
    public LinearLayout mapLayout, profileLayout, downloadingLayout, musicLayout;
    public TextView setToAllText;
    public ImageView gifImage, ringImage, swipeButton, backThumbnail;
    public VideoView videoView;
    public Dialog emojiDialog;
    /**
     * The accept or reject button sets one of these just before the emoji dialog opens, and
     * dismissEmojiDialog clears both; the dialog's random button reads them to know which side its
     * picks belong to.
     */
    public boolean isAcceptingEmoji = false, isRejectingEmoji = false;
    public Observer<ImageModal> imageModalLiveData;
    public LiveData<ImageModal> observedTheme;
    public ImageModal imageModal;
    public String contactNumber;
    public View dialogView;
    public CardView setToContactsCard;
    public ArrayList<String> emojiPaths;
    /**
     * These are static, so they outlive this instance and any later instance sees them; onResume
     * consumes each flag once and resets it to false.
     */
    public static boolean isDownloading, returnedFromSettings;
    public ImageView mapImage, acceptImage, rejectImage;
    public ImageView errorImage;
    /**
     * The four emoji sizes start at 0 and are what each LayerAnimator is built with: the plain
     * pair for the primary side, the alt pair for the alternate side.
     */
    public int primaryKey, emojiWidth = 0, emojiHeight = 0, altEmojiWidth = 0, altEmojiHeight = 0;
    /**
     * previewTheme hides the editing controls in refreshViews; downloadTheme turns the apply
     * button into a per-contact write and relabels it.
     */
    public boolean previewTheme, downloadTheme;

    public ViewGroup containerFrame;
    public LayerAnimator emojiOverlay;

    public Button acceptEmojiButton, rejectEmojiButton;
    public RelativeLayout callButtons, editButtons, randomEmojiButton, removeEmojiButton, unlockButton, downloadingButtons;
    public ImageView crossImage;
    public ArrayList<String> acceptEmojis = new ArrayList<>(), rejectEmojis = new ArrayList<>();

    public SwitchCompat mapSwitch, musicSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_set_theme);
        ZalviTraActivityMain.eventBus.register(this);
        // removeEmojiButton, randomEmojiButton and crossImage come from dialogView, not from the
        // activity layout, so the listeners attached to them further down need this block to have
        // completed.
        try {
            emojiDialog = new Dialog(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogView = inflater.inflate(R.layout.color_call_dialog_imojee, null);
            // The dialog is full width with wrap-content height and a transparent window
            // background, so only the inflated layout's own drawing shows. Touching outside does
            // not close it, but back does because it stays cancelable.
            emojiDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            emojiDialog.setCanceledOnTouchOutside(false);
            emojiDialog.setCancelable(true);
            emojiDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            emojiDialog.setContentView(dialogView);
            emojiDialog.getWindow().setGravity(Gravity.CENTER);

            removeEmojiButton = dialogView.findViewById(R.id.removeEmoji);
            randomEmojiButton = dialogView.findViewById(R.id.randomEmoji);
            crossImage = dialogView.findViewById(R.id.cross);
        } catch (Exception e) {
        }
        Intent intent = getIntent();
        if (intent != null) {
            previewTheme = intent.getBooleanExtra("previewTheme", false);
            downloadTheme = intent.getBooleanExtra("downloadTheme", false);
            contactNumber = intent.getStringExtra("contactNumber");
            // A missing extra yields 0, which is then looked up like any other id.
            primaryKey = intent.getIntExtra("primaryKey", 0);
            String imagePath = intent.getStringExtra("imagePath");
            imageModalLiveData = new ImageModalObserver(this);
            try {
                // observeForever is not tied to the lifecycle, so the removeObserver call in
                // onDestroy is what detaches it. If the lookup throws, observedTheme stays null
                // and onDestroy's try absorbs the failed removal.
                observedTheme = AppDatabase.getInstance().getDao().getImageById(primaryKey);
                observedTheme.observeForever(imageModalLiveData);
            } catch (Exception e) {
            }
        }
        musicLayout = findViewById(R.id.showMusic);
        mapLayout = findViewById(R.id.showMap);
        acceptEmojiButton = findViewById(R.id.acceptSetEmojee);
        rejectEmojiButton = findViewById(R.id.rejectSetEmojee);
        TextView rejectText = findViewById(R.id.txtReject);
        unlockButton = findViewById(R.id.unlockBtn);
        editButtons = findViewById(R.id.editBtns);
        TextView acceptText = findViewById(R.id.txtAccept);
        containerFrame = (ViewGroup) findViewById(R.id.container_frame);
        gifImage = findViewById(R.id.gifImage);
        videoView = findViewById(R.id.video);
        ringImage = findViewById(R.id.ringImage);
        swipeButton = findViewById(R.id.swipeButtons);
        backThumbnail = findViewById(R.id.backBtnThumbnail);
        profileLayout = findViewById(R.id.lnProfile);
        mapSwitch = findViewById(R.id.mapSwitch);
        musicSwitch = findViewById(R.id.musicSwitch);
        mapImage = findViewById(R.id.mapImage);
        setToAllText = findViewById(R.id.setToAll);
        setToContactsCard = findViewById(R.id.setToContacts);
        acceptImage = findViewById(R.id.accept);
        rejectImage = findViewById(R.id.reject);
        callButtons = findViewById(R.id.lnCallBtn);
        downloadingButtons = findViewById(R.id.lnDownloadingBtn);
        downloadingLayout = findViewById(R.id.lnDownloading);
        errorImage = findViewById(R.id.errorImage);

        emojiPaths = new ArrayList<>();
        try {
            for (String chars : getAssets().list("emoji")) {
                emojiPaths.add("file:///android_asset/emoji" + File.separator + chars);
            }
        } catch (Exception e) {
        }

        // The switch is set before its listener is attached further down, so restoring the saved
        // state neither writes the preference back nor changes mapImage.
        if (PrefsHelper.readThemeBooleanTrue(ZalviTraActivitySetTheme.this, "mapOnOFF")) {
            mapSwitch.setChecked(true);
        }

        // This reads the same theme_preferences file that playVideo reads. It also runs before
        // musicSwitch gets its listener, so no allowSound event is posted here.
        SharedPreferences preferences = getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
        boolean isAllowed = preferences.getBoolean("isPlayMusic", false);
        if (isAllowed) {
            musicSwitch.setChecked(true);
        } else {
            musicSwitch.setChecked(false);
        }

        // The swipe hint waits 1 s, fades from invisible to opaque over 800 ms, then reverses and
        // repeats forever, giving a slow blink.
        AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(800);
        blinkAnimation.setStartOffset(1000);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        swipeButton.startAnimation(blinkAnimation);

        // Opens the system Wi-Fi settings and raises the static returnedFromSettings flag, so the
        // next onResume shows the theme's image in gifImage instead of restarting the video.
        downloadingButtons.setOnClickListener(v -> {
            try {
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
                returnedFromSettings = true;
                int dontForgetToMove = ZalviTraActivitySelectContactTheme.ZERO;
            } catch (Exception e) {
            }

        });

        // Both buttons share one dialog and one RecyclerView. Every tap installs a new adapter in
        // a six-column grid, so the click callback targets the side that opened it. Tapping the
        // emoji at position pos plays it through playEmoji and closes the dialog, which clears
        // both side flags.
        acceptEmojiButton.setOnClickListener(v -> {
            isAcceptingEmoji = true;
            RecyclerView emojiRecycler = dialogView.findViewById(R.id.imojeeRC);
            EmojiAdapter emojiAdapter = new EmojiAdapter(ZalviTraActivitySetTheme.this, ZalviTraActivitySetTheme.this, emojiPaths, (pos) -> {
                playEmoji("emoji", pos);
                dismissEmojiDialog();
            });
            emojiRecycler.setLayoutManager(new GridLayoutManager(ZalviTraActivitySetTheme.this, 6));
            emojiRecycler.setAdapter(emojiAdapter);
            if (!isFinishing()) {
                try {
                    emojiDialog.show();
                } catch (Exception e) {
                }
            }
        });

        // This mirrors the accept button, but a pick goes to playSecondEmoji, which draws its
        // scale with wider bounds.
        rejectEmojiButton.setOnClickListener(v -> {
            isRejectingEmoji = true;
            RecyclerView emojiRC = dialogView.findViewById(R.id.imojeeRC);
            EmojiAdapter emojiAdapter = new EmojiAdapter(ZalviTraActivitySetTheme.this, ZalviTraActivitySetTheme.this, emojiPaths, (pos) -> {
                playSecondEmoji("emoji", pos);
                dismissEmojiDialog();
            });
            emojiRC.setLayoutManager(new GridLayoutManager(ZalviTraActivitySetTheme.this, 6));
            emojiRC.setAdapter(emojiAdapter);
            if (!isFinishing()) {
                try {
                    emojiDialog.show();
                } catch (Exception e) {
                }
            }
        });

        // Each tap flips the saved is_swipe preference and swaps the drawables on the two buttons.
        // When the flag was true, the accept view gets the reject drawable and the reject view the
        // accept drawable; the next tap swaps them back. Theme ids 1 and 2 use slide animations, 3
        // uses blink, and any other id bounces.
        swipeButton.setOnClickListener(v -> {
            if (!isFinishing()) {
                try {
                    boolean isSwipe = PrefsHelper.readThemeBooleanTrue(ZalviTraActivitySetTheme.this, "is_swipe");
                    if (isSwipe) {
                        PrefsHelper.saveThemeBooleanDirect(ZalviTraActivitySetTheme.this, "is_swipe", false);
                        switch (imageModal.getId()) {
                            case 1:
                            case 2:
                                setButtonsAnimation(R.drawable.color_call_reject_1, R.drawable.color_call_accept_1, R.anim.color_call_slide_up, R.anim.color_call_slide_down);
                                break;
                            case 3:
                                setButtonsAnimation(R.drawable.color_call_reject_1, R.drawable.color_call_accept_1, R.anim.color_call_blink_animation, R.anim.color_call_blink_animation);
                                break;
                            default:
                                setButtonsAnimation(R.drawable.color_call_reject_1, R.drawable.color_call_accept_1, R.anim.color_call_accept_bounce, R.anim.color_call_decline_bounce);

                        }
                    } else {
                        PrefsHelper.saveThemeBooleanDirect(ZalviTraActivitySetTheme.this, "is_swipe", true);
                        switch (imageModal.getId()) {
                            case 1:
                            case 2:
                                setButtonsAnimation(R.drawable.color_call_accept_1, R.drawable.color_call_reject_1, R.anim.color_call_slide_up, R.anim.color_call_slide_down);
                                break;
                            case 3:
                                setButtonsAnimation(R.drawable.color_call_accept_1, R.drawable.color_call_reject_1, R.anim.color_call_blink_animation, R.anim.color_call_blink_animation);
                                break;
                            default:
                                setButtonsAnimation(R.drawable.color_call_accept_1, R.drawable.color_call_reject_1, R.anim.color_call_accept_bounce, R.anim.color_call_decline_bounce);

                        }
                    }
                } catch (Exception e) {
                }

                // Because && binds before ||, the overlay is marked only when either side has at
                // least one stored emoji.
                try {
                    if (emojiOverlay != null) {
                        if (imageModal.getAcceptEmoji() != null && imageModal.getAcceptEmoji().size() != 0
                                || imageModal.getRejectEmoji() != null && imageModal.getRejectEmoji().size() != 0)
                            emojiOverlay.changePending = true;
                    }
                } catch (Exception e) {
                }

                // onEvent in this class does not handle "updateButtons", so the post only matters
                // to other subscribers of the shared bus.
                ZalviTraActivityMain.eventBus.post("updateButtons");
            }
        });

        // The contact-picker intent carries the theme's image URI under "ThemeUri". It is not
        // started here; it is handed to ThemeAdCallback together with the interstitial request.
        setToContactsCard.setOnClickListener(v -> {
            Intent contactsIntent = new Intent(ZalviTraActivitySetTheme.this, ZalviTraActivitySelectContactTheme.class);
            contactsIntent.putExtra("ThemeUri", imageModal.getImageUri());
            AdManager.getInstance(ZalviTraActivitySetTheme.this).callInterstitialAd(new ThemeAdCallback(ZalviTraActivitySetTheme.this, contactsIntent));
        });

        ringImage.setOnClickListener(v -> {
            try {
                // Below API 23, writing system settings needs no runtime grant, so the picker
                // opens directly. From API 23 on, a user without the grant is sent to this
                // package's write-settings screen and must tap again after allowing it, because
                // the picker does not reopen on its own.
                if (Build.VERSION.SDK_INT < 23) {
                    openRingtonePicker();
                } else {
                    if (!Settings.System.canWrite(this)) {
                        Intent writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        writeSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(writeSettingsIntent);
                    } else {
                        openRingtonePicker();
                    }
                }
                int dontForgetToMove = ZalviTraActivitySelectContactTheme.ZERO;
            } catch (Exception e) {
            }
        });

        // Saves the map choice and shows or hides mapImage at once. refreshViews applies the same
        // preference but also hides the map in preview mode.
        mapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PrefsHelper.saveThemeBooleanDirect(ZalviTraActivitySetTheme.this, "mapOnOFF", true);
                    mapImage.setVisibility(View.VISIBLE);
                } else {
                    PrefsHelper.saveThemeBooleanDirect(ZalviTraActivitySetTheme.this, "mapOnOFF", false);
                    mapImage.setVisibility(View.GONE);
                }
            }
        });

        // After saving, the allowSound post reaches this activity's own onEvent, which calls
        // playVideo; playVideo rereads isPlayMusic from theme_preferences to decide whether to
        // mute.
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PrefsHelper.saveThemeBoolean(ZalviTraActivitySetTheme.this, "isPlayMusic", true);
                } else {
                    PrefsHelper.saveThemeBoolean(ZalviTraActivitySetTheme.this, "isPlayMusic", false);
                }

                ZalviTraActivityMain.eventBus.post("allowSound");
            }
        });

        backThumbnail.setOnClickListener(view -> finish());

        // Restarting on completion keeps the video looping, even in the muted path of playVideo
        // where the player's own looping is turned off.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        // For a download theme, one DAO write ties the theme URI to contactNumber, then a toast
        // shows and the screen closes. Otherwise four DAO updates run in a fixed order, the first
        // two keyed by the image URI and the last by the theme id. In both cases finish is placed
        // in onUiThread, apart from the writes in onBackground.
        setToAllText.setOnClickListener(v -> {
            ActivityTask instance;
            if (downloadTheme) {
                instance = new ActivityTask(ZalviTraActivitySetTheme.this) {
                    @Override
                    public void onBackground() {
                        AppDatabase.getInstance().getDao().updateThemeAndGif(imageModal.getImageUri(), contactNumber, true);
                    }

                    @Override
                    public void onUiThread() {
                        if (!isFinishing()) {
                            Toast.makeText(ZalviTraActivitySetTheme.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                };
            } else {
                instance = new ActivityTask(ZalviTraActivitySetTheme.this) {
                    @Override
                    public void onBackground() {
                        AppDatabase.getInstance().getDao().updateThemeState(imageModal.getImageUri());
                        AppDatabase.getInstance().getDao().disableAllThemeExceptSet(imageModal.getImageUri(), true);
                        AppDatabase.getInstance().getDao().updateThemePriority(0, true);
                        AppDatabase.getInstance().getDao().updatePriority(imageModal.getId(), true);
                    }

                    @Override
                    public void onUiThread() {
                        finish();
                    }
                };
            }
            instance.runInBackground();
        });

        crossImage.setOnClickListener(v -> dismissEmojiDialog());

        // Draws nine indices, since i runs from 0 to 8 inclusive. Each is uniform over 0 to size-1
        // and may repeat, and each is stored as "emoji<N>". With 40 asset emoji, a draw of 0.5
        // gives (int)(0.5 * 40) = 20, so "emoji20". If emojiPaths is empty every draw is "emoji0",
        // the first get throws, and the catch breaks out of the loop.
        randomEmojiButton.setOnClickListener(v -> {
            ArrayList<String> pathList = new ArrayList<>();
            for (int i = 0; i <= 8; i++) {
                pathList.add("emoji" + (int) (Math.random() * emojiPaths.size()));
            }
            // Accept wins if both flags are set. If neither is set, nothing loads and the dialog
            // just closes. Each loader receives the whole nine-name list, not only its own entry.
            if (isAcceptingEmoji) {
                for (int i = 0; i < pathList.size(); i++) {
                    try {
                        float rxScale = randomFloat(0.07f, 0.10f);
                        // substring(5) removes the five-letter "emoji" prefix and leaves the index
                        // digits.
                        String path = emojiPaths.get(Integer.parseInt(pathList.get(i).substring(5)));
                        if (!isFinishing()) {
                            RequestBuilder<Bitmap> bitmapTransition = Glide.with(ZalviTraActivitySetTheme.this).asBitmap();
                            bitmapTransition.load(path);
                            bitmapTransition.into(new AcceptBitmapLoader(ZalviTraActivitySetTheme.this, rxScale, pathList));
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            } else if (isRejectingEmoji) {
                for (int i = 0; i < pathList.size(); i++) {
                    try {
                        float rxScale = randomFloat(0.07f, 0.10f);
                        String path = emojiPaths.get(Integer.parseInt(pathList.get(i).substring(5)));
                        if (!isFinishing()) {
                            RequestBuilder<Bitmap> bitmapTransition = Glide.with(ZalviTraActivitySetTheme.this).asBitmap();
                            bitmapTransition.load(path);
                            bitmapTransition.into(new RejectBitmapLoader(ZalviTraActivitySetTheme.this, rxScale, pathList));
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }
            dismissEmojiDialog();
        });

        // Runs only when either side has stored emoji. It clears both lists, tells the current
        // overlay to stop, and writes the cleared model back through insertImage. This write runs
        // on the calling thread rather than through ActivityTask.
        removeEmojiButton.setOnClickListener(v -> {
            if (imageModal.getAcceptEmoji() != null && imageModal.getAcceptEmoji().size() != 0
                    || imageModal.getRejectEmoji() != null && imageModal.getRejectEmoji().size() != 0) {
                imageModal.setAcceptEmoji(null);
                imageModal.setRejectEmoji(null);

                if (emojiOverlay != null) {
                    emojiOverlay.stopPending = true;
                }
                AppDatabase.getInstance().getDao().insertImage(imageModal);
            }
            dismissEmojiDialog();
        });
    }

    /**
     * Builds "emoji<id>" and strips the prefix again, so prefix must be exactly five characters:
     * with prefix "emoji" and id 7, the path is emojiPaths.get(7). A bad index or parse failure is
     * swallowed and nothing plays. The bitmap goes to AcceptEmojiLoader with a scale drawn between
     * bounds 0.07 and 0.10 and with the name.
     */
    void playEmoji(String prefix, int id) {
        try {
            float rxScale = randomFloat(0.07f, 0.10f);
            String path = emojiPaths.get(Integer.parseInt((prefix + id).substring(5)));
            if (!isFinishing()) {
                RequestBuilder<Bitmap> bitmapTransition = Glide.with(this).asBitmap();
                bitmapTransition.load(path);
                bitmapTransition.into(new AcceptEmojiLoader(this, rxScale, prefix + id));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same lookup as playEmoji, but draws the scale between bounds 0.03 and 0.1 and hands
     * the bitmap to RejectEmojiLoader.
     */
    void playSecondEmoji(String prefix, int id) {
        try {
            float rxScale = randomFloat(0.03f, 0.1f);
            String path = emojiPaths.get(Integer.parseInt((prefix + id).substring(5)));
            if (!isFinishing()) {
                RequestBuilder<Bitmap> bitmapTransition = Glide.with(this).asBitmap();
                bitmapTransition.load(path);
                bitmapTransition.into(new RejectEmojiLoader(this, rxScale, prefix + id));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Under greenrobot EventBus's default thread mode this runs on the posting thread. Strings are
     * compared case-insensitively, and the three checks are independent if-blocks.
     */
    @Subscribe
    public void onEvent(String str) {
        // Hides the unlock button, map, download buttons and error image, shows the progress
        // layout, and starts VideoDownloadTask on the current model. Setting isDownloading makes
        // the next onResume show the still image.
        if (str.equalsIgnoreCase("StartDownloading") && (!isFinishing())) {
            isDownloading = true;
            unlockButton.setVisibility(View.GONE);
            mapImage.setVisibility(View.GONE);
            downloadingButtons.setVisibility(View.GONE);
            errorImage.setVisibility(View.GONE);
            downloadingLayout.setVisibility(View.VISIBLE);
            VideoDownloadTask videoDownloadTask = new VideoDownloadTask(ZalviTraActivitySetTheme.this);
            videoDownloadTask.execute(imageModal);
        }
        // The emoji sides follow the swap made by the swipe button. With is_swipe true, reject
        // emoji go to the primary side and accept emoji to the alternate side; with it false, the
        // reverse. Each emoji gets its own scale drawn between bounds 0.04 and 0.1.
        if (str.equalsIgnoreCase("ChangeAnimation") && !isFinishing()) {
            boolean isSwipe = PrefsHelper.readThemeBooleanTrue(ZalviTraActivitySetTheme.this, "is_swipe");
            try {
                if (isSwipe) {
                    if (imageModal.getRejectEmoji() != null && imageModal.getRejectEmoji().size() != 0) {
                        ArrayList<String> rejectList = (ArrayList<String>) imageModal.getRejectEmoji();
                        for (int i = 0; i < rejectList.size(); i++) {
                            loadPrimaryEmoji(rejectList.get(i), randomFloat(0.04f, 0.1f));
                        }
                    }
                    if (imageModal.getAcceptEmoji() != null && imageModal.getAcceptEmoji().size() != 0) {
                        ArrayList<String> acceptList = (ArrayList<String>) imageModal.getAcceptEmoji();
                        for (int i = 0; i < acceptList.size(); i++) {
                            loadSecondaryEmoji(acceptList.get(i), randomFloat(0.04f, 0.1f));
                        }
                    }
                } else {
                    if (imageModal.getRejectEmoji() != null && imageModal.getRejectEmoji().size() != 0) {
                        ArrayList<String> rejectList = (ArrayList<String>) imageModal.getRejectEmoji();
                        for (int i = 0; i < rejectList.size(); i++) {
                            loadSecondaryEmoji(rejectList.get(i), randomFloat(0.04f, 0.1f));
                        }
                    }
                    if (imageModal.getAcceptEmoji() != null && imageModal.getAcceptEmoji().size() != 0) {
                        ArrayList<String> acceptList = (ArrayList<String>) imageModal.getAcceptEmoji();
                        for (int i = 0; i < acceptList.size(); i++) {
                            loadPrimaryEmoji(acceptList.get(i), randomFloat(0.04f, 0.1f));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Replays the current theme video, so the mute choice that playVideo rereads takes effect.
        if (str.equalsIgnoreCase("allowSound") && !isFinishing()) {
            playVideo(imageModal.getVideoId());
        }
    }

    /**
     * Passes both bounds and a fresh uniform value in [0, 1) from a new Random to
     * MathUtils.interpolate; the result is whatever that helper returns for these arguments.
     */
    public final float randomFloat(float min, float max) {
        return MathUtils.interpolate(max, min, new Random().nextFloat(), min);
    }

    /**
     * Looks up the asset for a name such as "emoji3". When Glide delivers the bitmap, it starts an
     * animator on the primary side with emojiWidth and emojiHeight, a count of 3 and no side swap.
     * Nothing happens when the load is cleared.
     */
    public final void loadPrimaryEmoji(String imageName, float scale) {
        try {
            String bitmap = this.emojiPaths.get(Integer.parseInt(imageName.substring(5)));
            if (!isFinishing()) {
                RequestBuilder<Bitmap> bitmapTransition = Glide.with(this).asBitmap();
                bitmapTransition.load(bitmap);
                bitmapTransition.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        startEmojiAnimation(resource, emojiWidth, emojiHeight, scale, 3, false);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Works like loadPrimaryEmoji, but the animator uses altEmojiWidth and altEmojiHeight and runs
     * on the alternate side.
     */
    public final void loadSecondaryEmoji(String path, float randomScale) {
        try {
            String bitmap = this.emojiPaths.get(Integer.parseInt(path.substring(5)));
            if (!isFinishing()) {
                RequestBuilder<Bitmap> bitmapTextureRequest = Glide.with(this).asBitmap();
                bitmapTextureRequest.load(bitmap);
                bitmapTextureRequest.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        startEmojiAnimation(resource, altEmojiWidth, altEmojiHeight, randomScale, 3, true);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads every name in paths, each with its own scale drawn between bounds 0.04 and 0.1. Accept
     * emoji animate on the primary side with a count of 3; the others animate on the alternate
     * side with a count of 5. The first failed lookup stops the loop, so names after a bad one are
     * skipped.
     */
    public final void loadEmojiList(ArrayList<String> paths, boolean isAccept) {
        for (int i = 0; i < paths.size(); i++) {
            try {
                float rxScale = randomFloat(0.04f, 0.1f);
                String path = emojiPaths.get(Integer.parseInt(paths.get(i).substring(5)));
                if (!isFinishing()) {
                    RequestBuilder<Bitmap> bitmapTransition = Glide.with(ZalviTraActivitySetTheme.this).asBitmap();
                    bitmapTransition.load(path);
                    bitmapTransition.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (isAccept) {
                                startEmojiAnimation(resource, emojiWidth, emojiHeight, rxScale, 3, false);
                            } else {
                                startEmojiAnimation(resource, altEmojiWidth, altEmojiHeight, rxScale, 5, true);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });
                }
            } catch (Exception e) {
                break;
            }
        }
    }

    //Play the theme video, muted unless music is allowed
    public final void playVideo(String videoPath) {
        // Hides gifImage and shows videoView before playing, which undoes what onResume does after
        // settings or downloading. In the muted branch, the prepared listener zeroes both channels
        // each time the player prepares. The other branch clears that listener, so turning music
        // on does not keep the old mute. start is skipped while the view is already playing.
        try {
            if (!isFinishing()) {
                gifImage.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                SharedPreferences preferences = getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
                boolean isAllowed = preferences.getBoolean("isPlayMusic", false);
                if (!isAllowed) {
                    videoView.setMediaController(null);
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                            mediaPlayer.setLooping(false);
                        }
                    });
                    videoView.setVideoPath(videoPath);
                    if (!videoView.isPlaying()) {
                        videoView.start();
                    }
                } else {
                    videoView.setOnPreparedListener(null);
                    videoView.setMediaController(null);
                    videoView.setVideoPath(videoPath);
                    if (!videoView.isPlaying()) {
                        videoView.start();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each call builds a new LayerAnimator over containerFrame, copies in the bitmap, scale and
     * count with start and end directions 3 and 1, and starts it with the side flag. Failures are
     * swallowed, so one bad bitmap does not stop the caller's loop.
     */
    public void startEmojiAnimation(Bitmap lrScale, int width, int height, float scale, int rxMaxRotation, boolean alternateSide) {
        try {
            LayerAnimator layerAnimator = new LayerAnimator(ZalviTraActivitySetTheme.this, width, height);
            // emojiOverlay only ever holds the most recently started animator. The stopPending and
            // changePending flags set elsewhere therefore reach only that last one, not earlier
            // animators still running.
            emojiOverlay = layerAnimator;
            layerAnimator.count = rxMaxRotation;
            layerAnimator.scale = scale;
            layerAnimator.startDirection = 3;
            layerAnimator.endDirection = 1;
            layerAnimator.bitmap = lrScale;
            layerAnimator.startWithActivity(ZalviTraActivitySetTheme.this, containerFrame, alternateSide);
        } catch (Exception e) {
        }
    }

    /**
     * The first two arguments set the drawables of the accept and reject views. The third
     * argument's animation runs on rejectImage and the fourth's on acceptImage.
     */
    public final void setButtonsAnimation(int acceptImage1, int rejectImage1, int accept, int rejectBounce) {
        try {
            acceptImage.setImageResource(acceptImage1);
            rejectImage.setImageResource(rejectImage1);
            @SuppressLint("ResourceType")
            Animation acceptAnim = AnimationUtils.loadAnimation(ZalviTraActivitySetTheme.this, accept);
            @SuppressLint("ResourceType")
            Animation rejectAnim = AnimationUtils.loadAnimation(ZalviTraActivitySetTheme.this, rejectBounce);
            rejectImage.startAnimation(acceptAnim);
            acceptImage.startAnimation(rejectAnim);
        } catch (Exception e) {
        }
    }

    /**
     * Clears both side flags even when the dialog is not showing, so a later random pick loads
     * nothing until a side button is pressed again.
     */
    public void dismissEmojiDialog() {
        try {
            isAcceptingEmoji = false;
            isRejectingEmoji = false;
            if (emojiDialog != null) {
                if (emojiDialog.isShowing()) {
                    emojiDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters here. The music row for a custom theme is shown first and then hidden again in
     * preview mode. The downloadTheme block runs last, so its "Set Theme" label and hidden
     * contacts card override both branches. In preview, callButtons become INVISIBLE rather than
     * GONE when no emoji are stored, so they keep their space in the layout. playVideo runs after
     * the try, so the video starts even if a visibility step threw.
     */
    public void refreshViews() {
        try {
            if (PrefsHelper.readThemeBooleanTrue(ZalviTraActivitySetTheme.this, "mapOnOFF") && !previewTheme) {
                mapImage.setVisibility(View.VISIBLE);
            } else {
                mapImage.setVisibility(View.GONE);
            }

            if (imageModal.isCustom()) {
                musicLayout.setVisibility(View.VISIBLE);
            }

            if (previewTheme) {
                ringImage.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
                musicLayout.setVisibility(View.GONE);
                profileLayout.setVisibility(View.GONE);

                if (imageModal.getAcceptEmoji() != null && imageModal.getAcceptEmoji().size() > 0 || imageModal.getRejectEmoji() != null && imageModal.getRejectEmoji().size() > 0) {
                    callButtons.setVisibility(View.VISIBLE);
                } else callButtons.setVisibility(View.INVISIBLE);

                editButtons.setVisibility(View.GONE);
                setToAllText.setVisibility(View.GONE);
                setToContactsCard.setVisibility(View.GONE);
                downloadingButtons.setVisibility(View.GONE);
                downloadingLayout.setVisibility(View.GONE);
                unlockButton.setVisibility(View.GONE);
            } else {
                ringImage.setVisibility(View.VISIBLE);
                profileLayout.setVisibility(View.VISIBLE);
                mapLayout.setVisibility(View.VISIBLE);
                setToAllText.setVisibility(View.VISIBLE);
                setToContactsCard.setVisibility(View.VISIBLE);
                downloadingButtons.setVisibility(View.GONE);
                downloadingLayout.setVisibility(View.GONE);
                callButtons.setVisibility(View.VISIBLE);
                editButtons.setVisibility(View.VISIBLE);
                unlockButton.setVisibility(View.GONE);
            }
            if (downloadTheme) {
                setToAllText.setText("Set Theme");
                setToAllText.setVisibility(View.VISIBLE);
                setToContactsCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        playVideo(imageModal.getVideoId());
    }

    //Open sound system to choose ringtone
    public void openRingtonePicker() {

        // The picker preselects the current default ringtone and does not offer silence. Request
        // code 5 is what onActivityResult matches to recognise the reply.
        try {
            Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUri);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, ringtoneUri);
            startActivityForResult(intent, 5);
        } catch (Exception e) {
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A null picked URI or a null model skips the write; otherwise
        // the URI string is stored against this theme's id.
        if (resultCode == -1 && requestCode == 5) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (pickedUri != null && imageModal != null) {
                new ActivityTask(ZalviTraActivitySetTheme.this) {
                    @Override
                    public void onBackground() {
                        AppDatabase.getInstance().getDao().updateUri(imageModal.getId(), pickedUri.toString());
                    }

                    @Override
                    public void onUiThread() {
                    }
                }.runInBackground();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish.
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus before detaching the forever observer; the try absorbs the case
        // where observedTheme was never set.
        super.onDestroy();
        ZalviTraActivityMain.eventBus.unregister(this);
        try {
            observedTheme.removeObserver(imageModalLiveData);
        } catch (Exception e) {
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onResume() {
        // returnedFromSettings is checked before isDownloading, so when both are set only the
        // first is cleared on this resume and the second waits for the next one. In either case
        // the theme image is loaded into gifImage with the video hidden; otherwise the video
        // restarts through playVideo.
        super.onResume();
        try {
            if (!isFinishing() && returnedFromSettings && imageModal.getImageUri() != null) {
                gifImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(this).load(imageModal.getImageUri()).into(gifImage);
                returnedFromSettings = false;
            } else if (!isFinishing() && isDownloading && imageModal.getImageUri() != null) {
                gifImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(this).load(imageModal.getImageUri()).into(gifImage);
                isDownloading = false;
            } else playVideo(imageModal.getVideoId());
        } catch (Exception e) {
        }
    }


}
