/*
 * Finds and requests Wi-Fi networks that need not offer internet access, reporting progress and
 * errors as text in status. The constructor registers a NetworkEvents listener for such networks.
 * connectToWifi first clears any earlier request through disconnect, then asks ConnectivityManager
 * for one network by SSID with a ChannelConfig callback. currentNetwork returns network when it is
 * set and otherwise the last entry of networks.
 */
package app.diagnostics;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;

import callbacks.NetworkEvents;

import net.sydalia.ChannelConfig;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class WifiNetworkManager {
    public ChannelConfig callback;
    public final ConnectivityManager connectivity;
    /**
     * volatile, so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile Network network;
    /**
     * Insertion-ordered; currentNetwork reads it under its own monitor, so writers must lock the
     * same object.
     */
    public final LinkedHashSet networks;
    public volatile String requestedSsid;
    public final R4.W_2 status;
    public final R4.W_2 statusAlias;
    public final WifiManager wifi;

    public WifiNetworkManager(Application application) {
        this.connectivity = (ConnectivityManager) application.getSystemService(ConnectivityManager.class);
        this.wifi = (WifiManager) application.getApplicationContext().getSystemService(WifiManager.class);
        this.networks = new LinkedHashSet();
        R4.W_2 mutableStateFlowB = R4.I_2.b("");
        this.status = mutableStateFlowB;
        // status and statusAlias are one and the same object.
        this.statusAlias = mutableStateFlowB;
        // Transport 1 is Wi-Fi, and removing capability 12 (NET_CAPABILITY_INTERNET) lets networks
        // without internet access match.
        this.connectivity.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(1).removeCapability(12).build(), new NetworkEvents(3, this));
    }

    /**
     * i is the requestNetwork timeout in milliseconds. str2 must not be null; an empty str2
     * requests an open network, and any other value sets a WPA2 passphrase.
     */
    public final void connectToWifi(int i, String str, String str2) {
        F4.j_2.e(str, "nome");
        // Clearing first keeps at most one request callback registered by this manager, and it
        // resets status to empty text.
        disconnect();
        WifiNetworkSpecifier wifiNetworkSpecifierBuild = null;
        try {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(str);
            if (str2.length() > 0) {
                builder.setWpa2Passphrase(str2);
            }
            wifiNetworkSpecifierBuild = builder.build();
        } catch (IllegalArgumentException unused) {
            R4.W_2 mutableStateFlow = this.status;
            mutableStateFlow.getClass();
            mutableStateFlow.k(null, "nome ou senha da rede inválidos (a senha tem de 8 a 63 caracteres)");
        }
        if (wifiNetworkSpecifierBuild == null) {
            return;
        }
        NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addTransportType(1).removeCapability(12).setNetworkSpecifier(wifiNetworkSpecifierBuild).build();
        final int i2 = 1;
        ChannelConfig channelConfig = new ChannelConfig(this, i2, str);
        this.callback = channelConfig;
        this.requestedSsid = str;
        this.status.j("procurando a rede " + str + "...");
        try {
            this.connectivity.requestNetwork(networkRequestBuild, channelConfig, i);
        } catch (Exception unused2) {
            // Clearing both fields on failure keeps them from naming a request that was never
            // filed.
            this.callback = null;
            this.requestedSsid = null;
            R4.W_2 mutableStateFlow2 = this.status;
            mutableStateFlow2.getClass();
            mutableStateFlow2.k(null, "o Android não deixou pedir a rede agora; tente de novo");
        }
    }

    public final void disconnect() {
        ChannelConfig channelConfig = this.callback;
        if (channelConfig != null) {
            try {
                // Unregistering a callback that is not registered throws IllegalArgumentException;
                // it is swallowed so that the fields below are still reset.
                this.connectivity.unregisterNetworkCallback(channelConfig);
            } catch (Exception unused) {
            }
        }
        this.callback = null;
        this.requestedSsid = null;
        // Also drops network, so currentNetwork falls back to networks afterwards.
        this.network = null;
        R4.W_2 mutableStateFlow = this.status;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, "");
    }

    public final Network currentNetwork() {
        Network network = this.network;
        if (network != null) {
            return network;
        }
        Network latest;
        synchronized (this.networks) {
            Iterable iterable = this.networks;
            F4.j_2.e(iterable, "<this>");
            // last element of the collection, or null when it is empty
            Object last = null;
            // A LinkedHashSet is not a List, so the iterator branch runs and walks the whole set
            // to reach its last element, for example 5 steps for 5 networks.
            if (iterable instanceof List) {
                List list = (List) iterable;
                if (!list.isEmpty()) {
                    last = list.get(list.size() - 1);
                }
            } else {
                Iterator it = iterable.iterator();
                if (it.hasNext()) {
                    last = it.next();
                    while (it.hasNext()) {
                        last = it.next();
                    }
                }
            }
            latest = (Network) last;
        }
        // Returns null when network is unset and the set is empty.
        return latest;
    }
}
