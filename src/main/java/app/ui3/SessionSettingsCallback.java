package app.ui3;

import app.telemetry.LiveSessionViewModel;

/**
 * Turns a boolean toggle into a settings update. Mode 0 fills the first argument of
 * updateSharing, and any other mode fills the second, passing null for the other.
 */
public final class SessionSettingsCallback implements E4.c_2 {
    public final int mode;
    public final LiveSessionViewModel viewModel;

    public SessionSettingsCallback(LiveSessionViewModel liveSessionViewModel, int i) {
        this.mode = i;
        this.viewModel = liveSessionViewModel;
    }

    @Override
    public final Object c(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                this.viewModel.updateSharing(Boolean.valueOf(booleanValue), null);
                return q4.n_2.a;
            default:
                this.viewModel.updateSharing(null, Boolean.valueOf(booleanValue));
                return q4.n_2.a;
        }
    }
}
