/*
 * Watches cellular and Wi-Fi connectivity for one activity and starts FetchImagesTask when a
 * network becomes available while the shared connected flag is false. The constructor records the
 * activity in a static field, observes its lifecycle and registers NetworkListener, and the
 * ON_DESTROY handler undoes both. isNetworkConnected checks the current network and writes its
 * answer into connected, which is the state shared with the listener. A true value suppresses
 * fetching in onAvailable, and onLost sets it back to false.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraUtils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.dialog.FetchImagesTask;
import app.remote.RemoteStore;

public class ZalviTraConnectionUtil implements LifecycleObserver {

    /**
     * Static, so each new instance overwrites it and every listener uses the most recently given
     * activity.
     */
    public static Activity activity;
    /**
     * Shared by isNetworkConnected, which sets it, and NetworkListener, which reads it and clears
     * it on loss.
     */
    public static boolean connected = false;
    public ConnectivityManager connectivityManager;
    public NetworkListener networkCallback;

    /**
     * The activity must be an AppCompatActivity, or the lifecycle cast fails with
     * ClassCastException.
     */
    public ZalviTraConnectionUtil(Activity activity) {
        super();
        ZalviTraConnectionUtil.activity = activity;

        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ((AppCompatActivity) ZalviTraConnectionUtil.activity).getLifecycle().addObserver(this);
        networkCallback = new NetworkListener();
        // Listing two transports matches a network that has either one, so Wi-Fi-only and
        // cellular-only networks both trigger the callback.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback);

    }


    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (connectivityManager != null) {
            // getActiveNetwork exists only from API 23, so older devices use NetworkInfo types
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo nwInfo = connectivityManager.getActiveNetworkInfo();
                // With no active network on either path, the result is false and connected keeps
                // its previous value.
                if (nwInfo != null) {
                    result = nwInfo.isConnected() && (nwInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || nwInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    connected = result;
                    return result;
                }
            } else {
                Network nw = connectivityManager.getActiveNetwork();
                if (nw != null) {
                    NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
                    // Only the transport is checked, not whether the network reaches the internet.
                    // For example, an Ethernet-only device returns false.
                    result = actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                    connected = result;
                }
            }

        }
        return result;
    }

    /**
     * Runs on the activity's ON_DESTROY. Any exception is swallowed, including the
     * IllegalArgumentException thrown when the callback was not registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            ((AppCompatActivity) activity).getLifecycle().removeObserver(this);


            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }


        } catch (Exception e) {
        }

    }


    public static class NetworkListener extends ConnectivityManager.NetworkCallback {


        @Override
        public void onAvailable(Network network) {
            // This callback never sets connected, so it stays false until isNetworkConnected runs.
            // Until then, each availability event, one per matching network, starts another fetch.
            if (!connected && activity != null) {
                new FetchImagesTask(activity, RemoteStore.getInstance().getReference(), activity).runInBackground();
            }

        }

        @Override
        public void onLost(Network network) {
            // Cleared on any single loss, even if another matching network is still up, so the
            // next onAvailable fetches again.
            connected = false;
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
        }
    }

}
