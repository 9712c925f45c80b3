/*
 * Answers a ringing call by sending a headset-hook key press and release to the telecom service's
 * active media session. answerCall returns true once that session gets both key events. It returns
 * false when no such session is active or when listing sessions throws SecurityException.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraUtils;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

import app.data.CallAnswer;

public class ZalviTraAcceptCall26 implements CallAnswer {
    public Context context;

    public ZalviTraAcceptCall26(Context context) {
        this.context = context;
    }

    @Override
    public boolean answerCall() {
        try {
            MediaSessionManager msm = (MediaSessionManager) context.getApplicationContext()
                    .getSystemService(Context.MEDIA_SESSION_SERVICE);
            for (MediaController mediaController : msm
                    .getActiveSessions(new ComponentName(context.getApplicationContext(), CallNotiReceiverService.class))) {
                if ("com.android.server.telecom".equals(mediaController.getPackageName())) {
                    // A down event followed by an up event forms one full button press. Only the
                    // first matching telecom session receives it before returning.
                    mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                    mediaController.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                    return true;
                }
            }
        } catch (SecurityException e) {
        }
        return false;
    }

    /**
     * It has no overrides and is used here only as the component named when asking for active
     * sessions.
     */
    public static class CallNotiReceiverService extends NotificationListenerService {
        public CallNotiReceiverService() {
        }
    }

}
