/*
 * Acts as the app's hub screen. It stacks four fragments (themes, my work, contacts, settings) in
 * one container and shows the one named by the "mainstr" extra. onActivityResult turns a picked
 * video of under 300 seconds into a theme: it copies the video into app storage and hands it to
 * SaveImageTask. The screen registers on the default EventBus in onCreate and unregisters in
 * onDestroy, and onEvent uses it to show or hide a network status label. Back waits for
 * AdManager's interstitial callback before finishing.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.zalvitra.ui.ContactsFragment;
import app.zalvitra.ui.MyWorkFragment;
import app.zalvitra.ui.SettingsFragment;
import app.zalvitra.ui.ThemesFragment;

import app.click.FullScreenActivity;
import app.click.SaveImageTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;
import app.dialog.SetDefaultThemeTask;
import app.dialog.ToolbarHelper;

import org.greenrobot.eventbus.Subscribe;

import d8.d_2;

import org.greenrobot.eventbus.EventBus;

public class ZalviTraActivityMain extends FullScreenActivity {

    public TextView netStatusText;
    /**
     * The same default EventBus instance as MyApplication.eventBus, so this screen receives events
     * posted from there.
     */
    public static EventBus eventBus = EventBus.getDefault();

    public ThemesFragment allThemesFragment;
    public SettingsFragment settingsFragment;
    public MyWorkFragment createThemesFragment;
    public ContactsFragment contactsFragment;
    /**
     * Points at the fragment now visible. Each switch hides it and then shows the target.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the video pick. It needs RESULT_OK and a non-null data intent.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // MediaPlayer.create returns null when the URI can't be prepared. The duration then
            // counts as 0, so the clip passes the length check.
            MediaPlayer videoPlay = MediaPlayer.create(ZalviTraActivityMain.this, selectedImage);
            int milli;
            if (videoPlay != null) {
                milli = videoPlay.getDuration();
                videoPlay.release();
            } else {
                milli = 0;
            }

            // toSeconds truncates. 299,999 ms gives 299 s and is accepted, while 300,000 ms gives
            // 300 s and gets the "Video is Long" toast.
            if (TimeUnit.MILLISECONDS.toSeconds(milli) < 300) {
                Long[] countRes = new Long[1];
                int[] themeLive = new int[1];
                ImageModal themeLoad = new ImageModal();
                // Reads the display name and byte size from the first row. The cursor is closed
                // before the file is copied.
                Cursor cursor = getContentResolver().query(selectedImage,
                        new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE},
                        null, null, null);
                int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                String fileSize = Long.toString(cursor.getLong(sizeIndex));
                cursor.close();
                if (name != null) {
                    // keep only the last path part so the copy stays inside the videos folder
                    name = new File(name).getName();
                }

                // mkdir creates only the last level, which is enough because getFilesDir already
                // exists.
                File video_folder = new File(ZalviTraActivityMain.this.getFilesDir() + "/videos");
                if (!video_folder.exists()) {
                    video_folder.mkdir();
                }
                // FileOutputStream truncates an existing file, so a second video with the same
                // display name replaces the earlier copy.
                File video_final = new File(ZalviTraActivityMain.this.getFilesDir() + "/videos/" + name);

                try (InputStream is = getContentResolver().openInputStream(selectedImage);
                     FileOutputStream fos = new FileOutputStream(video_final)) {
                    // Copies in 1024-byte chunks. Both streams are closed either way, and a copy
                    // error stores no theme.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }

                // Reached only after the copy succeeds, with the copied file, not the content URI.
                new SaveImageTask(ZalviTraActivityMain.this, ZalviTraActivityMain.this, themeLoad, video_final, countRes, themeLive).runInBackground();
            } else {
                // The toast is skipped when the activity is already finishing.
                if (!isFinishing()) {
                    Toast.makeText(ZalviTraActivityMain.this, "Video is Long", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode != PermissionDialog.overlayRequestCode || Build.VERSION.SDK_INT < 23) {
            if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
                PermissionUtils.handleActivityResult(ZalviTraActivityMain.this, data);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_main);
        d_2.e(this);
        ZalviTraConnectionUtil networkChangeReceiver = new ZalviTraConnectionUtil(this);
        eventBus.register(this);

        // mainstr must be set by the caller, because equals is called on it directly.
        String mainStr = getIntent().getStringExtra("mainstr");
        String title = getIntent().getStringExtra("title");

        ToolbarHelper.setupToolbar(this, title);

        SharedPreferences preferences = getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("IsNetAvailable", false)) {
            PermissionUtils.themeSuffix = String.valueOf(R.raw.video0);
            String defaultVideoPath = "android.resource://" + getPackageName() + "/";
            String defaultThemePath = "android.resource://" + getPackageName() + "/" + PermissionUtils.themeSuffix;
            new SetDefaultThemeTask(ZalviTraActivityMain.this, defaultVideoPath, defaultThemePath, ZalviTraActivityMain.this).runInBackground();
        }


        // Saves the current ringtone URI as "DefaultRingTone". Below API 23 this always happens;
        // from API 23 on it happens only when Settings.System.canWrite allows it. Any exception is
        // swallowed, so startup goes on and the stored value stays as it was.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Uri tmpRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
                PrefsHelper.savePrefString(ZalviTraActivityMain.this, "DefaultRingTone", tmpRingtoneUri.toString());
            } else {
                if (Settings.System.canWrite(this)) {
                    Uri tmpRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
                    PrefsHelper.savePrefString(ZalviTraActivityMain.this, "DefaultRingTone", tmpRingtoneUri.toString());
                }
            }
        } catch (Exception e) {
        }


        allThemesFragment = new ThemesFragment();
        contactsFragment = new ContactsFragment();
        settingsFragment = new SettingsFragment();
        createThemesFragment = new MyWorkFragment();
        netStatusText = findViewById(R.id.tvIsAllowNet);

        fragmentManager = getSupportFragmentManager();
        // All four fragments share R.id.frame_container with tags "1" to "4". Each one gets its
        // own transaction, and only the themes transaction skips the hide() call.
        FragmentTransaction addThemes = fragmentManager.beginTransaction();
        addThemes.add(R.id.frame_container, allThemesFragment, "1");
        addThemes.commit();
        FragmentTransaction addCreateThemes = fragmentManager.beginTransaction();
        addCreateThemes.add(R.id.frame_container, createThemesFragment, "2");
        addCreateThemes.hide(createThemesFragment);
        addCreateThemes.commit();
        FragmentTransaction addContacts = fragmentManager.beginTransaction();
        addContacts.add(R.id.frame_container, contactsFragment, "3");
        addContacts.hide(contactsFragment);
        addContacts.commit();
        FragmentTransaction addSettings = fragmentManager.beginTransaction();
        addSettings.add(R.id.frame_container, settingsFragment, "4");
        addSettings.hide(settingsFragment);
        addSettings.commit();
        // Themes is the only fragment added without hide(), so it is the visible one.
        currentFragment = allThemesFragment;

        // "All_themes" hides and shows the same fragment, which leaves themes visible. Any other
        // value not matched here also leaves themes showing. Commits run asynchronously but in
        // order, so these run after the adds.
        if (mainStr.equals("All_themes")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.show(allThemesFragment);
            transaction.commit();
            currentFragment = allThemesFragment;
        } else if (mainStr.equals("Create_themes")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.show(createThemesFragment);
            transaction.commit();
            currentFragment = createThemesFragment;
        } else if (mainStr.equals("All_contacts")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.show(contactsFragment);
            transaction.commit();
            currentFragment = contactsFragment;
        } else if (mainStr.equals("All_settings")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.show(settingsFragment);
            transaction.commit();
            currentFragment = settingsFragment;
        }

    }

    @Subscribe
    public void onEvent(String event) {
        // The match ignores case. Any other string, "allowAds" included, does nothing. The label
        // is hidden when "FirebaseImages" is true and shown when it is false or absent.
        if (event.equalsIgnoreCase("removeWifiTxt") && !isFinishing()) {
            SharedPreferences preferences = getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
            if (preferences.getBoolean("FirebaseImages", false)) {
                netStatusText.setVisibility(View.GONE);
            } else {
                netStatusText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity finishes only when AdManager calls
        // callbackCall.
        AdManager.getInstance(ZalviTraActivityMain.this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
