/*
 * Shows a full-screen themed overlay for an incoming call, run as a WorkManager job that gets the
 * caller's number from its input data. startWork first finds a country and map position from the
 * number, or from the SIM when the number cannot be parsed. It then sets the ringtone, lists the
 * emoji assets and builds the overlay, in that order. showCallScreen fills shared fields that
 * onMapReady, the emoji loaders and the click handlers read later: contact name, photo, address,
 * theme, video and torch thread. The returned future never completes, so the work ends only when
 * work tagged calling_worker is cancelled, and onStopped then undoes speech, torch, audio focus,
 * ringtone and overlay.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraService;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetra.free.caller.screen.themechanger.R;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityNotifySMS;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraAcceptCall26;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import app.data.CallEnder;

import app.layer.LayerAnimator;

import app.dialog.FlagsPreferences;
import app.dialog.RingCallAnswerer;
import app.dialog.TelephonyCallEnder;
import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.adapter.bz;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.videodownload.AcceptEmojiLoader;
import app.videodownload.RejectEmojiLoader;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import v6.e_2;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import w6.f_2;

/**
 * Serves as its own map-ready callback through getMapAsync, and as the listener for the audio
 * focus it requests in the constructor.
 */
public class CallWorker extends ListenableWorker implements OnMapReadyCallback, AudioManager.OnAudioFocusChangeListener {

    public View rootView;
    public WindowManager windowManager;
    public LinearLayout noWifiLayout;
    public WindowManager.LayoutParams params;
    /**
     * Tracks the torch state the code last set, not a reading from hardware. It starts true, so
     * the flash thread's first step calls turnTorchOff, which only acts while this is true. From
     * then on the thread flips it every half second.
     */
    public boolean flashState = true;
    public ImageView acceptIcon, declineIcon;
    public VideoView videoPlayer;
    public TextView contactNameText , numberText , addressText;
    public Thread flashThread;
    public CameraManager manager;
    /**
     * Camera id used for torch mode on API 23 and up, taken by initCamera as the first entry of
     * the camera list.
     */
    public String id;
    public Camera cam;
    /**
     * Parameters read once from cam in initCamera, then changed and written back by the torch
     * methods on older API levels.
     */
    public Camera.Parameters cameraParameters;
    public List<ImageModal> contactThemes;
    /**
     * Asset URIs built by loadEmojiAssets. Theme emoji entries point into this list by position,
     * so the list order decides which picture each entry gets.
     */
    public ArrayList<String> emoji;
    public int imageWidth, imageHeight;
    public int sideWidth, sideHeight;
    /**
     * phoneNumber comes from the worker input key "number". resolvedAddress is set only when
     * contacts permission is granted, so without it the map and address text fall back to country
     * data.
     */
    public String phoneNumber , resolvedAddress , simCountryCode;
    /**
     * TRUE when the country came from the number itself and FALSE when it came from the SIM.
     * startWork sets it before showCallScreen asks for the map, and onMapReady unboxes it.
     */
    public Boolean checkNumber;
    public GoogleMap googleMap;
    public MapView mapView;
    /**
     * Stays "unknown" only when the number cannot be parsed and the SIM country code is empty.
     */
    public String countryName = "unknown";
    /**
     * Without contacts permission this value is never replaced. Because it is not empty,
     * showCallScreen then takes the named-caller branch with this text.
     */
    public String callerName = "UnKnow Number";
    public Address address;
    public Bitmap userPhoto = null;
    /**
     * Holds the last CallEnder made by the send-message or decline handlers.
     */
    public CallEnder callNotifierService;


    public TextToSpeech tts;
    public boolean isTtsInitialized = false;
    public AudioManager audioManager;

