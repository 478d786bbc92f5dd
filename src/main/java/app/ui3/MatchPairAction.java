/*
 * Zero-argument action on a GoProBleClient that may be null. Mode 0 builds a BleClientJob for the
 * client and passes it with the client's scope to O4.y_2.u, while any other mode calls connect.
 * With a null client, neither branch does anything.
 */
package app.ui3;

public final class MatchPairAction implements E4.Function0 {
    public final int mode;
    public final app.gopro.GoProBleClient pair;

    public MatchPairAction(app.gopro.GoProBleClient goProBleClient, int i) {
        this.mode = i;
        this.pair = goProBleClient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        app.gopro.GoProBleClient goProBleClient = this.pair;
        switch (mode) {
            case 0:
                if (goProBleClient != null) {
                    V4.e_2 context = O4.H_2.a;
                    V4.d_2 dispatchers = V4.d_2.R;
                    // The job gets the client plus a null second argument, and a new job object is
                    // made on each invoke.
                    app.gopro.BleClientJob job = new app.gopro.BleClientJob(goProBleClient, null);
                    // launches the job in the client's scope
                    O4.y_2.u(goProBleClient.scope, dispatchers, null, job, 2);
                }
                return unit;
            default:
                if (goProBleClient != null) {
                    // The default mode connects; "pareamento" names the attempt in a failure.
                    goProBleClient.connect("pareamento");
                }
                return unit;
        }
    }
}
