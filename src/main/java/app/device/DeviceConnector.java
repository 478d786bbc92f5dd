package app.device;

import android.app.Application;

import app.session3.AppPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the action cameras paired in the settings ("gopros") for the import and the session:
 * the app, the scope its connections run in, and {@link #onEvent}, the callback (camera client,
 * time in seconds) the owner installs to hear about a camera's events.
 */
public final class DeviceConnector {
    public final CoroutineScope scope;
    public final AppPreferences settings;
    public final Application app;
    /** Function2 (client, time) set by the owner; null until then. */
    public Object onEvent;

    public DeviceConnector(CoroutineScope scope, AppPreferences settings, Application app) {
        this.scope = scope;
        this.settings = settings;
        this.app = app;
    }

    /**
     * The BLE clients (app.gopro.GoProBleClient) of the cameras paired in the settings, in their
     * order; empty until {@link #syncClients()} has run.
     */
    public final R4.W_2 all = R4.I_2.b(kotlin.collections.CollectionsKt.emptyList());

    /**
     * Brings {@link #all} in line with the cameras paired in the settings ("gopros"): a camera
     * still paired keeps its client, a newly paired one gets a new client, and the client of a
     * camera no longer paired is closed.
     */
    public final void syncClients() {
        java.util.List<app.gopro.GoProBleClient> current = (java.util.List<app.gopro.GoProBleClient>) all.getValue();
        java.util.ArrayList<app.gopro.GoProBleClient> next = new java.util.ArrayList<>();
        for (app.session3.PairedGoPro paired : settings.getGoPros()) {
            app.gopro.GoProBleClient kept = null;
            for (app.gopro.GoProBleClient client : current) {
                if (client.address.equals(paired.endereco)) {
                    kept = client;
                    break;
                }
            }
            if (kept == null) {
                kept = new app.gopro.GoProBleClient(app, scope, paired.endereco, paired.nome);
                // A camera the session set recording tells onEvent (MultiCaseFunction kind 4).
                kept.onPower = new app.text.MultiCaseFunction(4, this);
            }
            next.add(kept);
        }
        for (app.gopro.GoProBleClient client : current) {
            if (!next.contains(client)) {
                client.close();
            }
        }
        all.setValue(next);
    }

    /** The client of the paired camera with this address, or null when there is none. */
    public final app.gopro.GoProBleClient findClient(String address) {
        for (app.gopro.GoProBleClient client : (java.util.List<app.gopro.GoProBleClient>) all.getValue()) {
            if (client.address.equals(address)) {
                return client;
            }
        }
        return null;
    }
}
