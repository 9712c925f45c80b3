/*
 * Menu screen: onCreate loads a native ad into its slot and gives each button a listener that
 * first runs an ad and then moves on. Four buttons open ZalviTraActivityMain and are told apart
 * only by the mainstr and title extras that tab builds. The Exit listener gets no intent.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.FullScreenActivity;

/** Main menu: each entry opens the main screen on its tab; Exit leads to the exit screen. */
public class MainActivity extends FullScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_menu);
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native), true);
        findViewById(R.id.btnAllThemes).setOnClickListener(new MainMenuThemesClick(this, tab("All_themes", "All Themes")));
        findViewById(R.id.btnCreateThemes).setOnClickListener(new MainMenuTabClick(this, tab("Create_themes", "My Work")));
        findViewById(R.id.btnContacts).setOnClickListener(new MainMenuTabClick(this, tab("All_contacts", "Contacts")));
        findViewById(R.id.btnSettings).setOnClickListener(new MainMenuSettingsClick(this, tab("All_settings", "Settings")));
        findViewById(R.id.btnExit).setOnClickListener(new MainMenuExitClick(this));
    }

    private Intent tab(String mainStr, String title) {
        // For example, tab("All_contacts", "Contacts") gives an intent for ZalviTraActivityMain
        // with mainstr All_contacts and title Contacts.
        return new Intent(this, ZalviTraActivityMain.class).putExtra("mainstr", mainStr).putExtra("title", title);
    }
}
