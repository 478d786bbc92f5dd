/*
 * A suspending block that, unless keepExisting holds TRUE, replaces the contents of devices with
 * the scanned list. f builds a fresh instance through h and runs its body j directly with
 * q4.n_2.a; h copies the three captured references into the new instance.
 */
package app.ui3;

import app.io.AppUtilKt;

import java.util.List;

public final class DevicesSyncCoroutine extends x4.i_2 implements E4.e_2 {
    public final N0.t_2 $devices;
    public final D0.b0_2 $keepExisting;
    public final D0.b0_2 $scanned;

    public DevicesSyncCoroutine(N0.t_2 deviceList, D0.b0_2 keepExisting, D0.b0_2 scanned, v4.c_2 continuation) {
        super(2, continuation);
        this.$devices = deviceList;
        this.$keepExisting = keepExisting;
        this.$scanned = scanned;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        DevicesSyncCoroutine coroutine = (DevicesSyncCoroutine) h((O4.w_2) obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new DevicesSyncCoroutine(this.$devices, this.$keepExisting, this.$scanned, continuation);
    }

    @Override
    public final Object j(Object obj) {
        // rethrowFailure checks obj before any change to the list.
        AppUtilKt.rethrowFailure(obj);
        if (!((Boolean) this.$keepExisting.getValue()).booleanValue()) {
            // Clearing before addAll makes the list end up equal to the scanned list, e.g. [A, B]
            // with scanned [B, C] becomes [B, C], not [A, B, B, C].
            this.$devices.clear();
            this.$devices.addAll((List) this.$scanned.getValue());
        }
        return q4.n_2.a;
    }
}
