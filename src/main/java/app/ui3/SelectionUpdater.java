/*
 * No-argument callback with three behaviours chosen by $r8$classId. Kinds 0 and 1 write a copied
 * Channel, built from the negated selected or slow flag, into the N0.t_2 at position f$2 and set
 * f$0 to true. Kind 2 sets f$0 to false and passes a copied AutoCondition to the stored callback.
 */
package app.ui3;

import app.telemetry.AutoCondition;
import app.diagnostics.Channel;

import java.util.List;

public final class SelectionUpdater implements E4.a_2 {
    public final int $r8$classId;
    public final D0.b0_2 f$0;
    public final Object f$1;
    public final int f$2;
    public final Object f$3;

    public SelectionUpdater(N0.t_2 bVar, int i, Channel channel, D0.b0_2 pVar, int i2) {
        this.$r8$classId = i2;
        this.f$1 = bVar;
        this.f$2 = i;
        this.f$3 = channel;
        this.f$0 = pVar;
    }

    /**
     * Fixes the kind at 2 and stores the callback and condition in the shared f$1 and f$3 slots.
     */
    public SelectionUpdater(E4.c_2 functionBase, AutoCondition condition, int i, D0.b0_2 pVar) {
        this.$r8$classId = 2;
        this.f$1 = functionBase;
        this.f$3 = condition;
        this.f$2 = i;
        this.f$0 = pVar;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0: {
                Channel channel = (Channel) this.f$3;
                ((N0.t_2) this.f$1).set(this.f$2, Channel.copyWith(channel, !channel.selected, false, 1919));
                this.f$0.setValue(Boolean.TRUE);
                return q4.n_2.a;
            }
            case 1: {
                Channel channel = (Channel) this.f$3;
                ((N0.t_2) this.f$1).set(this.f$2, Channel.copyWith(channel, false, !channel.slow, 1791));
                this.f$0.setValue(Boolean.TRUE);
                return q4.n_2.a;
            }
            default:
                List list = CarSessionUi.comparisonLabels;
                // The flag is cleared before the callback runs. With copy mask 5, the first and
                // third properties come from the original and only the second is replaced with
                // f$2.
                this.f$0.setValue(Boolean.FALSE);
                ((E4.c_2) this.f$1).c(AutoCondition.copy$default((AutoCondition) this.f$3, null, this.f$2, 0.0d, 5));
                return q4.n_2.a;
        }
    }
}
