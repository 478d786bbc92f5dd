package app.telemetry;

import app.gopro.GoProBleClient;

import java.util.List;

/**
 * The screens' hold on the action cameras' connections: the cameras screen ("tela", whose
 * "Conectar" connects every paired camera) and the pairing screen ("pareamento") open them while
 * shown. A session holds them too ("sessao": CommandDispatcher connects them at its start, and
 * ReconnectJob lets them go after it ends), so a screen that is left closes them only outside a
 * session.
 */
public final class ScreenHolds {
    public final AppController controller;

    public ScreenHolds(AppController controller) {
        this.controller = controller;
    }

    /** The screen named {@code screen} was left: outside a session, every camera connection is closed. */
    public final void release(String screen) {
        if (((RaceState) this.controller.sessionManager.uiState.getValue()).inSession) {
            return;
        }
        for (GoProBleClient client : (List<GoProBleClient>) this.controller.deviceConnector.all.getValue()) {
            client.disconnect();
        }
    }
}
