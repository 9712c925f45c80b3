/*
 * Reacts to phone-state broadcasts for incoming calls. Below Android Q, a ringing call whose
 * normalized number is blocked in the database is ended. Other ringing calls get an incoming-call
 * overlay when the is_contact preference and overlay permission allow it. On idle, it may open the
 * spam-number dialog, which depends on flags stored in theme_preferences across earlier
 * broadcasts. On idle or off-hook, it cancels all WorkManager work. The static incomingNumber is
 * shared with Screening, which overwrites it for each call it screens.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraService;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.work.WorkManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamNumberDialog;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import androidx.core.content.ContextCompat;

import app.data.ContactDao;
import app.data.ThemeDao;

import java.lang.reflect.Method;

import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;
import app.dialog.TelephonyCallEnder;

import app.data.CallEnder;

public class CallReceiver extends BroadcastReceiver {

    /**
     * Static, so Screening reads and writes the same value. It is reassigned from the broadcast
     * extra on every onReceive and is null when that extra is absent.
     */
    public static String incomingNumber;
    public Context context;
    /**
     * Read again from the is_contact preference on each broadcast. It gates both the ringing
     * overlay and the idle spam dialog.
     */
    public boolean isContact;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        try {
            Bundle state = intent.getExtras();
            // A broadcast with no extras returns here, before any preference or database access.
            if (state == null) return;

            String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            isContact = PrefsHelper.readThemeBooleanTrue(this.context, "is_contact");

            incomingNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

            // Blocking and the overlay happen only when the phone is ringing with a known number
            // and only below Android Q. From Q on, this whole branch is skipped, and Screening
            // makes the same blocked check.
            if (incomingNumber != null && callState != null && callState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ContactDao dao = AppDatabase.getInstance().getDao();

                    // Normalizing first makes the lookup match the withOutCountryCoder form that
                    // the import workers store.
                    String number = PermissionUtils.normalizeNumber(incomingNumber);

                    boolean isBlockedWithCountryCoder = ((ThemeDao) dao).isContactBlockedByCountryCoder(number);

                    if (isBlockedWithCountryCoder) {

                        // Setting Is_UnKnowNumber to false means the idle branch later sees it as
                        // false, so the spam dialog is not opened after a call that was blocked
                        // here.
                        PrefsHelper.saveThemeBoolean(this.context, "Is_UnKnowNumber", false);

                        endCall();
                    } else {

                        if (!isContact) {
                            return;
                        }

                        boolean displayWorked = false;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (PermissionUtils.isOverlayAllowed(this.context)) {
                                PermissionUtils.showIncomingCallDialog(this.context, incomingNumber);
                            }
                        } else {
                            boolean hasPermissions = false;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                hasPermissions = PermissionUtils.hasContactsAccess(this.context);
                            } else {
                                hasPermissions = (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) &&
                                        (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) &&
                                        (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
                            }

                            // Worked cases: with all permissions on API 23 or later, this is true
                            // and canDrawOverlays then decides. Below API 23, it stays false and
                            // no dialog is shown.
                            displayWorked = hasPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

                            if (displayWorked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                displayWorked = Settings.canDrawOverlays(this.context);
                            }

                            if (displayWorked) {
                                PermissionUtils.showIncomingCallDialog(this.context, incomingNumber);
                            }
                        }

                    }


                }
            }


            if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                if (isContact) {
                    boolean blocked = (context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("neverShowAgain", false));
                    boolean isUnknown = (context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("Is_UnKnowNumber", false));
                    boolean isOutGoingCall = (context.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("out_going_call", false));
                    // All three stored flags and CallWorker.isOpenSMS must line up. A missing key
                    // reads as false, so the dialog stays hidden by default.
                    if (blocked && isUnknown && !isOutGoingCall && !CallWorker.isOpenSMS) {
                        try {
                            // A receiver context has no activity task, so NEW_TASK is needed to
                            // start an activity. CLEAR_TOP brings an existing instance in the task
                            // forward by clearing the activities above it.
                            Intent activityIntent = new Intent(context, ZalviTraActivitySpamNumberDialog.class);
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(activityIntent);
                        } catch (Exception e) {
                        }
                    }
                }
                // Runs on every idle broadcast, whether or not the dialog was launched or
                // is_contact is set.
                WorkManager.getInstance(context).cancelAllWork();

            } else if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // Answering or placing a call sets out_going_call, and the idle branch reads it to
                // skip the spam dialog.
                PrefsHelper.saveThemeBoolean(context, "out_going_call", true);
                WorkManager.getInstance(context).cancelAllWork();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the context field, so it is called from onReceive after that field has been assigned.
     * Both end-call paths run in order, whether or not the first one succeeds.
     */
    public void endCall() {

        // The ring stream is muted first so the phone stays silent while the call is ended below,
        // and unmuted once both attempts have run.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_RING, true);

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The hidden telephony interface is reached through reflection to end the call
            Method m = Class.forName(telephonyManager.getClass().getName()).getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            // The result is cast to CallEnder, so an object that does not implement that interface
            // throws here and falls into the catch.
            CallEnder telephonyService = (CallEnder) m.invoke(telephonyManager);
            telephonyService.endCall();
        } catch (Exception e) {
        }
        // Reached also when the reflective call is unavailable or throws.
        TelephonyCallEnder callEnder = new TelephonyCallEnder(context);
        callEnder.endCall();
        audioManager.setStreamMute(AudioManager.STREAM_RING, false);
    }
}
