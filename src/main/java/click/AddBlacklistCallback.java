/*
 * Ad callback that holds the spam list activity. When the ad manager calls callbackCall, it starts
 * the move-to-spam screen from that activity, which is not finished and stays beneath it on the
 * back stack.
 */
package click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;

/** Opens the move-to-spam screen from the spam list once the interstitial has ended. */
public final class AddBlacklistCallback implements AdManager.MyCallback {
    public final ZalviTraActivitySpamList spamList;

    public AddBlacklistCallback(ZalviTraActivitySpamList spamList) {
        this.spamList = spamList;
    }

    @Override
    public void callbackCall() {
        spamList.startActivity(new Intent(spamList, ZalviTraActivityMoveToSpam.class));
    }
}
