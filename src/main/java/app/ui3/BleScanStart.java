package app.ui3;

/**
 * "Procurar adaptadores": forgets the earlier results and raises the scanning flag, which starts
 * the scan effect (BleScanTask2) keyed on it.
 */
public final class BleScanStart implements E4.a_2 {
    public final int kind;
    public final N0.t_2 foundDevices;
    public final D0.b0_2 scanning;

    public BleScanStart(N0.t_2 foundDevices, D0.b0_2 scanning, int kind) {
        this.kind = kind;
        this.foundDevices = foundDevices;
        this.scanning = scanning;
    }

    @Override
    public final Object a() {
        foundDevices.clear();
        scanning.setValue(Boolean.TRUE);
        return q4.n_2.a;
    }
}
