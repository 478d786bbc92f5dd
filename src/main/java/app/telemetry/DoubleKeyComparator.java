/*
 * Orders objects by one field each, compared with the wrapped Comparator. The int given to the
 * constructor picks the field: NearbyEvent distance for 0, the Q field of q4.g_2 cast to Double
 * for 1, and PilotSession bestLap for any other value.
 */
package app.telemetry;

import app.race.PilotSession;

import java.util.Comparator;

public final class DoubleKeyComparator implements Comparator {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Comparator delegate;

    public /* synthetic */ DoubleKeyComparator(Comparator delegate, int i) {
        this.$r8$classId = i;
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to the selected type, so objects of any other type throw
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return this.delegate.compare(((NearbyEvent) obj).distance, ((NearbyEvent) obj2).distance);
            case 1:
                return this.delegate.compare((Double) ((q4.g_2) obj).Q, (Double) ((q4.g_2) obj2).Q);
            default:
                return this.delegate.compare(((PilotSession) obj).bestLap, ((PilotSession) obj2).bestLap);
        }
    }
}
