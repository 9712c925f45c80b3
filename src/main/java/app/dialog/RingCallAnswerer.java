/*
 * Wraps one untyped target and implements several interfaces, each method casting target to the
 * type it needs. answerCall treats target as a Context and calls TelecomManager.acceptRingingCall
 * through reflection, returning false when the lookup or invocation fails. The other methods treat
 * target as o8_2, hi0, hb0, g0_2 or ur1. An instance therefore works only for the interfaces that
 * match the object it was built with.
 */
package app.dialog;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.telecom.TelecomManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.data.CallAnswer;

import app.adapter.g0_2;
import app.adapter.g8_2;
import app.adapter.hb0;
import app.adapter.hi0;
import app.adapter.jf;
import app.adapter.kb0;
import app.adapter.kk;
import app.adapter.nz0;
import app.adapter.o8_2;
import app.adapter.ro1;
import app.adapter.ui0;
import app.adapter.ur1;
import app.adapter.wp0;
import app.adapter.xt;
import app.adapter.xw0;

public class RingCallAnswerer implements CallAnswer, xw0, kk, p5.b_2, kb0, ui0, wp0 {
    public Object target;

    public RingCallAnswerer(Object targetToUpdate){
        this.target = targetToUpdate;
    }
    @Override
    public  boolean answerCall() {
        // Only the four reflection exceptions are caught. A ClassCastException when target is not
        // a Context propagates, and so does the NullPointerException that invoke throws when
        // getSystemService returns null.
        try {
            Class<?> myClass = Class.forName("android.telecom.TelecomManager");
            // and get the method acceptRingingCall() from it
            Method myMethod = myClass.getMethod("acceptRingingCall");


            // get the telecom service instance
            TelecomManager tm = (TelecomManager) ((Context)target).getSystemService(Context.TELECOM_SERVICE);

            // call the method
            myMethod.invoke(tm);
        } catch(ClassNotFoundException clne) {
            clne.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void a(Object o) {
        o8_2 installer = (o8_2) target;
        g8_2 result = (g8_2) o;
        // installer.h is set to 1 only when result.h() is true; otherwise h keeps its previous
        // value.
        if (result.h()) {
            installer.h = 1;
        }
    }

    @Override
    public void c(Object o) {
        xt update = (xt) o;
        // Under the hi0 lock, any previous r is sent a() before update replaces it, and update is
        // then sent b(). g() clears r under the same lock, so the two never interleave.
        synchronized ((hi0) target){
            if(((hi0)target).r != null)
                ((hi0)target).r.a();
            ((hi0)target).r = update;
            ((hi0)target).r.b();
        }
    }

    @Override
    public nz0 e(jf jfVar) {
            // Binder.getCallingUid gives the caller's uid only while a binder call is being
            // handled; outside one it gives this process's own uid.
            return ((hb0) target).c.get().F7(jfVar, Binder.getCallingUid());
    }

    @Override
    public void g() {
        synchronized ((hi0) target) {
            ((hi0)target).r = null;
        }
    }

    @Override
    public Object get() {
        // Returns "{}" when flag_configuration is absent from g0_2's preferences e.
        return ((g0_2)target).e.getString("flag_configuration", "{}");
    }

    @Override
    public void b(Object o) throws RemoteException {
            ur1 listenerTarget = (ur1) target;
            ((ro1) o).I1(listenerTarget);
    }
}
