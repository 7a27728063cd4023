/*
 * Takes a snapshot of connectivity when current() is called, and the value does not follow later
 * changes.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network with internet now.
 */
public final class NetworkState {
    public final boolean online;

    private NetworkState(boolean online) {
        this.online = online;
    }

    public static NetworkState current() {
        Context context = ContextHolder.appContext;
        // Without an application context, a connectivity service or an active network, the state
        // is offline. Online needs the active network to report that it is connected.
        if (context == null) {
            return new NetworkState(false);
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new NetworkState(info != null && info.isConnected());
    }
}
