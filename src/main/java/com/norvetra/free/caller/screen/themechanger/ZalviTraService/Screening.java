/*
 * Screens calls through the Android call screening service. When is_contact is set and the call
 * has a handle, it stores the number in CallReceiver.incomingNumber and checks its normalized form
 * against the blocked contacts. Incoming blocked calls are rejected. Other incoming calls get the
 * incoming-call overlay and an empty response when overlays are allowed.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraService;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import app.data.ContactDao;
import app.data.ThemeDao;

import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

public class Screening extends CallScreeningService {
   public Call.Details callDetails;
    public  boolean contactsOnly  ;
    @Override
    public void onScreenCall(Call.Details callDetails) {
        try {
            contactsOnly = PrefsHelper.readThemeBooleanTrue(this, "is_contact");

            this.callDetails = callDetails;
            boolean isContact = PrefsHelper.readThemeBooleanTrue(this, "is_contact");

            Uri handle = callDetails.getHandle();
            if (handle != null && isContact) {
                // For a tel: handle, the scheme-specific part is the number itself.
                CallReceiver.incomingNumber  =  handle.getSchemeSpecificPart();
                ContactDao dao = AppDatabase.getInstance().getDao();

                String number = PermissionUtils.normalizeNumber(CallReceiver.incomingNumber);
                boolean isBlockedWithCountryCoder = ((ThemeDao) dao).isContactBlockedByCountryCoder(number);

                if (isBlockedWithCountryCoder) {
                    if (this.callDetails != null && this.callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING) {
                        // Disallowing and rejecting refuses the call. Only the incoming direction
                        // is checked, so outgoing calls to blocked numbers get no response from
                        // this branch.
                        respondToCall(this.callDetails, new CallResponse.Builder().setDisallowCall(true).setRejectCall(true).build());
                    }
                }else {

                    if (this.callDetails != null && this.callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING) {
                        if (PermissionUtils.isOverlayAllowed(this) && contactsOnly){
                            PermissionUtils.showIncomingCallDialog(this,CallReceiver.incomingNumber);
                            // An empty response lets the call proceed normally after the overlay
                            // is requested. When the overlay is not allowed, no response is sent
                            // from here.
                            respondToCall(this.callDetails,new CallResponse.Builder().build());
                        }
                    }
                }
            }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
