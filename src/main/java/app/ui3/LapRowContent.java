/*
 * Renders one lap-list row for a given index: the lap number, the lap time coloured by best or
 * complete status, a note column, and, when the track has splits, a line of sector times. laps,
 * bestLap and session are captured at construction and read on every call, and bestLap may be
 * null. Each V call on composer2 is closed later by q(false) and Z by q(true), nested inside one
 * another. Moving one call without its partner changes that nesting.
 */
package app.ui3;

import app.text.TimeFormat;
import app.lap.Lap;
import app.lap.Track2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LapRowContent extends F4.k_2 implements E4.g_2 {

    public LapRowContent(List laps, Lap bestLap, Track2 session) {
        super(4);
        this.laps = laps;
        this.bestLap = bestLap;
        this.session = session;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i = ((Number)changedArg).intValue();
        o0.c_2 rowScope = (o0.c_2)scopeArg;
        int index = ((Number)indexArg).intValue();
        D0.p_2 composer2 = (D0.p_2)composerArg;
        // Bits are filled in only where the caller left them zero: g(rowScope) adds 4 or 2 and
        // e(index) adds 32 or 16. For example, changedArg 0 with g true and e false gives 20.
        if ((i & 6) == 0) {
            i |= composer2.g(rowScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer2.e(index) ? 32 : 16;
        }
        // The body is skipped through P() only when the masked value is exactly 146 and C() is
        // true; 20 & 147 is 20, so the example row renders.
        if ((i & 147) == 146 && composer2.C()) {
            composer2.P();
        } else {
            // index must lie within laps, otherwise get throws.
            Lap lap = (Lap) laps.get(index);
            composer2.V(631069947);
            P0.p_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 3, 1);
            P0.g_2 alignment = P0.b_2.Z;
            n0.c0_2 measurePolicy = n0.a0_2.b(n0.j_2.a, alignment, composer2, 48);
            // Saved before the node calls below; the key-hash check further down compares the
            // remembered value against this one.
            int compositionLocal = composer2.P;
            D0.m0_2 compositionScope = composer2.n();
            P0.p_2 composed = P0.a_2.c(composer2, modifier);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer2.Z();
            if (composer2.O) {
                composer2.m(factory);
            } else {
                composer2.i0();
            }
            D0.d_2.X(composer2, l1.j_2.f, measurePolicy);
            D0.d_2.X(composer2, l1.j_2.e, compositionScope);
            l1.h_2 setCompositeKeyHash = l1.j_2.g;
            // The key hash is written when composer2.O is set or the remembered value differs from
            // compositionLocal, and is skipped otherwise.
            if (composer2.O || !F4.j_2.a(composer2.L(), Integer.valueOf(compositionLocal))) {
                c.b_2.s(compositionLocal, composer2, compositionLocal, setCompositeKeyHash);
            }
            D0.d_2.X(composer2, l1.j_2.d, composed);
            String lapNumber = String.valueOf(lap.lapNumber);
            long textColor = Palette.muted;
            long textSize = I3.v_2.S(15);
            u1.J_2 textStyle = UiComponents.numberStyle;
            A0.D1_2.b(lapNumber, androidx.compose.foundation.layout.c_2.m(32), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 3120, 0, 65520);
            double lapTime = lap.lapTime;
            String timeText = TimeFormat.formatLapTime(lapTime, 2);
            Lap bestLap = this.bestLap;
            boolean isBest = lap.equals(bestLap);
            boolean valid = lap.complete;
            // Colour priority runs best lap first, then complete laps, and otherwise the muted
            // number colour.
            long timeColor = isBest ? Palette.best : (valid ? Palette.lapTime : textColor);
            long timeSize = I3.v_2.S(20);
            z1.t_2 fontWeightBold = z1.t_2.W;
            A0.D1_2.b(timeText, androidx.compose.foundation.layout.c_2.m(100), timeColor, timeSize, fontWeightBold, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 199728, 0, 65488);
            Collection collection = lap.skippedSegments;
            // Note priority: an incomplete lap shows "não vale", else one with skipped segments
            // shows "corte?", else the best lap, or any lap while bestLap is null, shows "melhor".
            // Any other lap shows its signed gap, so 62.4 against a best of 61.9 passes about 0.5
            // to formatSignedDelta.
            String noteText = !valid ? "n\u00e3o vale" : (!collection.isEmpty() ? "corte?" : (bestLap == null || lap.equals(bestLap) ? "melhor" : TimeFormat.formatSignedDelta(Double.valueOf(lapTime - bestLap.lapTime))));
            // Skipped segments are checked before the best lap, so even an incomplete lap with
            // skipped segments gets the warning colour.
            long noteColor = !collection.isEmpty() ? Palette.warning : (lap.equals(bestLap) ? Palette.best : textColor);
            long noteSize = I3.v_2.S(14);
            A0.D1_2.b(noteText, androidx.compose.foundation.layout.c_2.m(72), noteColor, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
            composer2.V(545175341);
            Track2 track2 = session;
            // The sector line appears only when the track has at least one split.
            if (!track2.splits.isEmpty()) {
                List splitPoints = track2.splits;
                K4.b_2 range = new K4.d_2(0, splitPoints.size(), 1);
                ArrayList deltaList = new ArrayList(r4.n_2.q0(range));
                Iterator iterator = range.iterator();
                while (((K4.c_2)iterator).R) {
                    int index2 = ((K4.c_2) iterator).a();
                    List splitTimesList = lap.sampleDistances;
                    // Each sector runs from the previous sampleDistances entry, or 0 for the
                    // first, to the current entry. When index2 equals the split count, it runs to
                    // lapTime instead. With entries 20.0 and 45.5 and lapTime 70.0, the sectors
                    // are 20.0, 25.5 and 24.5.
                    Double beforeSplitTime = index2 == 0 ? Double.valueOf(0.0) : (Double) r4.l_2.E0(index2 - 1, splitTimesList);
                    Double afterSplitTime = index2 == splitPoints.size() ? Double.valueOf(lapTime) : (Double) r4.l_2.E0(index2, splitTimesList);
                    // A null from either endpoint lookup makes that sector null instead of failing
                    // the row.
                    deltaList.add(beforeSplitTime == null || afterSplitTime == null ? null : afterSplitTime - beforeSplitTime);
                }
                composer2.V(545190186);
                Object rememberedValue = composer2.L();
                // The formatter is created only when L() returns D0.l_2.a, then stored with f0, so
                // later calls reuse the stored instance.
                if (rememberedValue == D0.l_2.a) {
                    rememberedValue = (E4.c_2) sector -> TimeFormat.formatLapTime((Double) sector, 2);
                    composer2.f0(rememberedValue);
                }
                E4.c_2 formatterLambda = (E4.c_2)rememberedValue;
                composer2.q(false);
                // Sector values are joined with two spaces, each text produced by the stored
                // formatter.
                A0.D1_2.b(r4.l_2.I0(deltaList, "  ", null, null, formatterLambda, 30), null, Palette.muted, I3.v_2.S(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120818);
            }
            // Closes, innermost first, what V(545175341), Z() and V(631069947) opened.
            composer2.q(false);
            composer2.q(true);
            composer2.q(false);
        }
        return q4.n_2.a;
    }

    public final Lap bestLap;
    public final List laps;
    public final Track2 session;
}
