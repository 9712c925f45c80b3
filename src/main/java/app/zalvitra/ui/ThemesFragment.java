/*
 * Shows the theme grid. onCreateView binds the views and gives the adapter an empty list, which a
 * ThemeListObserver fills; the observer is attached to the DAO's theme LiveData with
 * observeForever, which is not tied to the lifecycle and is removed in onDestroy. The fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy; in between,
 * "updateButtons" redraws the list and "check29" rechecks permissions. A stored jump flag opens
 * the set-theme activity after an interstitial ad. The grid's scroll state is saved in onPause and
 * restored in onResume.
 */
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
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

public class ThemesFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public ArrayList<ImageModal> themeModals = new ArrayList<>();
    public ThemeListAdapter themesAdapter;
    public RecyclerView themesRecyclerView;
    public Observer<List<ImageModal>> themesObserver;
    public LiveData<List<ImageModal>> observedThemes;
    public TextView dialogText;
    public ProgressBar progressBar;
    public TextView noWifiText;
    public LinearLayout permissionLayout;
    /**
     * Scroll state of the grid's layout manager, null until the first onPause.
     */
    public Parcelable layoutState;
    public EventBus eventBus = EventBus.getDefault();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.color_call_fragment_themes, null);
        themesRecyclerView = root.findViewById(R.id.themesRecyclerView);
        dialogText = root.findViewById(R.id.dialogTxt);
        progressBar = root.findViewById(R.id.progressBar1);
        noWifiText = root.findViewById(R.id.noWifiTxt);
        permissionLayout = root.findViewById(R.id.lnPermission);

        // themeModals is refilled by ThemeListObserver, which also replaces the adapter's own
        // themes list.
        themesAdapter = new ThemeListAdapter(getActivity(), new ArrayList<>(), getActivity());
        // A full-width item that follows a single one-span item starts a new row, leaving the
        // previous row half empty.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 spans both columns
                if (themesAdapter.getItemViewType(position) == 1) {
                    return 2;
                }
                return 1;
            }
        });
        themesRecyclerView.setLayoutManager(manager);
        themesRecyclerView.setAdapter(themesAdapter);

        // The observer is kept in a field because J must pass this same instance to getContext().
        themesObserver = new ThemeListObserver(ThemesFragment.this);
        try {
            // getCustomImages(false) returns LiveData. If getInstance or the query throws,
            // observedThemes stays null and nothing is observed.
            observedThemes = AppDatabase.getInstance().getDao().getCustomImages(false);
            observedThemes.observeForever(themesObserver);
        } catch (Exception ex) {
            String message = ex.toString();
        }

        boolean isJump = PrefsHelper.readThemeBoolean(getActivity(), "JumpOnTheme");
        if (isJump) {
            // ModalId is parsed with Integer.parseInt, so it must be stored as a decimal string
            // such as "12".
            int keyId = Integer.parseInt(PrefsHelper.readPrefString(getActivity(), "ModalId"));
            String imageUri = PrefsHelper.readPrefString(getActivity(), "ModalUri");
            // The jump flag is cleared only when ModalUri is present; otherwise it stays set and
            // the same check runs on the next onCreateView.
            if (imageUri != null) {
                PrefsHelper.saveThemeBoolean(getActivity(), "JumpOnTheme", false);
                Intent setTheme = new Intent(getContext(), ZalviTraActivitySetTheme.class);
                setTheme.putExtra("imageUri", imageUri);
                setTheme.putExtra("previewTheme", false);
                setTheme.putExtra("primaryKey", keyId);
                // IntentCallback.callbackCall starts this Intent from this fragment, carrying the
                // URI, the key and previewTheme set to false.
                AdManager.getInstance(getActivity()).callInterstitialAd(new IntentCallback(this, setTheme));
            }
        }

        // Q and later use hasPermissionsQ, older releases use hasPermissionsLegacy, and the banner
        // is hidden only when the check passes. onEvent repeats this check on "check29".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.hasPermissionsQ(getActivity())) permissionLayout.setVisibility(View.GONE);
            else permissionLayout.setVisibility(View.VISIBLE);
        } else {
            if (PermissionUtils.hasPermissionsLegacy(getActivity())) permissionLayout.setVisibility(View.GONE);
            else permissionLayout.setVisibility(View.VISIBLE);
        }

        dialogText.setOnClickListener(view -> {
            PermissionDialog.INSTANCE.showPhonePermissionDialog(getActivity());
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so no events reach this fragment once it is destroyed.
        eventBus.unregister(this);
        try {
            // If the query failed in onCreateView, observedThemes is null and the resulting
            // exception is caught.
            observedThemes.removeObserver(themesObserver);
        } catch (Exception ex) {
            String message = ex.toString();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped if onCreateView never set the RecyclerView.
        if (themesRecyclerView != null)
            layoutState = themesRecyclerView.getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved in onPause once the view is back in front.
        if (layoutState != null && themesRecyclerView != null)
            themesRecyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus.register(this);
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posted the string.
     */
    @Subscribe
    public void onEvent(String string) {
        try {
            if (string.equalsIgnoreCase("updateButtons")) {
                // redraw the theme list
                themesAdapter.notifyDataSetChanged();
            }
            if (string.equalsIgnoreCase("check29")) {
                // Events can arrive after onCreate but before onCreateView has bound the layout.
                if (permissionLayout == null) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PermissionUtils.hasPermissionsQ(getActivity()))
                        permissionLayout.setVisibility(View.GONE);
                    else
                        permissionLayout.setVisibility(View.VISIBLE);
                } else {
                    if (PermissionUtils.hasPermissionsLegacy(getActivity()))
                        permissionLayout.setVisibility(View.GONE);
                    else
                        permissionLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

}
