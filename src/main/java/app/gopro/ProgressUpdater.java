/*
 * Callback with two uses, chosen by which constructor built it. The download form adds each byte
 * count to a ThrottleState total and reports stage TRAZENDO with the fraction of all parts' bytes
 * received so far. The other form replaces one Channel in a SnapshotList with a copy that carries
 * the new boolean, then sets a MutableState to true.
 */
package app.gopro;

import A.DoubleHashKt;
import D0.MutableState;
import E4.ValueCallback;
import F4.ThrottleState;
import N0.SnapshotList;
import app.diagnostics.Channel;
import app.telemetry.GoProImport;
import q4.Unit;

public final class ProgressUpdater implements ValueCallback {
    public final int kind;
    public final Object target;
    public final int $i;
    public final Object $t;
    public final Object $u;

    public ProgressUpdater(int i, MutableState mutableState, SnapshotList snapshotList, Channel channel) {
        this.kind = 1;
        this.target = snapshotList;
        this.$i = i;
        this.$t = channel;
        this.$u = mutableState;
    }

    public ProgressUpdater(ThrottleState throttleState, Finding finding, GoProImport goProImport, int i) {
        this.kind = 0;
        this.target = throttleState;
        this.$t = finding;
        this.$u = goProImport;
        this.$i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long longValue = (Long) obj;
                ThrottleState s = (ThrottleState) this.target;
                // The running total is kept in the ThrottleState's value, not in this callback.
                s.value += longValue;
                Finding f = (Finding) this.$t;
                // Example: 30000000 of 120000000 bytes gives 0.25, shown as 25%. With three parts
                // and $i equal to 1, the text adds the suffix for part 2 of 3; with a single part
                // there is no suffix.
                float totalDuration = (float) s.value / (float) f.totalDuration();
                GoProImport.updateState$default((GoProImport) this.$u, Stage.TRAZENDO, "Trazendo o original: " + ((int) (100 * totalDuration)) + "%" + (f.parts.size() > 1 ? DoubleHashKt.concat(" (parte ", this.$i + 1, " de ", f.parts.size(), ")") : ""), totalDuration, null, 8);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = (Boolean) obj;
                ((SnapshotList) this.target).set(this.$i, Channel.copyWith((Channel) this.$t, booleanValue, false, 1919));
                ((MutableState) this.$u).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
