/*
 * LiveData observer on the profile screen. For each non-null contact emission, it records the
 * contact's theme URI on the activity and loads that URI into the default theme icon with Glide.
 */
package app.click;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;

public class ThemeChangeObserver  implements Observer {

    public final ZalviTraActivityProfile profile;

    public ThemeChangeObserver(ZalviTraActivityProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onChanged(Object obj) {
        ContactModal modal = (ContactModal) obj;
        // Emissions that arrive while the activity is finishing are skipped, and so are null ones.
        if (!profile.isFinishing() && modal != null) {
            profile.imageUri = modal.getThemeUri();
            Glide.with(profile).load(modal.getThemeUri()).into(profile.defaultThemeIcon);
        }
    }

}
