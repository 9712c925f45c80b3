/*
 * Binds a list of ImageModal themes to rows of the theme picker. onCreateViewHolder inflates one
 * row layout and ThemeViewHolder caches its views; onBindViewHolder then fills the label, starts a
 * Glide load of the image URI and attaches three per-row listener objects. Each listener is handed
 * this adapter, so it reaches the adapter's public fields directly. The adapter and those
 * listeners share selectedUri, selectedRadio, activity and themes, so these fields must hold their
 * values before rows are bound or tapped.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ContactSelectionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;

/**
 * Adapter for the theme picker. Each row shows a numbered theme image, a radio button and a
 * preview link, and the row whose image URI matches selectedUri starts checked.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The image URI of the current theme. Each bind compares it against the row's URI; it is set
     * only by the constructor.
     */
    public  String selectedUri;
    /**
     * The constructor replaces this empty default with its argument, so a null argument makes
     * getItemCount throw.
     */
    public ArrayList<ImageModal> themes = new ArrayList<>();
    public  Context context;
    public  Activity activity;
    public  String themeName;
    public ContactSelectionListener listener;
    /**
     * Radio button of the most recently bound row that matched selectedUri. It stays null until
     * such a row is bound, and a later matching bind overwrites it.
     */
    public RadioButton selectedRadio = null;

    public ThemeAdapter(final Activity activity, final String selectedUri, final Context context, final String themeName, final ArrayList<ImageModal> themes, final ContactSelectionListener listener) {
        this.context = context;
        this.themes = themes;
        this.listener = listener;
        this.themeName = themeName;
        this.selectedUri = selectedUri;
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so ids change when rows are inserted or removed ahead of
        // it.
        return position;
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only ever
     * rebound at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        // image is the same entry later read through themes.get(position); only the preview
        // listener uses the local.
        final ImageModal image = themes.get(position);
        // Labels are 1-based: position 0 shows "Theme 1".
        holder.themeNameView.setText("Theme " + (position + 1));
        // The load is built once and then given a listener before into() starts it.
        final RequestBuilder<Drawable> load = Glide.with(context).load(themes.get(position).getImageUri());
        // A new listener object is made on every bind and holds only this adapter.
        ThemeListImageLoadListener imageLoadListener = new ThemeListImageLoadListener(this);
        load.listener(imageLoadListener);
        // Glide drops any earlier request on the same ImageView, so only the latest bind's image
        // is shown.
        load.into(holder.photo);
        // The URI match ignores case. A matching row is checked and its radio button is kept in
        // selectedRadio. Rows that do not match are not unchecked here.
        if (themes.get(position).getImageUri().equalsIgnoreCase(selectedUri)) {
            holder.radioButton.setChecked(true);
            selectedRadio = holder.radioButton;
        }
        // The check listener is attached after the setChecked above, so the bind itself does not
        // fire this listener.
        ThemeRadioCheckListener checkedChangeListener = new ThemeRadioCheckListener(this, position);
        // Replaces any listener from an earlier bind of this holder. The new one carries this
        // bind's position.
        holder.radioButton.setOnCheckedChangeListener(checkedChangeListener);
        ThemePreviewClickListener clickListener = new ThemePreviewClickListener(this, image);
        holder.previewText.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every view type; viewType is not read.
        View view = EnumNameUtils.inflateView(parent, R.layout.color_call_item_select_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    /**
     * Holds the views of one theme row, looked up once from color_call_item_select_theme.
     */
    public static class ThemeViewHolder extends RecyclerView.ViewHolder {


        public TextView themeNameView;

        public ZalviTraRoundCornerImageView photo;
        public TextView previewText;
        public RadioButton radioButton;


        public ThemeViewHolder(View view) {
            super(view);
            photo =  view.findViewById(R.id.callerTheme);
            themeNameView = view.findViewById(R.id.ThemeTxt);
            previewText = view.findViewById(R.id.previewTheme);
            radioButton = view.findViewById(R.id.radioButton);
        }
    }
}
