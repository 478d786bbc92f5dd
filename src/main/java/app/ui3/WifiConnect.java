package app.ui3;

import app.telemetry.AppController;

/**
 * "Conectar" of the Wi-Fi adapter: joins the network named in the field as typed (trimmed), with
 * no password, as AppController.autoConnect does for a saved ELM network.
 */
public final class WifiConnect implements E4.a_2 {
    public final int kind;
    public final AppController controller;
    public final D0.b0_2 networkText;

    public WifiConnect(AppController controller, D0.b0_2 networkText, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.networkText = networkText;
    }

    @Override
    public final Object a() {
        String network = N4.i_2.h1((String) networkText.getValue()).toString();
        if (network.length() > 0) {
            controller.wifiConnector.connectToWifi(45000, network, "");
        }
        return q4.n_2.a;
    }
}
