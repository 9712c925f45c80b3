/*
 * Opens the promoted app link of a tapped ad row: on click it finds the row's current ad through
 * the holder's adapter and fires a VIEW intent on that URL from the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class AppUrlClickListener implements View.OnClickListener {
    public final CustomAdsAdapter.AdViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CustomAdsAdapter.AdViewHolder holder = this.holder;
        Objects.requireNonNull(holder);
        // Failures are printed and swallowed, such as an unbound holder (getAdapterPosition gives
        // -1, so the list lookup throws) or no app able to handle the URL.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(holder.adapter.ads.get(holder.getAdapterPosition()).getAppurl()));
            // startActivity needs NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.adapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppUrlClickListener(CustomAdsAdapter.AdViewHolder holder) {
        this.holder = holder;
    }
}
