package app.zalvitra.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.n_2;
import androidx.lifecycle.s;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.adapters.ThemeListAdapter;
import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Two-column grid of themes, filled from a database observer, plus a banner that shows when
 * permissions are missing.
 */
public class ThemesFragment extends n_2 {

    public static final int DEFAULT_INDEX = 0;
    public ArrayList<ImageModal> themeModals = new ArrayList<>();
    public ThemeListAdapter themesAdapter;
    public RecyclerView themesRecyclerView;
    public s<List<ImageModal>> themesObserver;
    public TextView dialogText;
    public ProgressBar progressBar;
    public TextView noWifiText;
    public LinearLayout permissionLayout;
    public Parcelable layoutState;
    public EventBus eventBus = EventBus.getDefault();

    @Override
    public void U(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.color_call_fragment_themes, null);
        themesRecyclerView = root.findViewById(R.id.themesRecyclerView);
        dialogText = root.findViewById(R.id.dialogTxt);
        progressBar = root.findViewById(R.id.progressBar1);
        noWifiText = root.findViewById(R.id.noWifiTxt);
        permissionLayout = root.findViewById(R.id.lnPermission);

        // themeModals is shared with the adapter and refilled by ThemeListObserver, which also
        // replaces the adapter's themes list.
        themesAdapter = new ThemeListAdapter(f(), themeModals ,f());
        GridLayoutManager manager = new GridLayoutManager(i(), 2);
        manager.K = new GridLayoutManager.c_2() {
            @Override
            public int c(int position) {
                // view type 1 spans both columns
                if (themesAdapter.getItemViewType(position) == 1) {
                    return 2;
                }
                return 1;
            }
        };
        themesRecyclerView.setLayoutManager(manager);
        themesRecyclerView.setAdapter(themesAdapter);

        // The observer is kept in a field because J must pass this same instance to i().
        themesObserver = new ThemeListObserver(ThemesFragment.this);
        try {
            // A failure reaching the database is swallowed, and the grid then stays empty.
            AppDatabase.getInstance().getDao().getCustomImages(false).e(themesObserver);
        } catch (Exception ex) {
            String message = ex.toString();
        }

        // JumpOnTheme works once: it is cleared before the set-theme screen is queued. ModalId
        // must hold an integer string, because it is parsed before ModalUri is checked.
        boolean isJump = PrefsHelper.readThemeBoolean(f(), "JumpOnTheme");
        if (isJump) {
            int keyId = Integer.parseInt(PrefsHelper.readPrefString(f(), "ModalId"));
            String imageUri = PrefsHelper.readPrefString(f(), "ModalUri");
            if (imageUri != null) {
                PrefsHelper.saveThemeBoolean(f(), "JumpOnTheme", false);
                Intent setTheme = new Intent(i(), ZalviTraActivitySetTheme.class);
                setTheme.putExtra("imageUri", imageUri);
                setTheme.putExtra("previewTheme", false);
                setTheme.putExtra("primaryKey", keyId);
                // The set-theme screen starts only from the interstitial callback, in
                // IntentCallback.callbackCall.
                AdManager.getInstance(f()).callInterstitialAd(new IntentCallback(this, setTheme));
            }
        }

        // The banner uses hasPermissionsQ on Android Q and later and hasPermissionsLegacy below
        // that. The "check29" event repeats this same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.hasPermissionsQ(f())) permissionLayout.setVisibility(View.GONE);
            else permissionLayout.setVisibility(View.VISIBLE);
        } else {
            if (PermissionUtils.hasPermissionsLegacy(f())) permissionLayout.setVisibility(View.GONE);
            else permissionLayout.setVisibility(View.VISIBLE);
        }

        dialogText.setOnClickListener(view -> {
            PermissionDialog.INSTANCE.showPhonePermissionDialog(f());
        });
        return root;
    }

    @Override
    public void J() {
        super.J();
        try {
            AppDatabase.getInstance().getDao().getCustomImages(false).i(themesObserver);
        } catch (Exception ex) {
            String message = ex.toString();
        }
    }

    @Override
    public void P() {
        super.P();
        // The saved state is kept in layoutState and handed back in Q, but only when both it and
        // the RecyclerView exist.
        if (themesRecyclerView != null)
            layoutState = themesRecyclerView.getLayoutManager().l0();
    }

    @Override
    public void Q() {
        super.Q();
        if (layoutState != null && themesRecyclerView != null)
            themesRecyclerView.getLayoutManager().k0(layoutState);
    }

    @Override
    public void H(@Nullable Bundle savedInstanceState) {
        super.H(savedInstanceState);
        // Registering here lets onEvent receive String events posted on the default bus.
        eventBus.register(this);
    }

    @Subscribe
    public void onEvent(String string) {
        // Only "updateButtons" and "check29" are acted on, matched without regard to case. Any
        // other string is ignored, and failures are swallowed.
        try {
            if (string.equalsIgnoreCase("updateButtons")) {
                // redraw the theme list
                themesAdapter.notifyDataSetChanged();
            }
            if (string.equalsIgnoreCase("check29")) {
                if (permissionLayout == null) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PermissionUtils.hasPermissionsQ(f()))
                        permissionLayout.setVisibility(View.GONE);
                    else
                        permissionLayout.setVisibility(View.VISIBLE);
                } else {
                    if (PermissionUtils.hasPermissionsLegacy(f()))
                        permissionLayout.setVisibility(View.GONE);
                    else
                        permissionLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
            ignored.toString();
        }
    }

}