    /**
     * Engine start-up is asynchronous. Until onInit reports success, isTtsInitialized stays false
     * and speakName does nothing, so the direct call in showCallScreen may be skipped. After
     * success the progress listener is attached and the first repeating announcement is queued two
     * seconds later.
     */
    public TextToSpeech.OnInitListener ttsListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                isTtsInitialized = true;
                tts.setLanguage(Locale.US);
                tts.setOnUtteranceProgressListener(utteranceProgressListener);
                scheduleSpeech();
            } else {
                isTtsInitialized = false;
            }
        }
    };

    public Context context;
    public Handler handler;
    /**
     * Both fields are replaced by every scheduleSpeech call, so onStopped can only cancel the most
     * recently posted announcement.
     */
    public Runnable speechRunnable;

    // Mutes the ringer while the caller's name is spoken and restores it afterwards
    public UtteranceProgressListener utteranceProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            try {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
            } catch (Exception e) {
            }
        }

        @Override
        public void onDone(String utteranceId) {
            try {
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                    scheduleSpeech();
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, ringtoneVolume, 0);
                    scheduleSpeech();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(String utteranceId) {
        }
    };
    /**
     * Used by playVideo when isPlayMusic is off. The prepared player is started with both channels
     * at zero volume, so the theme video plays without sound.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = new MediaPlayer();
                }
                mp.setVolume(0, 0);
                // Looping is off here. The video still repeats because the completion listener set
                // in showCallScreen restarts the VideoView.
                mp.setLooping(false);
                mp.start();

            } catch (Exception e) {
            }
        }
    };

    /**
     * Static flag that the constructor resets for each new worker and the send-message handler
     * sets to true.
     */
    public static boolean isOpenSMS = false;
    /**
     * The user's ring volume, read once in the constructor and written back by onDone after each
     * announcement.
     */
    public int ringtoneVolume = 0;
    public ImageView imageBackGround;

    public List<ImageModal> defaultThemes;

    public ViewGroup container;
    public LatLng latLng;
    public CardView cardView;
    public Button sendMessage;
    /**
     * Read from the "call_name_announcer" preference, which defaults to true. It decides whether
     * the engine is created, whether names are spoken and whether onStopped shuts the engine down.
     */
    public boolean textToSpeechEnabled = false;

    /**
     * Runs before startWork. It records the ring volume, takes audio focus and, if announcements
     * are on, starts the speech engine. The number is not known yet, so nothing here depends on
     * it.
     */
    public CallWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

        context = appContext;
        isOpenSMS = false;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            // The ring volume restored in onDone is the user's own, read once here.
            ringtoneVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            // Silent mode forces the ring stream to zero. Otherwise the volume just read is
            // written back unchanged.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, ringtoneVolume, 0);
            }
            // Focus is requested with this worker as listener. onAudioFocusChange ignores every
            // change, and onStopped gives the focus back.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);

        textToSpeechEnabled = sharedPreferences.getBoolean("call_name_announcer", true);
        if (textToSpeechEnabled) {
            // The Google engine package is named explicitly, and ttsListener receives the result
            // later.
            tts = new TextToSpeech(context, ttsListener, "com.google.android.tts");
        }

    }

    /**
     * Runs after the getMapAsync call in showCallScreen. It draws one of three views. With a
     * contact address it draws a 300 m circle and a pin at street zoom 14. With a country position
     * it draws a pin at zoom 4. With neither it switches the map controls off.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        try {
            googleMap = map;

            j6.a_2 delegate = mapView.l;
            Objects.requireNonNull(delegate);
            delegate.d(null, new j6.k_2(delegate));

            if (resolvedAddress != null) {
                // This local shadows the field latLng. The two else branches below use the field
                // filled in by startWork.
                LatLng latLng = null;
                try {
                    // Earlier drawings are cleared before the circle and pin are added.
                    googleMap.a.clear();
                } catch (RemoteException e) {
                    throw new f_2(e);
                }
                // address is geocoded in showCallScreen after the map is requested. If it is still
                // null here, the map stays cleared and empty.
                if (address == null)
                    return;

                latLng = new LatLng(address.getLatitude(), address.getLongitude());

                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center = latLng;
                circleOptions.strokeWidth = 4.0F;
                circleOptions.strokeColor = context.getResources().getColor(R.color.marker);
                // CircleOptions radius is in metres. Stroke and fill use the same colour resource.
                circleOptions.radius = 300.0d;
                circleOptions.fillColor = context.getResources().getColor(R.color.marker);
                googleMap.addCircle(circleOptions);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = latLng;
                markerOptions.icon = PermissionUtils.getMarkerIcon(context, R.drawable.color_call_ic_pin);
                googleMap.addMarker(markerOptions);
                // Zoom 14 shows street level, while the country pins below use zoom 4, wide enough
                // for a country.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));

            } else {
                // Taken when the number's own region has an entry in countryLatLngs. An unparsed
                // number gives checkNumber FALSE and falls through to the next test.
                if (checkNumber && latLng != null) {
                    LatLng latLng1 = new LatLng(latLng.latitude, latLng.longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position = latLng1;
                    markerOptions.icon = PermissionUtils.getMarkerIcon(context, R.drawable.color_call_ic_pin);
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 4));
                } else {

                    // countryName starts as "unknown" and is only replaced by getDisplayCountry,
                    // so in practice this branch depends on whether the SIM-country lookup found
                    // coordinates.
                    if (latLng != null && countryName != null) {
                        LatLng latLng1 = new LatLng(latLng.latitude, latLng.longitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position = latLng1;
                        markerOptions.icon = PermissionUtils.getMarkerIcon(context, R.drawable.color_call_ic_pin);
                        googleMap.addMarker(markerOptions);

                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 4));
                    } else {
                        // No location known: switch off the map's UI settings
                        bz uiSettings = googleMap.getUiSettings();
                        try {
                            ((e_2) uiSettings.l).G3(false);
                        } catch (RemoteException e) {
                            throw new f_2(e);
                        }
                        uiSettings = googleMap.getUiSettings();
                        try {
                            ((e_2) uiSettings.l).a6(false);
                        } catch (RemoteException e) {
                            throw new f_2(e);
                        }
                        uiSettings = googleMap.getUiSettings();
                        try {
                            ((e_2) uiSettings.l).u2(false);
                        } catch (RemoteException e) {
                            throw new f_2(e);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds the whole overlay on the calling thread, which is the main thread when called from
     * startWork. In order it fills contact data, starts the map, sets the text fields, picks a
     * theme and video, adds the window, starts the torch thread and wires the three buttons. Any
     * Throwable is rethrown unchanged, so the catch in startWork can cancel the work.
     */
    public void showCallScreen() {
        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            // API 26 and up only allows TYPE_APPLICATION_OVERLAY for this kind of window, and
            // older levels use TYPE_SYSTEM_ERROR. The flags keep the screen on, show the window
            // over the lock screen, wake the display and let the layout cover the whole screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        PixelFormat.TRANSLUCENT);
            else
                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        PixelFormat.TRANSLUCENT);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent. The window size and type come from params when addView is
            // called.
            rootView = inflater.inflate(R.layout.color_call_service, null);
            container = rootView.findViewById(R.id.container_frame);
            sendMessage = rootView.findViewById(R.id.sendMsg);

            mapView = rootView.findViewById(R.id.map);
            videoPlayer = rootView.findViewById(R.id.videoView);
            cardView = rootView.findViewById(R.id.isMapShow);
            contactNameText = rootView.findViewById(R.id.name1);
            numberText = rootView.findViewById(R.id.number1);
            acceptIcon = rootView.findViewById(R.id.accept1);
            declineIcon = rootView.findViewById(R.id.decline1);
            imageBackGround = rootView.findViewById(R.id.userPhoto1);
            addressText = rootView.findViewById(R.id.address);
            noWifiLayout = rootView.findViewById(R.id.noWifi);

            // Address, name and photo all need contacts permission. Without it those fields keep
            // their defaults.
            if (PermissionUtils.hasContactsPermission(context)) {
                resolvedAddress = PermissionUtils.getAddressText(context, PermissionUtils.getContactId(context, phoneNumber));

                // Look up the caller's display name in the contacts
                Cursor cursor = context.getContentResolver().query(
                        Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                        new String[]{"display_name"}, null, null, null);
                String name;
                if (cursor != null) {
                    // No matching row, or a null cursor, gives an empty name, which the check
                    // below turns into the unknown-caller label.
                    name = cursor.moveToFirst() ? cursor.getString(0) : "";
                    cursor.close();
                } else {
                    name = "";
                }
                callerName = name;
                userPhoto = PermissionUtils.getContactPhoto(phoneNumber, context);
            }

            try {
                // The map view is created with no saved state. onMapReady runs once the map object
                // is ready.
                mapView.onCreate(null);
                mapView.getMapAsync(this);
            } catch (Exception e) {
            }


            if (PrefsHelper.readThemeBooleanTrue(context, "mapOnOFF")) {
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setVisibility(View.GONE);
            }
            // The address is shown and geocoded only when there is a network connection and the
            // contact has an address. Otherwise the country name is shown instead.
            if (ZalviTraConnectionUtil.isNetworkConnected(context) && resolvedAddress != null) {
                addressText.setText(resolvedAddress);
                address = PermissionUtils.getAddress(resolvedAddress, context);
            } else {

                // countryName is never null here (see onMapReady), so in practice the no-network
                // layout stays hidden.
                if (countryName != null) {
                    addressText.setText(countryName);
                } else {
                    noWifiLayout.setVisibility(View.VISIBLE);
                    addressText.setText(countryName);
                }

            }

            // Records in preferences whether the caller was found in contacts. The unknown case
            // also clears "out_going_call".
            if (callerName != null && !callerName.equals("")) {
                PrefsHelper.saveThemeBoolean(context, "Is_UnKnowNumber", false);
                contactNameText.setText(callerName);
            } else {
                PrefsHelper.saveThemeBoolean(context, "Is_UnKnowNumber", true);
                PrefsHelper.saveThemeBoolean(context, "out_going_call", false);
                callerName = "UnKnown Number";
                contactNameText.setText(callerName);
            }

            speakName(callerName);

            if (userPhoto != null) {
                imageBackGround.setImageBitmap(userPhoto);
            }

            // All theme, video and button image setup depends on having a number. Without one the
            // overlay keeps its layout defaults.
            if (phoneNumber != null) {
                PrefsHelper.savePrefString(context, "Number", phoneNumber);

                // The normalised number is the key for the per-contact theme here and for the
                // per-contact ringtone in setRingtone.
                String lookUpUri = PermissionUtils.normalizeNumber(phoneNumber);

                numberText.setText(phoneNumber);

                contactThemes = AppDatabase.getInstance().getDao().getUserSelectedTheme(lookUpUri);
                defaultThemes = AppDatabase.getInstance().getDao().getDefaultTheme();

                String videoUri;
                // A contact's own theme takes priority over the default theme. From either list
                // only the first entry is used.
                if (contactThemes.size() != 0) {

                    List<String> acceptArray = contactThemes.get(0).getAcceptEmoji();
                    List<String> rejectArray = contactThemes.get(0).getRejectEmoji();

                    animateByTheme(contactThemes);
                    // Only one loader is posted per theme. An accept emoji list takes priority,
                    // and the reject list is used only when there is no accept list. post places
                    // the loader in the icon's UI message queue.
                    if (acceptArray != null) {
                        try {
                            acceptIcon.post(new AcceptEmojiLoader(this, contactThemes));

                        } catch (Exception e) {
                        }

                    } else if (rejectArray != null) {

                        try {
                            declineIcon.post(new RejectEmojiLoader(this, contactThemes));

                        } catch (Exception e) {
                        }

                    }

                    videoUri = contactThemes.get(0).getVideoId();

                } else {

                    // With no stored theme at all, the built-in images with bounce animations and
                    // the bundled raw video are used. is_swipe swaps which image each button view
                    // shows. The click handlers below swap their actions the same way, so each
                    // image still does what it shows.
                    if (defaultThemes.size() == 0) {
                        if (PrefsHelper.readThemeBooleanTrue(context, "is_swipe")) {
                            animateButtons(R.drawable.color_call_accept_1, R.drawable.color_call_reject_1, R.anim.color_call_accept_bounce, R.anim.color_call_decline_bounce);

                        } else {

                            animateButtons(R.drawable.color_call_reject_1, R.drawable.color_call_accept_1, R.anim.color_call_accept_bounce, R.anim.color_call_decline_bounce);
                        }

                        // Builds an android.resource URI from the package name and the raw
                        // resource id, which VideoView can open as a path.
                        videoUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.video0).toString();

                    } else {
                        animateByTheme(defaultThemes);
                        List<String> acceptArray = defaultThemes.get(0).getAcceptEmoji();
                        List<String> rejectArray = defaultThemes.get(0).getRejectEmoji();

                        if (acceptArray != null) {
                            try {
                                acceptIcon.post(new AcceptEmojiLoader(this, defaultThemes));
                            } catch (Exception e) {
                            }
                        } else if (rejectArray != null) {
                            try {
                                declineIcon.post(new RejectEmojiLoader(this, defaultThemes));

                            } catch (Exception e) {
                            }
                        }

                        videoUri = defaultThemes.get(0).getVideoId();
                    }
                }

                playVideo(videoUri);
            }

            try {
                // Navigation and status bars are hidden before the window is added. If addView
                // fails, for example without overlay permission, the error is swallowed and the
                // rest of the setup still runs.
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                windowManager.addView(rootView, params);
            } catch (Exception e) {
            }

            // The torch blinks only when the "flash_light" preference is set. releaseCamera later
            // stops this thread.
            if (PrefsHelper.readThemeBoolean(context, "flash_light")) {
                flashThread = new FlashLightThread();
                flashThread.start();
            }

            sendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ends the call, cancels the work (which triggers onStopped), then opens the
                    // SMS screen. FLAG_ACTIVITY_NEW_TASK is needed because the context here is not
                    // an Activity.
                    try {
                        CallEnder callEnder = new TelephonyCallEnder(context);
                        callNotifierService = callEnder;
                        callEnder.endCall();
                        isOpenSMS = true;
                        cancelWork();
                        Intent smsIntent = new Intent(context, ZalviTraActivityNotifySMS.class);
                        smsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(smsIntent);
                    } catch (Exception e) {
                    }

                }
            });

            declineIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With is_swipe off, this view shows the accept image, so tapping it answers
                    // instead of declining.
                    if (PrefsHelper.readThemeBooleanTrue(context, "is_swipe")) {
                        declineCall();
                    } else {
                        acceptCall();
                    }
                    if (rootView != null)
                        windowManager.removeView(rootView);
                }
            });

            acceptIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the decline handler: with is_swipe off, this view shows the reject
                    // image and declines.
                    if (PrefsHelper.readThemeBooleanTrue(context, "is_swipe")) {
                        acceptCall();
                    } else {
                        declineCall();
                    }
                    if (rootView != null)
                        windowManager.removeView(rootView);
                }
            });

            videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarts playback when it ends, so the theme video loops for as long as the
                    // overlay is shown.
                    videoPlayer.start();
                }
            });
        } catch (Throwable th) {
            // Passes the original Throwable on unchanged without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Changes the system default ringtone before the overlay appears. A contact-specific ringtone
     * wins over the theme's default ringtone. If neither exists, nothing changes. On API 23 and up
     * the write happens only when write-settings permission is granted. onStopped later writes
     * back the "DefaultRingTone" preference.
     */
    public void setRingtone() {
        try {
            String defaultRingtone = AppDatabase.getInstance().getDao().getSelectedTheme();
            String contactRingtone = AppDatabase.getInstance().getDao().getRingForContact(PermissionUtils.normalizeNumber(phoneNumber));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (contactRingtone != null) {

                    if (Settings.System.canWrite(context))
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(contactRingtone));

                } else {
                    if (defaultRingtone == null)
                        return;
                    if (Settings.System.canWrite(context))
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(defaultRingtone));
                }
            } else {
                if (contactRingtone != null)
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(contactRingtone));
                else {
                    if (defaultRingtone == null)
                        return;
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(defaultRingtone));
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Starts one asynchronous Glide load per entry. The text after the fifth character is parsed
     * as an index into emoji, so an entry whose tail is "12" loads emoji.get(12). A parse or index
     * error in any entry returns early and skips the remaining entries.
     */
    public void loadEmojiBitmaps(ArrayList<String> list, boolean isLeft) {
        for (int i = 0; i < list.size(); i++) {
            try {
                // Scale falls in [0.04, 0.10). For example, nextFloat 0.5 gives 0.5 * 0.06 + 0.04
                // = 0.07.
                float scale = (new Random().nextFloat() * 0.060000002F) + 0.04F;
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(emoji.get(Integer.parseInt(list.get(i).substring(5))));

                request.into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {

                        Bitmap bitmap = (Bitmap) resource;
                        // Left emojis use the image size, count 3 and no flip. The others use
                        // the side size, count 5 and are mirrored.
                        if (isLeft) {
                            drawEmoji(bitmap, imageWidth, imageHeight, scale, 3, false);
                        } else {
                            drawEmoji(bitmap, sideWidth, sideHeight, scale, 5, true);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });

            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Runs when WorkManager stops this work, for example after cancelWork. It silences speech
     * first, then turns off the torch and releases focus. The ringtone is restored and the overlay
     * removed only if showCallScreen got as far as inflating the view.
     */
    @Override
    public void onStopped() {

        try {

            if (tts != null) {
                if (textToSpeechEnabled) {

                    // Pending announcements are removed before shutdown so that none runs on a
                    // shut-down engine. None is scheduled before the engine is ready.
                    if (handler != null) {
                        handler.removeCallbacks(speechRunnable);
                    }
                    // stop interrupts any speech in progress, and shutdown releases the engine.
                    // This only happens when announcements were enabled, because that is the only
                    // case where the engine exists.
                    tts.stop();
                    tts.shutdown();

                }
            }

            // Joins the flash thread before the overlay is removed, so the torch is off once
            // onStopped finishes.
            releaseCamera();
            audioManager.abandonAudioFocus(this);

            if (rootView != null) {
                String defaultRingtone = PrefsHelper.readPrefString(context, "DefaultRingTone");
                if (Settings.System.canWrite(context))
                    RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(defaultRingtone));
                windowManager.removeView(rootView);
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates a new LayerAnimator over a width by height area for each bitmap. count particles of
     * that bitmap are started inside the shared container, mirrored when flipped is true.
     */
    public void drawEmoji(Bitmap bitmap, int width, int height, float scale, int count, boolean flipped) {
        try {
            LayerAnimator particles = new LayerAnimator(context, width, height);
            particles.count = count;
            particles.scale = scale;
            // Each bitmap makes count particles inside container.
            particles.startDirection = 3;
            particles.endDirection = 1;
            particles.bitmap = bitmap;
            particles.startWithContext(context, container, flipped);
        } catch (Exception e) {
        }
    }

    /**
     * WorkManager calls startWork on the main thread, which is why the overlay views can be built
     * directly inside it.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        phoneNumber = getInputData().getString("number");
        // The ISO code is lower case and may be empty, for example when there is no SIM. The code
        // below upper-cases it for the lookup.
        simCountryCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();

        String phoneRegionCode = null;

        String numberString = phoneNumber;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // Parsing with a null default region only works for numbers in international "+" form.
            // A national number throws and falls back to the SIM country. For example, "+44…" has
            // country code 44, which gives region "GB".
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(numberString, null);

            // phoneRegionCode stays null when parsing throws, which selects the SIM country below.
            phoneRegionCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
        } catch (NumberParseException e) {
        }

        // Use the number's own region if it can be parsed, else the SIM's country
        if (phoneRegionCode != null) {
            Locale loc = new Locale("", phoneRegionCode);
            // countryLatLngs is keyed by upper-case region code. A code with no entry leaves
            // latLng null, and onMapReady then takes its no-location branch.
            latLng = PermissionUtils.countryLatLngs.get(phoneRegionCode.toUpperCase());
            countryName = loc.getDisplayCountry();
            checkNumber = Boolean.TRUE;
        } else {
            checkNumber = Boolean.FALSE;
            Locale loc = new Locale("", simCountryCode);
            latLng = PermissionUtils.countryLatLngs.get(simCountryCode.toUpperCase());
            // Without a SIM country the "unknown" default stays.
            if (!simCountryCode.isEmpty()) {
                countryName = loc.getDisplayCountry();
            }
        }

        // setRingtone runs before the overlay is shown, and loadEmojiAssets must fill emoji before
        // showCallScreen posts the emoji loaders that index into it.
        try {
            setRingtone();
            loadEmojiAssets();
            showCallScreen();
        } catch (Exception e) {

            // Any failure during setup cancels the work, which makes WorkManager call onStopped.
            cancelWork();
        }

        // Never completes; the work ends when it is cancelled by tag
        return new ListenableFuture<Result>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public Result get() throws ExecutionException, InterruptedException {
                return null;
            }

            @Override
            public Result get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
                return null;
            }
        };

    }

    /**
     * The unchecked cast lets a checked Throwable pass without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Toggles the flashlight every half second
    public class FlashLightThread extends Thread {
        @Override
        public void run() {
            try {
                // The camera is set up on this thread, so the first blink waits until initCamera
                // returns.
                initCamera();

                while (true) {
                    if (flashState) {
                        turnTorchOff();

                    } else {
                        turnTorchOn();

                    }

                    // An interrupt from releaseCamera wakes this sleep with an exception. The
                    // catch then ends the loop, and with it the thread.
                    Thread.sleep(500);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * API 23 and up uses CameraManager torch mode on the camera chosen in initCamera. Older levels
     * set torch flash mode and start the preview on the legacy camera. flashState changes only
     * after the call is made, and a missing legacy camera leaves it unchanged.
     */
    public void turnTorchOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (!flashState) {
                    manager.setTorchMode(id, true);
                    flashState = true;
                }
            } catch (Exception e) {
            }
        } else {
            if (!flashState) {
                if (cam != null) {
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    cam.setParameters(cameraParameters);
                    cam.startPreview();
                    flashState = true;

                }
            }
        }
    }

    /**
     * Mirror of turnTorchOn. The legacy path also stops the preview after turning the flash off.
     */
    public void turnTorchOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (flashState) {
                    manager.setTorchMode(id, false);
                    flashState = false;
                }
            } catch (Exception e) {
            }
        } else {
            if (flashState) {
                if (cam != null) {
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    cam.setParameters(cameraParameters);
                    cam.stopPreview();
                    flashState = false;
                }
            }
        }
    }

    /**
     * Glide loads the two drawables into the views. acceptAnim is started on declineIcon and
     * declineAnim on acceptIcon.
     */
    public void animateButtons(int acceptIconRes, int declineIconRes, int acceptAnim, int declineAnim){
        try {
            Glide.with(context).load(acceptIconRes).into(acceptIcon);
            Glide.with(context).load(declineIconRes).into(declineIcon);

            Animation acceptBounce = AnimationUtils.loadAnimation(context, acceptAnim);
            Animation declineBounce = AnimationUtils.loadAnimation(context, declineAnim);
            declineIcon.startAnimation(acceptBounce);
            acceptIcon.startAnimation(declineBounce);
        }catch (Exception e){
        }

    }

    /**
     * Only the first theme's id is used, so the list must not be empty, as the callers check. Ids
     * 1 and 2 slide, id 3 blinks and every other id bounces. is_swipe only decides which view gets
     * the accept image.
     */
    public void animateByTheme(List<ImageModal> list) {

        boolean swipAction = PrefsHelper.readThemeBooleanTrue(context, "is_swipe");
        if (swipAction) {
            switch (list.get(0).getId()) {
                case 1:
                    animateButtons(R.drawable.color_call_accept_1 , R.drawable.color_call_reject_1 , R.anim.color_call_slide_up ,R.anim.color_call_slide_down);
                    break;
                case 2:
                    animateButtons(R.drawable.color_call_accept_1 , R.drawable.color_call_reject_1 , R.anim.color_call_slide_up ,R.anim.color_call_slide_down);
                    break;
                case 3:
                    animateButtons(R.drawable.color_call_accept_1 , R.drawable.color_call_reject_1 , R.anim.color_call_blink_animation ,R.anim.color_call_blink_animation);
                    break;
                default:
                    animateButtons(R.drawable.color_call_accept_1 , R.drawable.color_call_reject_1 , R.anim.color_call_accept_bounce ,R.anim.color_call_decline_bounce);
                    break;
            }

        } else {

            switch (list.get(0).getId()) {
                case 1:
                    animateButtons(R.drawable.color_call_reject_1 , R.drawable.color_call_accept_1 , R.anim.color_call_slide_up ,R.anim.color_call_slide_down);
                    break;
                case 2:
                    animateButtons(R.drawable.color_call_reject_1 , R.drawable.color_call_accept_1 , R.anim.color_call_slide_up ,R.anim.color_call_slide_down);
                    break;
                case 3:
                    animateButtons(R.drawable.color_call_reject_1 , R.drawable.color_call_accept_1 , R.anim.color_call_blink_animation ,R.anim.color_call_blink_animation);
                    break;
                default:
                    animateButtons(R.drawable.color_call_reject_1 , R.drawable.color_call_accept_1 , R.anim.color_call_accept_bounce ,R.anim.color_call_decline_bounce);
                    break;
            }

        }
    }

    /**
     * Nothing is spoken until the engine has reported ready, exists and is enabled. QUEUE_FLUSH
     * drops any pending speech. The utterance id is ignored by the progress listener.
     */
    public void speakName(String name) {

        if (isTtsInitialized && tts != null && textToSpeechEnabled)
            tts.speak(name + "is calling", TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);

    }

    /**
     * On API 23 and up this only picks the first camera id for torch mode. Older levels open the
     * default camera once and keep its parameters.
     */
    public void initCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                id = manager.getCameraIdList()[0];
            } catch (Exception e) {
            }
        } else {
            // The camera is opened only once. cameraParameters is read from it, and the torch methods reuse
            // that copy.
            if (cam == null) {
                try {
                    cam = Camera.open();
                    cameraParameters = cam.getParameters();
                } catch (RuntimeException e) {
                }
            }
        }

    }

    public void loadEmojiAssets() {
        this.emoji = new ArrayList<>();

        try {
            for (String str : context.getAssets().list("emoji")) {
                ArrayList<String> list = this.emoji;
                list.add("file:///android_asset/emoji" + File.separator + str);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Called from accept, decline and onStopped, so it can run more than once. With no flash
     * thread on API 23 and up, the call on the null thread throws and the torch call is skipped;
     * the flash was never started in that case. On older levels cam is set to null, so later calls
     * do nothing.
     */
    public void releaseCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Interrupting and waiting for the thread first stops it from turning the torch
                // back on after it is switched off here.
                flashThread.interrupt();
                flashThread.join();
                manager.setTorchMode(id, false);
            } catch (Exception e) {
            }

        } else {
            if (cam != null) {
                try {
                    flashThread.interrupt();
                    flashThread.join();
                } catch (Exception e) {
                }
                cam.stopPreview();
                cam.release();
                cam = null;
            }
        }
    }

    /**
     * Each call makes a new runnable and a new main-looper Handler, then speaks the name once
     * after 2000 ms. The utterance's onDone calls this again, which keeps the announcement
     * repeating.
     */
    public void scheduleSpeech() {
        speechRunnable = new Runnable() {
            @Override
            public void run() {
                speakName(callerName);
                // The runnable is already running at this point, so removing it only clears any
                // duplicate copy still waiting in the queue.
                handler.removeCallbacks(speechRunnable);
            }
        };

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(speechRunnable, 2000);
    }

    /**
     * Stops the torch and cancels the work before answering. On API 26 and up the answerer depends
     * on the app's target SDK: 22 or lower uses ZalviTraAcceptCall26, anything else uses
     * RingCallAnswerer. API 23 to 25 uses ZalviTraAcceptCall26, and older levels use
     * FlagsPreferences.
     */
    public void acceptCall() {
        try {
            releaseCamera();
            cancelWork();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (context.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    new ZalviTraAcceptCall26(context).answerCall();
                } else {
                    new RingCallAnswerer(context).answerCall();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new ZalviTraAcceptCall26(context).answerCall();
                } else {
                    new FlagsPreferences(context, 0).answerCall();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the torch and cancels the work, then ends the call through a TelephonyCallEnder kept
     * in callNotifierService. Errors are printed, not passed on.
     */
    public void declineCall() {
        try {

            releaseCamera();
            cancelWork();
            CallEnder callEnder = new TelephonyCallEnder(context);
            callNotifierService = callEnder;
            callEnder.endCall();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /**
     * Cancels every job with this tag, this one included, which makes WorkManager call onStopped.
     */
    public void cancelWork() {
        WorkManager.getInstance(context).cancelAllWorkByTag("calling_worker");
    }

    /**
     * A null URI leaves the player hidden. With "isPlayMusic" on, the video plays with sound. With
     * it off, preparedListener mutes it. The MediaController is built, but the view gets a null
     * controller, so no playback controls are shown.
     */
    public void playVideo(String uri) {
        if (uri != null) {
            try {
                if (PrefsHelper.readThemeBoolean(context, "isPlayMusic")) {
                    videoPlayer.setOnPreparedListener(null);
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setVideoPath(uri);
                    videoPlayer.start();

                } else {

                    MediaController mediaController = new MediaController(context);
                    mediaController.setAnchorView(videoPlayer);
                    mediaController.setMediaPlayer(videoPlayer);
                    videoPlayer.setMediaController(null);
                    videoPlayer.setOnPreparedListener(preparedListener);
                    videoPlayer.requestFocus();
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setVideoPath(uri);
                    videoPlayer.start();
                }

            } catch (Exception e) {
            }

        }
    }
}
