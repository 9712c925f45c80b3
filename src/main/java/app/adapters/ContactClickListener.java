/*
 * Opens the profile screen for a tapped contact: the intent carries the contact's phone, name and
 * getWithOutCountryCoder value, and is handed to AdManager's interstitial call inside a
 * StartActivityCallback, so the activity starts only when AdManager invokes that callback.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public class ContactClickListener implements View.OnClickListener {

    public final ContactListAdapter adapter;
    public final int position;

    public ContactClickListener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.activity, ZalviTraActivityProfile.class);
        // The contact is read from adapter.contacts at click time, so position indexes the list
        // currently shown, after any filtering, not the full one.
        intent.putExtra("Number", adapter.contacts.get(position).getPhone());
        intent.putExtra("Name", adapter.contacts.get(position).getName());
        intent.putExtra("codecountry", adapter.contacts.get(position).getWithOutCountryCoder());
        AdManager.getInstance(adapter.activity).callInterstitialAd(new StartActivityCallback(this, intent));

    }
}
