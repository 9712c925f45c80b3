/*
 * Builds the settings screen. It inflates the layout, loads a native ad into its ad slot and sets
 * four switches from stored preferences, then attaches listeners that write each change back and
 * show a toast. The initial states are applied before any listener is attached, so restoring them
 * stores nothing and shows no toast. The announcer flag is read and written directly in the
 * "theme_preferences" SharedPreferences file, while the other three flags go through PrefsHelper.
 * Two rows open further screens: one counts stored contacts to pick a delete-dialog variant, the
 * other shows an interstitial ad before opening the spam list.
 */
package app.zalvitra.ui;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import app.data.ThemeDao;
import app.dialog.PermissionDialog;
import app.dialog.PrefsHelper;

import androidx.core.content.ContextCompat;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public class SettingsFragment extends Fragment {

    public SwitchCompat callerSwitch;
    public SwitchCompat flashLightSwitch;
    public SwitchCompat announcerSwitch;
    public SwitchCompat unknownSwitch;
    public LinearLayout spamListLayout, deleteDbLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without being attached to container, because the fragment manager
        // attaches the returned view itself.
        View root = inflater.inflate(R.layout.color_call_fragment_setting, container, false);
        AdManager.getInstance(getActivity()).callNative((ViewGroup) root.findViewById(R.id.ad_native), false);

        callerSwitch = root.findViewById(R.id.ONOFFCaller);
        flashLightSwitch = root.findViewById(R.id.flashLight);
        announcerSwitch = root.findViewById(R.id.announcerSwitch);
        spamListLayout = root.findViewById(R.id.spamList);
        unknownSwitch = root.findViewById(R.id.UnKnowSwitch);
        deleteDbLayout = root.findViewById(R.id.delete_db);

        // Switches are only ever set to checked here, so a stored false leaves a switch in
        // whatever state the layout gives it.
        boolean neverShowAgain = PrefsHelper.readThemeBoolean(getActivity(), "neverShowAgain");
        if (neverShowAgain) {
            unknownSwitch.setChecked(true);
        }

        boolean contactCheck = PrefsHelper.readThemeBooleanTrue(getActivity(), "is_contact");
        if (contactCheck) {
            callerSwitch.setChecked(true);
        }

        boolean flash_light = PrefsHelper.readThemeBoolean(getActivity(), "flash_light");
        if (flash_light) {
            flashLightSwitch.setChecked(true);
        }

        // Defaults to true, so the announcer shows as on until the key has been written; the
        // listener below writes the same file and key.
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
        boolean callerNameAnnouncer = sharedpreferences.getBoolean("call_name_announcer", true);
        if (callerNameAnnouncer) {
            announcerSwitch.setChecked(true);
        }

        deleteDbLayout.setOnClickListener(v -> {
            try {
                ThemeDao dao = (ThemeDao) AppDatabase.getInstance().getDao();
                // count the stored contacts to decide which dialog variant to show
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select Count(Name) from ContactModal", 0);
                dao.__db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
                int count;
                try {
                    // An empty cursor gives 0. The dialog gets false for 0 rows and true for any
                    // positive count, e.g. 3 rows gives true.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    // Closing the cursor and releasing the statement back to Room's query pool
                    // happen even if reading the count throws.
                    cursor.close();
                    statement.release();
                }
                if (count == 0)
                    PermissionDialog.INSTANCE.showDeleteContactsDialog(getActivity(), false);
                else
                    PermissionDialog.INSTANCE.showDeleteContactsDialog(getActivity(), true);
            } catch (Exception e) {
            }
        });

        // Each branch writes the new state with apply(), which saves in the background, then shows
        // a toast.
        announcerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                if (isChecked) {
                    SharedPreferences pref_theme = getActivity().getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref_theme.edit();
                    editor.putBoolean("call_name_announcer", true);
                    editor.apply();
                    Toast.makeText(getActivity(), "Allow caller name", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences pref_theme = getActivity().getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref_theme.edit();
                    editor.putBoolean("call_name_announcer", false);
                    editor.apply();
                    Toast.makeText(getActivity(), "Disable caller name", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }

        });

        unknownSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                if (isChecked) {
                    // The unknown-caller switch maps to the neverShowAgain key, the same key read
                    // above when the view is built.
                    PrefsHelper.saveThemeBooleanDirect(getActivity(), "neverShowAgain", true);
                    Toast.makeText(getActivity(), "Allow Dialog", Toast.LENGTH_SHORT).show();
                } else {
                    PrefsHelper.saveThemeBooleanDirect(getActivity(), "neverShowAgain", false);
                    Toast.makeText(getActivity(), "Disable Dialog", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }

        });

        callerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                if (isChecked) {
                    // Checked stores is_contact as true; the startup read above uses
                    // readThemeBooleanTrue for this key rather than readThemeBoolean.
                    PrefsHelper.saveThemeBooleanDirect(getActivity(), "is_contact", true);
                    Toast.makeText(getActivity(), " Enabled Theme Caller", Toast.LENGTH_SHORT).show();
                } else {
                    PrefsHelper.saveThemeBooleanDirect(getActivity(), "is_contact", false);
                    Toast.makeText(getActivity(), " Disabled Theme Caller", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        });

        flashLightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {

                // Without camera permission, the request runs whether the switch was turned on or
                // off. Granting stores the switch's state. Denying unchecks the switch and stores
                // false, and that setChecked(false) fires this listener again with isChecked
                // false.
                boolean hasCameraPermission = (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                if (!hasCameraPermission) {
                    Permissions.check(getActivity(), Manifest.permission.CAMERA, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // isChecked is the value captured when the switch changed, so a grant
                            // stores whichever state the user chose.
                            PrefsHelper.saveThemeBoolean(SettingsFragment.this.getActivity(), "flash_light", isChecked);
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> arrayList) {
                            SettingsFragment.this.flashLightSwitch.setChecked(false);
                            PrefsHelper.saveThemeBoolean(SettingsFragment.this.getActivity(), "flash_light", false);
                        }
                    });
                } else {
                    // Permission is already held, so the new state is stored and announced
                    // straight away.
                    if (isChecked) {
                        PrefsHelper.saveThemeBoolean(getActivity(), "flash_light", true);
                        Toast.makeText(getActivity(), " Enabled Flash Light", Toast.LENGTH_SHORT).show();
                    } else {
                        PrefsHelper.saveThemeBoolean(getActivity(), "flash_light", false);
                        Toast.makeText(getActivity(), " Disabled Flash Light", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
            }
        });

        // The interstitial receives a SpamListLauncher, whose callbackCall opens
        // ZalviTraActivitySpamList from this fragment.
        spamListLayout.setOnClickListener(view -> AdManager.getInstance(getActivity()).callInterstitialAd(new SpamListLauncher(SettingsFragment.this)));

        return root;
    }


    /**
     * Only defers to Fragment; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
