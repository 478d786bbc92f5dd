package app.ui3;

import android.content.Context;

import app.data.ChecksumEntry;
import app.data.DataDefinitions;

/**
 * "Usar" of a car file in the app (ActionsMenu variant 0): the file's key becomes the one in use
 * (DeviceHelper.clearCachedKey selects it and publishes the reloaded store), as "Testar" does
 * before it opens the ECU control.
 */
public final class ClearCameraSettingsAction implements E4.a_2 {
    public final int kind;
    public final Context context;
    public final ChecksumEntry entry;
    public final D0.b0_2 state;

    public ClearCameraSettingsAction(Context context, ChecksumEntry entry, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object a() {
        DataDefinitions.DEFAULT_ITEM.clearCachedKey(this.context, this.entry.config.key());
        return q4.n_2.a;
    }
}
