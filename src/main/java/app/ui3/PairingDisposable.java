/*
 * Releases a named entry from the view model's screens when disposed: "tela" for mode 0 and
 * "pareamento" for any other mode.
 */
package app.ui3;

import app.telemetry.AppController;

public final class PairingDisposable implements D0.H_2 {
    public final int mode;
    public final AppController viewModel;

    public PairingDisposable(AppController inViewModel, int inMode) {
        this.mode = inMode;
        this.viewModel = inViewModel;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                this.viewModel.screens.release("tela");
                return;
            default:
                this.viewModel.screens.release("pareamento");
                return;
        }
    }
}
