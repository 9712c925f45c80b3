/*
 * Lists the user's saved themes as tiles, with position 0 reserved for a create-theme tile.
 * Binding chooses which child views show for the create tile or a theme tile, sets the tick from
 * the model's default flag, and loads the theme image with Glide. It then attaches
 * MyWorkItemClickListener to the tile and MyWorkDeleteClickListener to the delete card. Both
 * listeners reach the host activity through this adapter's public activity field.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;
import java.util.List;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Context context;
    /**
     * The empty list is replaced by the constructor's list, which is stored as given rather than
     * copied.
     */
    public List<ImageModal> themes = new ArrayList<>();

    public static class MyWorkViewHolder extends RecyclerView.ViewHolder {
        public TextView createButton;
        public CardView deleteCard;
        public ImageView checkedTick;
        public ImageView acceptButton;
        public ImageView rejectButton;
        public ImageView deleteIcon;
        public ImageView createThemeImage;
        public ImageView previewImage;

        public TextView themeLabel;
        public TextView createThemeLabel;
        public CardView previewCard;
        public RelativeLayout lockLayout;


        public MyWorkViewHolder(@NonNull View view) {
            super(view);
            createThemeImage = view.findViewById(R.id.custom_themes_crete1);
            createButton = view.findViewById(R.id.create_btn1);
            previewImage =  view.findViewById(R.id.gifImages1);
            previewCard =  view.findViewById(R.id.cvgifImages1);
            deleteCard =  view.findViewById(R.id.delete_theme);
            themeLabel =  view.findViewById(R.id.themeText1);
            checkedTick =  view.findViewById(R.id.checkedTick1);
            acceptButton =  view.findViewById(R.id.acceptBtn11);
            rejectButton =  view.findViewById(R.id.rejectBtn11);
            lockLayout =  view.findViewById(R.id.unlocktxt1);
            createThemeLabel =  view.findViewById(R.id.createThemeWork1);
            deleteIcon =  view.findViewById(R.id.delete_exchange);
        }
    }

    public MyWorkAdapter(Context context, List<ImageModal> themeList, Activity activity) {
        this.context = context;
        themes = themeList;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A single view type means the create tile and the theme tiles share holders, which is why
        // the bind sets most visibilities explicitly in both branches.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyWorkViewHolder(EnumNameUtils.inflateView(viewGroup, R.layout.color_call_item_mywork, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyWorkViewHolder holder = (MyWorkViewHolder) viewHolder;
        ImageModal modal = themes.get(position);
        // Position 0 is the create tile whatever item sits there. Its theme image still loads
        // further down, into a preview card that is hidden here.
        if (position == 0) {

            holder.lockLayout.setVisibility(View.GONE);
            holder.themeLabel.setVisibility(View.GONE);
            holder.createThemeLabel.setVisibility(View.VISIBLE);
            holder.createThemeImage.setVisibility(View.VISIBLE);
            holder.createButton.setVisibility(View.VISIBLE);
            holder.previewCard.setVisibility(View.GONE);
            holder.checkedTick.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
            holder.deleteCard.setVisibility(View.GONE);

            Glide.with(context).load(R.drawable.color_call_ic_create_theme_icon).into(holder.createThemeImage);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.themeLabel.setVisibility(View.VISIBLE);
            // The label counts from the list position, so the first saved theme, at position 1,
            // reads "Theme 1".
            holder.themeLabel.setText(("Theme " + position));
            holder.createButton.setVisibility(View.GONE);
            holder.createThemeLabel.setVisibility(View.GONE);
            holder.createThemeImage.setVisibility(View.GONE);
            holder.previewCard.setVisibility(View.VISIBLE);
            holder.lockLayout.setVisibility(View.GONE);
            holder.checkedTick.setVisibility(View.VISIBLE);
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.rejectButton.setVisibility(View.VISIBLE);
            holder.deleteCard.setVisibility(View.VISIBLE);

        }
        // This runs after both branches and overrides their tick setting, so the tick follows the
        // model's default flag at every position, the create tile included.
        if (modal.isCheckedDefault()) {
            holder.checkedTick.setVisibility(View.VISIBLE);
        } else {
            holder.checkedTick.setVisibility(View.GONE);
        }
        // Glide loads the stored image URI into the preview. The attached listener returns false
        // from both callbacks, so Glide's normal handling stays in place.
        RequestBuilder<Drawable> request = Glide.with(context).load(themes.get(position).getImageUri());
        request.listener(new MyWorkImageLoadListener(this));
        request.into(holder.previewImage);

        setClickListeners(modal, position, holder);
    }

    private void setClickListeners(ImageModal modal, final int itemPosition, MyWorkViewHolder holder) {
        // Listeners are replaced on every bind, so a recycled holder always carries the current
        // position and model.
        holder.itemView.setOnClickListener(new MyWorkItemClickListener(this, itemPosition, modal));
        holder.deleteCard.setOnClickListener(new MyWorkDeleteClickListener(this, modal));
    }
}
