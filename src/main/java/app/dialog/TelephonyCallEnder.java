package app.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

import app.data.CallEnder;

/**
 * Ends the current call, through TelecomManager first and then through the hidden interface.
 */
public class TelephonyCallEnder implements CallEnder {
    public Context context;

    public TelephonyCallEnder(Context context) {
        this.context = context;
    }

    public boolean endCall() {
        // TelecomManager.endCall needs API 28 and the ANSWER_PHONE_CALLS grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager telecomManager = (TelecomManager) this.context.getSystemService(Context.TELECOM_SERVICE);
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                try {
                    return telecomManager.endCall();
                } catch (SecurityException e) {
                    // On a SecurityException, control falls through to the reflective attempts.
                }
            }
        }
        // Fall back to the hidden ITelephony interface obtained by reflection
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            // The method is looked up on the manager's runtime class, which may differ from
            // TelephonyManager.
            Method getITelephony = Class.forName(telephonyManager.getClass().getName()).getDeclaredMethod("getITelephony");
            getITelephony.setAccessible(true);
            // An ended call is reported at once: a second attempt would find no call left.
            if (((CallEnder) getITelephony.invoke(telephonyManager)).endCall()) {
                return true;
            }
        } catch (Exception e) {
        }
        // This second lookup on TelephonyManager runs only when the first attempt did not end
        // the call.
        try {
            Method declaredMethod = TelephonyManager.class.getDeclaredMethod("getITelephony", new Class[0]);
            declaredMethod.setAccessible(true);
            CallEnder telephonyHandle = (CallEnder) declaredMethod.invoke((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE), new Object[0]);
            // A null handle reports that no call was ended.
            if (telephonyHandle == null) {
                return false;
            }
            return telephonyHandle.endCall();
        } catch (Exception e) {
            return false;
        }
    }
}
