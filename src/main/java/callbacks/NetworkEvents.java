package callbacks;

import android.net.ConnectivityManager;
import android.net.Network;

import app.diagnostics.WifiNetworkManager;

/**
 * Network callback shared by several watchers. Kind 3: keeps WifiNetworkManager's set of the Wi-Fi
 * networks currently up (owner is the manager), newest last.
 */
public final class NetworkEvents extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkEvents(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 3) {
            WifiNetworkManager manager = (WifiNetworkManager) owner;
            synchronized (manager.networks) {
                // Removed first so a network that comes back moves to the end.
                manager.networks.remove(network);
                manager.networks.add(network);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 3) {
            WifiNetworkManager manager = (WifiNetworkManager) owner;
            synchronized (manager.networks) {
                manager.networks.remove(network);
            }
        }
    }
}
