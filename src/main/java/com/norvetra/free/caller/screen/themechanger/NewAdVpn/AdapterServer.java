/*
 * Lists VPN countries with a flag, a name and a radio button, and keeps one selected code that
 * starts as the default country's lower-cased code. Tapping a row records that code, hands the
 * country to the listener ActivityVPN registers, and rebinds every row so only rows with a
 * matching code stay checked.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.List;

public class AdapterServer extends RecyclerView.Adapter<AdapterServer.ServerHolder> {
    private Context context;
    private List<ResponseData.VpnListCountry> vpnListCountry;
    /**
     * Holds the lower-cased code of the checked row. Rows match by code, so two entries with the
     * same code would both show as checked.
     */
    private String selected = "";
    private OnItemClickListener onItemClickListener;

    public AdapterServer(Context context, List<ResponseData.VpnListCountry> vpnListCountry) {
        // The context is cast to Activity, so the adapter has to be built with an Activity, as
        // ActivityVPN does.
        this.selected = MyApplication.instance.getResponseData((Activity) context).getVpnDefaultCountry().getCode().toLowerCase();
        this.context = context;
        this.vpnListCountry = vpnListCountry;
    }

    public class ServerHolder extends RecyclerView.ViewHolder {
        public ImageView iv_server;
        public TextView tv_server;
        public RadioButton rb_server;

        public ServerHolder(View view) {
            super(view);
            this.iv_server = view.findViewById(R.id.iv_server);
            this.tv_server = view.findViewById(R.id.tv_server);
            this.rb_server = view.findViewById(R.id.rb_server);
        }
    }

    @Override
    public int getItemCount() {
        return vpnListCountry.size();
    }

    @Override
    public void onBindViewHolder(ServerHolder holder, @SuppressLint("RecyclerView") int i) {
        // Compares lower-cased codes. For example, a row with code "DE" is checked when selected
        // is "de".
        holder.rb_server.setChecked(vpnListCountry.get(i).getCode().toLowerCase().equals(this.selected));
        Glide.with(context).load(vpnListCountry.get(i).getFlag()).into(holder.iv_server);
        holder.tv_server.setText(vpnListCountry.get(i).getName());

        // The listener field is read at tap time, so setOnItemClickListener must be called before
        // any row is tapped. notifyDataSetChanged afterwards rebinds all rows to move the check
        // mark.
        holder.itemView.setOnClickListener(view -> {
            selected = vpnListCountry.get(i).getCode().toLowerCase();
            onItemClickListener.onItemClick(vpnListCountry.get(i));
            notifyDataSetChanged();
        });
    }

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ServerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_server, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ActivityVPN implements this to switch its current server.
     */
    public interface OnItemClickListener {
        void onItemClick(ResponseData.VpnListCountry country);
    }


}
