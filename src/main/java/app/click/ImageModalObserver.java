/*
 * Receives ImageModal updates and stores each one in theme.imageModal before changing the
 * set-theme activity's views. getVideoId() picks the path: null shows the thumbnail with an unlock
 * or offline state and stops there. Otherwise refreshViews() runs on every update, while button
 * animations and emoji positions are set up only once, guarded by buttonsShown. The flag lives in
 * this observer, so one instance should serve one activity.
 */
package app.click;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.R;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;

import java.util.ArrayList;

import app.dialog.PrefsHelper;

/**
 * Fills the set-theme screen with its theme row. A downloaded theme plays, with its accept and
 * reject buttons and emoji layers set up once; a theme not yet downloaded shows its thumbnail with
 * the download button when online, or the Wi-Fi row when offline.
 */
public class ImageModalObserver implements Observer<ImageModal> {
    public final ZalviTraActivitySetTheme theme;
    /**
     * Becomes true on the first update that has a video. Later updates then stop after
     * refreshViews().
     */
    public boolean buttonsShown;

    public ImageModalObserver(ZalviTraActivitySetTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onChanged(ImageModal modal) {
        // Null updates are ignored. A finishing activity is left alone, so no views change during
        // teardown.
        if (modal == null || theme.isFinishing()) {
            return;
        }
        // Stored before branching, so both paths and the activity's own methods see the current
        // modal.
        theme.imageModal = modal;
        if (modal.getVideoId() == null) {
            theme.videoView.setVisibility(View.GONE);
            theme.gifImage.setVisibility(View.VISIBLE);
            Glide.with(theme).load(modal.getImageUri()).into(theme.gifImage);
            theme.editButtons.setVisibility(View.GONE);
            // Connectivity is checked only when the update arrives. A later change in connection
            // is not handled until another update comes.
            if (ZalviTraConnectionUtil.isNetworkConnected(theme)) {
                theme.unlockButton.setVisibility(View.VISIBLE);
                // The tap only posts "StartDownloading" on ZalviTraActivityMain.eventBus; the
                // download is left to that bus's subscribers.
                theme.unlockButton.setOnClickListener(v -> ZalviTraActivityMain.eventBus.post("StartDownloading"));
            } else {
                theme.downloadingButtons.setVisibility(View.VISIBLE);
                theme.errorImage.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Runs on every update that has a video, including those after the buttons are set up.
        theme.refreshViews();
        if (buttonsShown) {
            return;
        }
        // Set before the setup work, so any later update returns above.
        buttonsShown = true;
        boolean isSwipe = PrefsHelper.readThemeBooleanTrue(theme, "is_swipe");
        // With is_swipe true, first is accept_1 and second is reject_1; with false the two are
        // swapped.
        int first = isSwipe ? R.drawable.color_call_accept_1 : R.drawable.color_call_reject_1;
        int second = isSwipe ? R.drawable.color_call_reject_1 : R.drawable.color_call_accept_1;
        // Ids 1 and 2 slide up and down, id 3 blinks both buttons, and every other id uses the
        // accept and decline bounce.
        switch (modal.getId()) {
            case 1:
            case 2:
                theme.setButtonsAnimation(first, second, R.anim.color_call_slide_up, R.anim.color_call_slide_down);
                break;
            case 3:
                theme.setButtonsAnimation(first, second, R.anim.color_call_blink_animation, R.anim.color_call_blink_animation);
                break;
            default:
                theme.setButtonsAnimation(first, second, R.anim.color_call_accept_bounce, R.anim.color_call_decline_bounce);
        }
        // Deferred to the view's message queue, so the window positions are read after this call
        // returns, once layout has had a chance to run.
        theme.acceptImage.post(() -> {
            int[] accept = new int[2];
            int[] reject = new int[2];
            theme.acceptImage.getLocationInWindow(accept);
            theme.rejectImage.getLocationInWindow(reject);
            // The x and y of acceptImage go into emojiWidth and emojiHeight, and those of
            // rejectImage into the alt fields, all in window pixels. Both are set before
            // loadEmojiList runs.
            theme.emojiWidth = accept[0];
            theme.emojiHeight = accept[1];
            theme.altEmojiWidth = reject[0];
            theme.altEmojiHeight = reject[1];
            // A null emoji list skips that side; the other side still loads.
            if (modal.getAcceptEmoji() != null) {
                theme.loadEmojiList((ArrayList<String>) modal.getAcceptEmoji(), true);
            }
            if (modal.getRejectEmoji() != null) {
                theme.loadEmojiList((ArrayList<String>) modal.getRejectEmoji(), false);
            }
        });
    }
}
