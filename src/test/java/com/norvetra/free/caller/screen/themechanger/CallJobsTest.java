/*
 * Exercises the call features end to end under Robolectric. A fake incoming call goes to the
 * Screening service, which either rejects a blocked number or leads to a call screen added as a
 * window, and phone-state broadcasts end that screen. Each test seeds the phone's contacts through
 * FakeContacts and the app's own themes and contacts through the DAO. It then watches the window
 * manager's views, the speech engine, the camera torch, the ringtone setting and the ring volume.
 * Every test starts from a launched app with all start screens drained, so the activity queues
 * only hold what the test itself causes.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityNotifySMS;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamNumberDialog;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraService.Screening;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

public class CallJobsTest extends AppTest {
    /**
     * The number shared by the seeded phone contact and the app contacts most tests store.
     */
    private static final String ANN = "+1 202 555 0100";
    private Application app;

    @Before
    public void phoneReady() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so the flows run with the contacts, call-answering and overlay access
        // a set-up user would have given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        // Seeds one phone contact that has the shared number.
        FakeContacts.install(new String[]{"1", "Ann", ANN, null});
        AppDriver.launch();
        AppDriver.idle(30);
        // The launch may open several start screens. getNextStartedActivity removes one intent per
        // call, so this empty loop drains them all.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the start screens the launch opened
        }
    }

    /**
     * Stores a theme whose image and video are both the given path. Its ring URI ends in the
     * path's length, for example 19 for "/videos/default.mp4", so a test can tell which theme set
     * the ringtone.
     */
    private static ImageModal theme(String video, boolean isDefault) {
        ImageModal theme = new ImageModal();
        theme.setImageUri(video);
        theme.setVideoId(video);
        theme.setCheckedDefault(isDefault);
        theme.setAcceptEmoji(Arrays.asList("emoji1"));
        theme.setRing("content://media/ring/" + video.length());
        AppDatabase.getInstance().getDao().insertImage(theme);
        return theme;
    }

    /** An incoming call as Telecom hands it to the call-screening service. */
    private static ShadowCallScreeningService ring(String number) {
        // The service is created as the system would create it, then onScreenCall is called
        // directly with the details Telecom would pass.
        Screening screening = Robolectric.setupService(Screening.class);
        // The number is carried as a tel: URI handle on an incoming call; the list fields are
        // given as empty lists.
        screening.onScreenCall(Call.Details.createFromParcelableCall(new ParcelableCall.ParcelableCallBuilder().setId("1")
                .setHandle(Uri.fromParts("tel", number, null)).setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setCannedSmsResponses(new ArrayList<>()).setChildCallIds(new ArrayList<>()).setConferenceableCallIds(new ArrayList<>())
                .createParcelableCall()));
        // The shadow records the service's response to the call, which tests read to see whether
        // it was allowed or rejected.
        return Shadow.extract(screening);
    }

    private List<View> overlays() {
        // Every view added through the window manager is checked, and only a tree holding
        // R.id.name1 counts as a call screen.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> callScreens = new ArrayList<>();
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.name1) != null) {
                callScreens.add(view);
            }
        }
        return callScreens;
    }

    /** Waits for the call screen (CallWorker) to show, with its speech engine ready, or to go away. */
    private View overlay(boolean shown) {
        // Loops while the state is not yet the one wanted: for shown, while there is no overlay;
        // for gone, while one remains. The 300 rounds cap the wait at 30 s of looper time.
        for (int i = 0; i < 300 && overlays().isEmpty() == shown; i++) {
            AppDriver.idle(1);
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (shown && tts != null && !overlays().isEmpty()) {
            // The speech engine is made ready by hand: once a call screen is up, the listener the
            // app registered is called with SUCCESS.
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // Null means no call screen is left, which tests assert after a call ends.
        return overlays().isEmpty() ? null : overlays().get(0);
    }

    private void phoneState(String state) {
        // IDLE or OFFHOOK in this broadcast is how tests end or answer a call; five rounds give
        // the receivers time to react.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        AppDriver.idle(5);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ringingShowsTheThemedCallScreenForContactsAndUnknownNumbers() {
        ImageModal own = theme("/videos/ann.mp4", false);
        theme("/videos/default.mp4", true);
        AppDriver.contact("Ann", ANN, "/videos/ann.mp4", false);
        ShadowCallScreeningService screening = ring(ANN);
        // A known contact that is not blocked must be let through by the screening response.
        assertFalse(screening.getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
        View screen = overlay(true);
        assertEquals("Ann", text(screen, R.id.name1));
        assertEquals(ANN, text(screen, R.id.number1));
        // The contact's own theme is used even though another theme is marked default.
        assertEquals("/videos/ann.mp4", shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoPath());
        // The ringtone setting becomes this theme's ring, the URI ending in 15, from the
        // 15-character path.
        assertEquals(own.getRing(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // Waiting for the screen to close keeps the next ring from finding the old one.
        overlay(false);

        ring("+1 202 555 0199");
        screen = overlay(true);
        // A number in no app contact gets the fixed label and falls back to the theme marked
        // default.
        assertEquals("UnKnown Number", text(screen, R.id.name1));
        assertEquals("/videos/default.mp4", shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void themeChoiceIsTheContactsThenTheDefaultThenTheBundledVideo() {
        ring("+1 202 555 0199");
        View screen = overlay(true);
        // With no stored theme at all, the bundled raw video0 plays, addressed by an
        // android.resource URI built from the package and the resource id.
        assertEquals("android.resource://" + PKG + "/" + R.raw.video0, shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoPath());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        overlay(false);
        theme("/videos/default.mp4", true);
        theme("/videos/ann.mp4", false);
        AppDriver.contact("Ann", "+12025550100", "/videos/ann.mp4", false);
        // The contact is stored in compact international form and the call arrives in local
        // formatted form. The contact's theme must still play, so both forms have to resolve to
        // the same contact.
        ring("(202) 555-0100");
        screen = overlay(true);
        assertEquals("/videos/ann.mp4", shadowOf((VideoView) screen.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void announcerFlashAndRingtoneRunWhileRingingAndAreUndoneAfter() throws Exception {
        // Turns the flash on and saves a default ringtone to restore later. The ring volume of 3
        // is the level expected back after the call.
        PrefsHelper.saveThemeBoolean(app, "flash_light", true);
        PrefsHelper.savePrefString(app, "DefaultRingTone", "content://media/ring/default");
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Adds a camera with id 0, giving the flash a torch to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        theme("/videos/default.mp4", true);
        // The contact has no theme path, so the default theme's ring applies: the URI ending in
        // 19, from the 19-character path.
        AppDriver.contact("Ann", ANN, null, false);
        ring(ANN);
        View screen = overlay(true);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // 25 rounds, 2.5 s of looper time, let the announcer speak once the engine has been made
        // ready.
        AppDriver.idle(25);
        assertEquals("Annis calling", shadowOf(tts).getLastSpokenText());
        assertEquals("content://media/ring/19", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        boolean torchOn = false;
        boolean torchOff = false;
        // Polls up to 30 times, 100 ms apart in real time. Seeing the torch both on and off shows
        // it blinks and is not just left on.
        for (int i = 0; i < 30 && !(torchOn && torchOff); i++) {
            Thread.sleep(100);
            try {
                torchOn |= shadowOf(cameras).getTorchMode("0");
                torchOff |= !shadowOf(cameras).getTorchMode("0");
            } catch (NullPointerException notYetSet) {
                // the torch has not been switched yet
            }
        }
        assertTrue(torchOn && torchOff);

        // Answering must undo everything: the screen is gone, the speech engine shut down, the
        // torch off, the ringtone back to the saved DefaultRingTone and the ring volume back to 3.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertNull(overlay(false));
        assertTrue(shadowOf(tts).isShutdown());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals("content://media/ring/default", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void acceptRejectAndMessageEndTheCallScreen() {
        AppDriver.contact("Ann", ANN, null, false);
        ring(ANN);
        // Each of accept, decline and send-message must close the screen before the next ring.
        overlay(true).findViewById(R.id.accept1).performClick();
        assertNull(overlay(false));

        ring(ANN);
        overlay(true).findViewById(R.id.decline1).performClick();
        assertNull(overlay(false));

        ring(ANN);
        overlay(true).findViewById(R.id.sendMsg).performClick();
        assertNull(overlay(false));
        // The SMS reply screen is found on the application's start queue, not an activity's.
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(ZalviTraActivityNotifySMS.class.getName(), sms.getComponent().getClassName());
    }

    @Test
    public void afterAnUnknownCallTheUnknownNumberScreenAddsOrBlocksIt() {
        ring(ANN);
        // Waits by hand rather than through overlay(true), so the speech engine's listener is not
        // called for this call.
        for (int i = 0; i < 300 && overlays().isEmpty(); i++) {
            AppDriver.idle(1);
        }
        // For this first call, only the screen's removal after answering is asserted.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertNull(overlay(false));

        // neverShowAgain is written directly before the unknown call. With it true, ending that
        // call in IDLE must start the spam-number dialog activity.
        PrefsHelper.saveThemeBooleanDirect(app, "neverShowAgain", true);
        ring("+1 202 555 0199");
        overlay(true);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(overlay(false));
        Intent dialogIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ZalviTraActivitySpamNumberDialog.class.getName(), dialogIntent.getComponent().getClassName());
        // The dialog activity is opened from the intent the app queued, and its dialog is the
        // latest one Robolectric recorded.
        Activity unknown = AppDriver.open(dialogIntent);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+1 202 555 0199", text(dialog.getWindow().getDecorView(), R.id.unKnowNumber));
        // Add contacts hands the number to the system contacts app as a tel: URI with the
        // show-or-create-contact action.
        dialog.findViewById(R.id.btn_addContacts).performClick();
        Intent add = shadowOf(unknown).getNextStartedActivity();
        assertEquals("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", add.getAction());
        assertEquals("tel:+1 202 555 0199", add.getDataString());

        // Opened a second time from the same intent, to try the other button.
        unknown = AppDriver.open(dialogIntent);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_addSpam).performClick();
        AppDriver.idle(5);
        // Blocking is checked by the normalized number, the same key AppDriver.contact stores.
        assertTrue(((app.data.ThemeDao) AppDatabase.getInstance().getDao()).isContactBlockedByCountryCoder(PermissionUtils.normalizeNumber("+1 202 555 0199")));
    }

    @Test
    public void blockedNumbersAreRejectedWithoutACallScreen() {
        AppDriver.contact("Spam", "+1 202 555 0199", null, true);
        // Stored blocked but rung as bare digits. The call must still be disallowed and rejected,
        // and no screen may appear within 20 rounds, 2 s of looper time.
        ShadowCallScreeningService screening = ring("12025550199");
        assertTrue(screening.getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
        assertTrue(screening.getLastRespondToCallInput().get().getCallResponse().getRejectCall());
        AppDriver.idle(20);
        assertTrue(overlays().isEmpty());

        // With the SIM country set to France, a blocked number stored in national form must match
        // the same number rung in international form, so matching depends on the SIM country.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("fr");
        AppDriver.contact("Spam FR", "06 12 34 56 78", null, true);
        assertTrue(ring("+33 6 12 34 56 78").getLastRespondToCallInput().get().getCallResponse().getRejectCall());

        // Below Android 10 the phone-state broadcast ends it, with the ringer muted only meanwhile.
        PrefsHelper.saveThemeBoolean(app, "Is_UnKnowNumber", true);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked to Android 9 through reflection for this broadcast only; the finally
        // block restores it so later code sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            // The French blocked number, now arriving as a ringing broadcast with the
            // incoming-number extra.
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+33 6 12 34 56 78"));
            AppDriver.idle(5);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Is_UnKnowNumber was set true above and must be false after the broadcast.
        assertFalse(PrefsHelper.readThemeBoolean(app, "Is_UnKnowNumber"));
        assertFalse(app.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_RING));
    }

    @Test
    public void smsReplyScreenSendsACannedOrNewTextToTheCaller() {
        // The reply screen takes the caller's number from the Number preference.
        PrefsHelper.savePrefString(app, "Number", ANN);
        Activity reply = AppDriver.open(new Intent(app, ZalviTraActivityNotifySMS.class));
        // msg2 is a canned reply: it starts a SENDTO smsto: intent to that number with the text in
        // sms_body.
        ShadowDialog.getLatestDialog().findViewById(R.id.msg2).performClick();
        Intent sms = shadowOf(reply).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + ANN, sms.getDataString());
        assertEquals("Can you call back later?", sms.getStringExtra("sms_body"));

        reply = AppDriver.open(new Intent(app, ZalviTraActivityNotifySMS.class));
        // addNewMsg starts the same kind of intent but without a body, leaving the text to the
        // user.
        ShadowDialog.getLatestDialog().findViewById(R.id.addNewMsg).performClick();
        sms = shadowOf(reply).getNextStartedActivity();
        assertEquals("smsto:" + ANN, sms.getDataString());
        assertNull(sms.getStringExtra("sms_body"));
    }
}
