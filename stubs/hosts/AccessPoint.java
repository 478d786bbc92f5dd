package hosts;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Stands for a device's Wi-Fi access point (the logger board's, an action camera's) as Android
 * offers it once the phone may join: while it is [on], each time a new network request or
 * listener is registered, the network (Wi-Fi, with its SSID and password) is published again
 * through Robolectric's ShadowConnectivityManager, which calls onAvailable of those that match.
 */
public final class AccessPoint {
    private AccessPoint() {}

    public static void offer(Context context, int netId, BooleanSupplier on, Supplier<String> ssid, Supplier<String> password) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        Handler main = new Handler(Looper.getMainLooper());
        // The access point's network; its connections take this machine's own route to 127.0.0.1
        // (the framework's per-network socket lookup does not run off a phone).
        Network network = new Network(netId) {
            @Override
            public java.net.URLConnection openConnection(java.net.URL url) throws IOException {
                return url.openConnection();
            }
        };
        int[] seen = {-1};
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Object shadow = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", ConnectivityManager.class).invoke(null, cm);
                    int count = ((java.util.Set<?>) shadow.getClass().getMethod("getNetworkCallbacks").invoke(shadow)).size();
                    if (on.getAsBoolean() && count != seen[0]) {
                        seen[0] = count;
                        NetworkCapabilities caps = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid.get())
                                        .setWpa2Passphrase(password.get()).build()).build();
                        shadow.getClass().getMethod("setNetworkCapabilities", Network.class, NetworkCapabilities.class).invoke(shadow, network, caps);
                    } else if (!on.getAsBoolean()) {
                        seen[0] = -1;
                    }
                } catch (ReflectiveOperationException | IllegalArgumentException notRobolectric) {
                    return;
                }
                main.postDelayed(this, 500);
            }
        });
    }
}
