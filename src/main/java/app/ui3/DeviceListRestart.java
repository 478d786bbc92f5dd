package app.ui3;

import java.util.ArrayList;

/**
 * Restart lambda of GpsScreens.otherDevices: draws the list again with the same arguments. Kind 0
 * is set on the early return for an empty list, kind 1 at the end; both redraw the same way.
 */
public final class DeviceListRestart implements E4.e_2 {
    public final ArrayList list;
    public final String selectedAddress;
    public final E4.e_2 onChoose;
    public final int changed;
    public final int kind;

    public DeviceListRestart(ArrayList list, String selectedAddress, E4.e_2 onChoose, int changed, int kind) {
        this.list = list;
        this.selectedAddress = selectedAddress;
        this.onChoose = onChoose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        GpsScreens.otherDevices(this.list, this.selectedAddress, this.onChoose, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
