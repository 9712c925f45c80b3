/*
 * Lists promoted apps from ResponseData.CustomadsDatum entries: each row shows the app name and a
 * Glide-loaded icon, and a tap opens the app URL through AppUrlClickListener. The listener is
 * attached once per holder at creation rather than on each bind, because it looks up the ad by the
 * holder's adapter position at click time, so recycled holders still open the right link.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.List;

public class CustomAdsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ResponseData.CustomadsDatum> ads;

    public CustomAdsAdapter(Context context, List<ResponseData.CustomadsDatum> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(EnumNameUtils.inflateView(parent, R.layout.color_call_item_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;
        // Any exception while binding is printed and swallowed, leaving that row partly filled
        // instead of stopping the list.
        try {
            viewHolder.nameView.setText(ads.get(position).getAppname());
            // Selecting the name view is what lets a marquee ellipsis, if the layout sets one,
            // scroll.
            viewHolder.nameView.setSelected(true);
            // DiskCacheStrategy.ALL keeps both the source and the transformed icon on disk, so
            // rebinding does not refetch it.
            Glide.with(context).load(ads.get(position).getAppicon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, used by the click listener
        final CustomAdsAdapter adapter = CustomAdsAdapter.this;
        public TextView nameView;
        public ImageView iconView;

        public AdViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvAppName);
            iconView = itemView.findViewById(R.id.ivAppIcon);

            try {
                itemView.setOnClickListener(new AppUrlClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
