/*
 * Shows a grid of emoji images, each string in emojis being a source Glide loads into its row. A
 * tap is reported through EmojiClickListener to the EmojiPickCallback as the row's position,
 * leaving the receiver to map it back into its own list.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.ArrayList;

import app.data.EmojiPickCallback;

public class EmojiAdapter extends RecyclerView.Adapter {
    public ArrayList<String> emojis;
    public EmojiPickCallback listener;
    public Activity activity;

    public EmojiAdapter(Context context, Activity activity, ArrayList<String> emojis, EmojiPickCallback listener) {
        this.emojis = emojis;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
        // Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity).load(emojis.get(position)).into(viewHolder.imageView);
        // The listener is recreated on every bind so it carries this row's current position.
        holder.itemView.setOnClickListener(new EmojiClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img1);
        }
    }
}
