/*
 * Holds one untyped store object whose meaning depends on which constructor built it, and serves
 * several unrelated interfaces from it. The Context constructor keeps either the context itself or
 * a shared-preferences file opened from a remote Play services context. The a_2 constructor keeps
 * that object, and the no-argument constructor keeps an empty HashMap. answerCall and getInt cast
 * store to the type they need, so calling one on an instance built another way throws
 * ClassCastException.
 */
package app.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import app.data.CallAnswer;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import com.onesignal.x3_2;

import i1.a_2;

import java.util.HashMap;
import java.util.Map;

import s9.b_2;

public class FlagsPreferences implements CallAnswer, b_2 {
    public Object store;

    public FlagsPreferences(Context context, int fakeId){
        // Any fakeId other than 1 stores the Context itself. With 1 it stores preferences, or null
        // if getRemoteContext returns null or anything throws.
        if(fakeId != 1) {
            this.store = context;
        }else{
            Context appContext = null;
            try {
                appContext = GooglePlayServicesUtilLight.getRemoteContext(context);

                if (appContext == null) {
                    this.store = null;
                    return;
                }

                this.store = appContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            } catch (Throwable e) {
                this.store = null;
            }
        }
    }

    @Override
    public String a() {
        // Delegates to x3_2.f with key PREFS_OS_LANGUAGE and default "en"; store is not used here.
        return x3_2.f(x3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    public FlagsPreferences() {
        this.store = new HashMap();
    }
    @Override
    public boolean answerCall() {
        // Needs store to be a Context, so only instances built with a fakeId other than 1 can
        // answer. The down and up pair forms one headset-hook press sent to the media system.
        AudioManager audioManager = (AudioManager) ((Context) store).getSystemService(Context.AUDIO_SERVICE);
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK);
        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK);
        audioManager.dispatchMediaKeyEvent(downEvent);
        audioManager.dispatchMediaKeyEvent(upEvent);
        return true;
    }

    public FlagsPreferences(a_2 prefs) {
        this.store = prefs;
    }

    public int getInt(String name) {
        Map<String, Integer> map = (Map<String, Integer>) store;
        Integer value = map.get(name);
        // A missing key gives 0; for example, on a fresh no-argument instance getInt("x") returns
        // 0.
        return value == null ? 0 : value.intValue();
    }
}
