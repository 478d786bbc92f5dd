package net.sydalia;

import android.net.ConnectivityManager;
import android.net.Network;

import app.diagnostics.WifiNetworkManager;

/**
 * Network callback for one requested connection. Kind 1: the request WifiNetworkManager makes for
 * the Wi-Fi network named {@code arg} (owner is that manager); it records the network it gets and
 * reports the outcome through the manager's status text. Other kinds report nothing here.
 */
public final class ChannelConfig extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ChannelConfig(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 1) {
            WifiNetworkManager manager = (WifiNetworkManager) owner;
            // A callback that was dropped by a newer request no longer speaks for the manager.
            if (manager.callback != this) return;
            manager.network = network;
            manager.status.k(null, "");
        }
    }

    @Override
    public void onUnavailable() {
        if (kind == 1) {
            WifiNetworkManager manager = (WifiNetworkManager) owner;
            if (manager.callback != this) return;
            manager.callback = null;
            manager.requestedSsid = null;
            manager.network = null;
            manager.status.k(null, "a rede " + arg + " não foi encontrada");
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 1) {
            WifiNetworkManager manager = (WifiNetworkManager) owner;
            if (manager.callback != this) return;
            if (network.equals(manager.network)) manager.network = null;
            manager.status.k(null, "a conexão com a rede " + arg + " caiu");
        }
    }
}
