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
}
