package app.ui3;

import app.session3.AppPreferences;
import app.telemetry.AppController;

/**
 * Tap on an adapter row (kind 0 paired devices, 1 BLE results with an OBD name, 2 the other BLE
 * results): makes that device the chosen adapter through ObdAdapterScreens.selectDevice.
 */
public final class DeviceSelection implements E4.a_2 {
    public final int kind;
    public final String address;
    public final String name;
    public final AppPreferences prefs;
    public final AppController controller;
    public final D0.b0_2 selectedAddress;

    public DeviceSelection(String address, String name, AppPreferences prefs, AppController controller,
            D0.b0_2 selectedAddress, int kind) {
        this.kind = kind;
        this.address = address;
        this.name = name;
        this.prefs = prefs;
        this.controller = controller;
        this.selectedAddress = selectedAddress;
    }

    @Override
    public final Object a() {
        ObdAdapterScreens.selectDevice(prefs, controller, selectedAddress, address, name);
        return q4.n_2.a;
    }
}
