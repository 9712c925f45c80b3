/*
 * Shows the theme list with native ad slots mixed in. An ImageModal whose image URI is exactly
 * "ad" becomes an ad row, whose banner container AdManager.callListNative fills; every other entry
 * is a theme row with a numbered title, an image loaded by Glide with an ImageLoadListener, a tick
 * when isCheckedDefault holds, and accept and reject icons ordered by the "is_swipe" preference.
 * Taps on theme rows go to ThemeItemClickListener with that row's ImageModal.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PrefsHelper;

public class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Context context;
    public List<ImageModal> themes = new ArrayList<>();

    public ThemeListAdapter(Context context, List<ImageModal> themes, Activity activity) {
        this.context = context;

        this.activity = activity;

        this.themes = themes;
    }

    /**
     * Loads two drawable resource ids into the accept and reject buttons in that order; callers
     * swap the ids to swap the pictures.
     */
    public void bindActionIcons(int positive, int negative, ThemeViewHolder themeViewHolder) {
        Glide.with(activity).load(positive).into(themeViewHolder.acceptButton);
        Glide.with(activity).load(negative).into(themeViewHolder.rejectButton);
    }

    @Override
    public int getItemViewType(int position) {
        // Every image URI must be non-null; the comparison is exact and case-sensitive, so "Ad"
        // counts as a theme.
        if (themes.get(position).getImageUri().equals("ad")) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new NativeAdViewHolder(EnumNameUtils.inflateView(parent, R.layout.native_banner_ad_list, parent, false));
        } else {
            return new ThemeViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_video, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the item's type rather than the holder's class; both agree because
        // onCreateViewHolder builds the holder from the same type.
        if (getItemViewType(position) == 0) {
            ThemeViewHolder viewHolder = (ThemeViewHolder) holder;

            ImageModal modal = themes.get(position);

            StringBuilder title = new StringBuilder("Theme ");

            int pos = position;

            // theme numbering skips the ad rows placed before this item
            for (int i = 0; i < position; i++) {

                // E.g. items theme, ad, theme: position 2 sees one ad, so pos becomes 1 and the
                // title reads "Theme 2"; the scan costs one type check per earlier row.
                if (getItemViewType(i) == 1) {
                    pos--;
                }
            }

            viewHolder.themeTitle.setText(title.append(pos + 1).toString());

            // Every visibility is set on each bind because a recycled holder carries state from
            // the row it last showed.
            viewHolder.unlockText.setVisibility(View.GONE);

            viewHolder.themeTitle.setVisibility(View.VISIBLE);

            viewHolder.createImage.setVisibility(View.GONE);

            viewHolder.gifImage.setVisibility(View.VISIBLE);

            viewHolder.checkedTick.setVisibility(View.VISIBLE);

            viewHolder.acceptButton.setVisibility(View.VISIBLE);

            viewHolder.rejectButton.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> request = Glide.with(activity).load(themes.get(position).getImageUri());
            // Glide reports this load's outcome to ImageLoadListener, which is given this adapter
            // and holder.
            request.listener(new ImageLoadListener(this, viewHolder));
            request.into(viewHolder.gifImage);

            // Overrides the VISIBLE set above, keeping the tick only for a theme checked by
            // default.
            if (modal.isCheckedDefault()) {
                (viewHolder).checkedTick.setVisibility(View.VISIBLE);
            } else {
                (viewHolder).checkedTick.setVisibility(View.GONE);
            }

            // When the "is_swipe" flag reads true the accept picture goes on acceptButton;
            // otherwise the two pictures trade places.
            if (PrefsHelper.readThemeBooleanTrue(context, "is_swipe")) {
                bindActionIcons(R.drawable.color_call_accept_1, R.drawable.color_call_reject_1, (viewHolder));
            } else {
                bindActionIcons(R.drawable.color_call_reject_1, R.drawable.color_call_accept_1, (viewHolder));
            }
            viewHolder.itemView.setOnClickListener(new ThemeItemClickListener(this, modal));
        } else {
            NativeAdViewHolder ad_holder = (NativeAdViewHolder) holder;
            // The banner container is handed to AdManager on every bind, including rebinds of the
            // same row.
            AdManager.getInstance(activity).callListNative(ad_holder.adBanner);
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView createImage;
        public TextView themeTitle;
        public ImageView gifImage;
        public ImageView checkedTick;
        public ProgressBar progressBar;
        public ImageView acceptButton;
        public ImageView rejectButton;
        public RelativeLayout unlockText;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            ImageView premiumIcon = itemView.findViewById(R.id.premiumIcon);
            createImage = itemView.findViewById(R.id.create_images);
            gifImage = itemView.findViewById(R.id.gifImages);
            themeTitle = itemView.findViewById(R.id.themeText);
            checkedTick = itemView.findViewById(R.id.checkedTick);
            progressBar = itemView.findViewById(R.id.progressBar);
            acceptButton = itemView.findViewById(R.id.acceptBtn1);
            rejectButton = itemView.findViewById(R.id.rejectBtn1);
            ProgressBar spinner = itemView.findViewById(R.id.spinner1);
            unlockText = itemView.findViewById(R.id.unlocktxt1);
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Container that AdManager.callListNative fills for this ad row.
         */
        public LinearLayout adBanner;

        public NativeAdViewHolder(View itemView) {
            super(itemView);

            adBanner = itemView.findViewById(R.id.ad_native_banner);
        }
    }

}
